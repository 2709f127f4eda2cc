/*
 * Hands a web page's file-upload request to the system content picker. The page's callback is
 * parked on the hosting ActiveWebView, and startActivityForResult is called with one of two
 * request codes, so the activity's result handler knows which callback field to fill. The
 * constructor casts the given Activity, so the host must be an ActiveWebView.
 */
package com.evnedor.huoliyongzhou.activity.active;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The page's file chooser: keeps the page's callback in ActiveWebView (mUploadMessage before
 * Android 5, uploadMessage after) and opens a picker for the result code that onActivityResult
 * hands back.
 */
public class CustomWebChromeClient extends WebChromeClient {
	private ActiveWebView activity;
	private int oldRequestCode;
	private int requestCode;

	public CustomWebChromeClient(Activity activity, int oldRequestCode, int requestCode) {
		this.activity = (ActiveWebView) activity;
		this.oldRequestCode = oldRequestCode;
		this.requestCode = requestCode;
	}

	// Android 4.1-4.4 call this hidden method.
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		activity.mUploadMessage = uploadMsg;
		pick(oldRequestCode);
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
			FileChooserParams fileChooserParams) {
		activity.uploadMessage = filePathCallback;
		pick(requestCode);
		// Returning true tells WebView the chooser is handled and filePathCallback will be
		// answered later.
		return true;
	}

	private void pick(int code) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("*/*");
		activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), code);
	}
}
