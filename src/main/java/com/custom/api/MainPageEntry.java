/*
 * Immutable pair of strings for a menu row, stored as given with no null checks and read back only
 * through the two getters.
 */
package com.custom.api;

/**
 * One row of the main menu: the key names the MainFunctionsExecutor method, the value is the
 * title that the row shows.
 */
public class MainPageEntry {

	private String keyString = null;
	private String valString = null;

	public MainPageEntry(String key, String val) {
		keyString = key;
		valString = val;
	}

	public String getKeyString() {
		return keyString;
	}

	public String getValString() {
		return valString;
	}
}
