package com.evnedor.huoliyongzhou.activity.news;

import com.evnedor.huoliyongzhou.activity.active.ActiveWebView;

/**
 * Every list opens this page with exactly ActiveWebView's extras (PageUrl, Title, LogoUrl, Type,
 * id, Status): it is that screen under another name.
 */
public class NewsWebView extends ActiveWebView {
}
