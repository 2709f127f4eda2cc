/*
 * Public-field holder for a list row: its key, title, time and the page to open.
 */
package com.evnedor.huoliyongzhou.db.news;

/** One row of a list opened in NewsWebView: a news item, a newspaper (issue or page) or a convenience link. */
public class NewsModel {
	public String ID;
	public String Title;
	public String AddTime;
	public String PageUrl;
}
