/*
 * Shows an offer of a newer version, using the version number from the model given at
 * construction. Choosing 下载 hands the url to whatever app views it, and 以后再说 only closes the
 * dialog.
 */
package com.evnedor.huoliyongzhou.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evnedor.huoliyongzhou.db.UpdateVersionModel;

/** Offers a newer version: a dialog whose 下载 opens the download address. */
public class UpdateManager {

	private final Context context;
	private final UpdateVersionModel model;

	public UpdateManager(Context context, UpdateVersionModel model) {
		this.context = context;
		this.model = model;
	}

	public void Update(String id, final String url) {
		new AlertDialog.Builder(context).setTitle("发现新版本")
				.setMessage("新版本 " + model.getVersionNo() + " 可以下载了")
				.setPositiveButton("下载", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The view intent goes to whichever installed activity handles that
						// address.
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				}).setNegativeButton("以后再说", null).show();
	}
}
