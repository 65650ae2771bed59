package com.solnerel.data;

/**
 * One character and its spelling from table character; the spelling is null when it is missing.
 */
public class CharacterItem {
	/**
	 * The name is read back through getTitle; there is no getName.
	 */
	private String name;
	private String spell;

	public String getTitle() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSpell() {
		return spell;
	}

	public void setSpell(String spell) {
		this.spell = spell;
	}
}
