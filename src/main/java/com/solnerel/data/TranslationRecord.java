package com.solnerel.data;

/**
 * One row of table mydata: the typed text, its translation, the direction (1 Mandarin to
 * Cantonese, 2 back) and the favourite flag.
 */
public class TranslationRecord {
	private String source;
	private String result;
	private int mode;
	/**
	 * A long, to hold the mydata row id.
	 */
	private long id;
	/**
	 * 1 when the row is a favourite, 0 otherwise, as the fav column reads.
	 */
	private int fav;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getFav() {
		return fav;
	}

	public void setFav(int fav) {
		this.fav = fav;
	}
}
