package com.solnerel.data;

/**
 * A category (id, name) or an entry of one: the entry's first text is its title, the second its
 * Cantonese.
 */
public class WordCategory {
	private int id;
	private String name;
	/**
	 * Entries fill title and cantonese through setPrimary and setSecondary; categories use id and
	 * name.
	 */
	private String title;
	private String cantonese;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setPrimary(String title) {
		this.title = title;
	}

	public String getCantonese() {
		return cantonese;
	}

	public void setSecondary(String cantonese) {
		this.cantonese = cantonese;
	}
}
