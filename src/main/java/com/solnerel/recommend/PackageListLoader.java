/*
 * Runs on a worker thread started in onCreate: it downloads an XML list, builds one RecommendItem
 * per pinfo element and appends it to the activity's items. Each item takes its mode from the
 * pinfo attribute, and its name, download URL, package name, icon URL and description from child
 * elements. Entries whose package equals this app's own package are skipped. After the fetch,
 * whether or not it succeeded, it posts code 3 if items is non-empty and code 4 otherwise, and the
 * handler then builds the adapter or shows a no-data toast.
 */
package com.solnerel.recommend;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 用于从网络上获取推荐应用列表的Runnable
 *
 */
class PackageListLoader implements Runnable{

	final recommend activity;
	PackageListLoader(recommend recommend){
		this.activity = recommend;
	}
	@Override
	public void run() {
		DocumentBuilderFactory  factory  =  DocumentBuilderFactory.newInstance();
		try {
			// 禁止DOCTYPE声明，避免解析外部实体
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// 解析器不支持该特性时沿用默认设置
		}
		HttpURLConnection conn = null;
		try {
			URL url = new URL("https://apps.example/apk/recommendall.xml");
			conn = (HttpURLConnection)url.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			DocumentBuilder builder = factory.newDocumentBuilder();
			org.w3c.dom.Document dom = builder.parse(is);
			org.w3c.dom.Element root = dom.getDocumentElement();
			// getElementsByTagName searches all descendants of the root, so pinfo elements at any
			// depth are picked up in document order.
			NodeList items = root.getElementsByTagName("pinfo");
			for (int i = 0; i < items.getLength(); i++) {
				RecommendItem recommendItem = new RecommendItem();
				org.w3c.dom.Element personNode = (org.w3c.dom.Element) items.item(i);
				recommendItem.setMode(personNode.getAttribute("mode"));
				NodeList childsNodes = personNode.getChildNodes();
				for (int j = 0; j < childsNodes.getLength(); j++) {
					Node node = childsNodes.item(j);
					// The type check skips the whitespace text nodes between child tags.
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						org.w3c.dom.Element childNode = (org.w3c.dom.Element) node;
						if ("name".equals(childNode.getNodeName())) { 
							// getFirstChild is the element's text node; an element with no content
							// has none, and the resulting exception ends the parse in the catch
							// below.
							recommendItem.setName(childNode.getFirstChild().getNodeValue()); 
						} else if ("purl".equals(childNode.getNodeName())) { 
							recommendItem.setDownloadUrl(childNode.getFirstChild().getNodeValue());
						} else if ("uri".equals(childNode.getNodeName())) { 
							recommendItem.setPackageName(childNode.getFirstChild().getNodeValue());
						} else if ("pic".equals(childNode.getNodeName())) { 
							recommendItem.setIconUrl(childNode.getFirstChild().getNodeValue());
						} else if ("info".equals(childNode.getNodeName())) { 
							recommendItem.setInfo(childNode.getFirstChild().getNodeValue());
						}
					}
				}
				// Items are appended as they are parsed, so an error partway through still leaves
				// the earlier items in the list.
				if(!activity.packageName.equals(recommendItem.getPackageName()))activity.items.add(recommendItem);
			}
			is.close();
		} catch (Exception e) {
			// The error is only printed; whether code 3 or 4 is posted depends only on whether
			// items is empty.
			e.printStackTrace();
		} finally {
			if (conn != null)
				conn.disconnect();
		}
		if(activity.items != null && !activity.items.isEmpty()){
			activity.postMessage(3,0,0,null);
		}else{
			activity.postMessage(4,0,0,null);
		}
	}
	

}
