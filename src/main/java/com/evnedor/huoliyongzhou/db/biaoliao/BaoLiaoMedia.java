/*
 * Plain holder for one media item of a post; it is not stored in the database, and its three
 * strings are set and read through the accessors.
 */
package com.evnedor.huoliyongzhou.db.biaoliao;

/** A picture or video of a post: type "image" or "video", its url and the picture shown for it. */
public class BaoLiaoMedia {

	/**
	 * Any field left unset stays null.
	 */
	private String type, url, imageurl;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
}
