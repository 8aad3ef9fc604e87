/*
 * Stand-in for PictureSelector's media entry (com.luck.picture.lib, which Maven Central serves only
 * on AndroidX): a picked picture's path and the path of its cropped copy.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
	private String path = "";
	private String cutPath = "";

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getCutPath() {
		return cutPath;
	}

	public void setCutPath(String cutPath) {
		this.cutPath = cutPath;
	}
}
