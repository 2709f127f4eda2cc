/*
 * Wraps a ProgressDialog that createDialog builds. showDialog, getDialog and dismissDialog act on
 * the latest one, so createDialog must come first, and each call replaces the earlier dialog.
 */
package com.evnedor.huoliyongzhou.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/** A waiting dialog with a message. */
public class ZDYProgressDialog {

	private final Context context;
	private ProgressDialog dialog;

	public ZDYProgressDialog(Context context) {
		this.context = context;
	}

	public void createDialog(String message) {
		dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setCancelable(true);
	}

	public void showDialog() {
		dialog.show();
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void dismissDialog() {
		dialog.dismiss();
	}
}
