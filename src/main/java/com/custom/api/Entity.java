/*
 * Immutable record of one asset's name, full path and parent folder path, stored exactly as given
 * with no checks; Utils.listAssetFolders builds each one as folder + "/" + name, with folder as
 * the parent.
 */
package com.custom.api;

/**
 * One asset under mainfolder: a category folder or an item image.
 */
public class Entity {

	private String fName = null;
	private String fPath = null;
	private String fParentPath = null;

	public Entity(String name, String path, String parentPath) {
		fName = name;
		fPath = path;
		fParentPath = parentPath;
	}

	/** The asset's own name, "Cake_New.png" or "Soups". */
	public String getfName() {
		return fName;
	}

	/** The asset path, "mainfolder/Soups/Cake_New.png". */
	public String getfPath() {
		return fPath;
	}

	/** The folder that holds the asset, "mainfolder/Soups". */
	public String getfParentPath() {
		return fParentPath;
	}
}
