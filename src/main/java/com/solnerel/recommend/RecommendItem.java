/*
 * Plain holder for one recommended app as parsed from the XML list: name, description, package
 * name, download URL, icon URL and mode, all kept as strings.
 */
package com.solnerel.recommend;

// 记录推荐应用的相关信息
public class RecommendItem {

	private String name;
	private String info;
	/**
	 * Also used to build the market link and to leave the running app's own entry out of the list.
	 */
	private String packageName;
	private String downloadUrl;
	/**
	 * Kept as text; DownloadModeListener parses it, where 1 means direct download and 2 means
	 * market page.
	 */
	private String mode;
	private String iconUrl;

	public String getName(){
		
		return name;
	}
	
	public void setName(String nm){
		this.name=nm;
	}
	
	public String getInfo(){
		return info;
	}
	
	public void setInfo(String inf){
		this.info=inf;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String url) {
		this.downloadUrl = url;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String uri) {
		this.packageName = uri;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

}
