/*
 * Builds a share chooser from ShareConfig. oneShare lists the configured names and icons in a
 * dialog, and tapping one sends plain text through ACTION_SEND, wrapped in a system chooser titled
 * with that name. Only the title, summary and url from the constructor take part in what is sent.
 */
package com.evnedor.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.SimpleAdapter;

import com.evnedor.config.ShareConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Share of one page: oneShare offers ShareConfig's targets with their icons, and the chosen one
 * gets the title, summary and address through the system's share (ACTION_SEND).
 */
public class BaseShare {
	private Activity activity;
	private String title;
	private String summary;
	private String url;

	public BaseShare(Activity activity, String title, String summary, String url, String image, String type,
			String extra) {
		this.activity = activity;
		this.title = title;
		this.summary = summary;
		this.url = url;
	}

	public void oneShare() {
		List<Map<String, Object>> targets = new ArrayList<Map<String, Object>>();
		// SHARE_ICON must have at least as many entries as SHARE_NAME, since both are indexed by
		// the same i.
		for (int i = 0; i < ShareConfig.SHARE_NAME.length; i++) {
			Map<String, Object> target = new HashMap<String, Object>();
			target.put("icon", ShareConfig.SHARE_ICON[i]);
			target.put("name", ShareConfig.SHARE_NAME[i]);
			targets.add(target);
		}
		// activity_list_item supplies an icon and a text slot, matched in order to the "icon" and
		// "name" keys.
		SimpleAdapter adapter = new SimpleAdapter(activity, targets, android.R.layout.activity_list_item,
				new String[] { "icon", "name" }, new int[] { android.R.id.icon, android.R.id.text1 });
		new AlertDialog.Builder(activity).setTitle("分享到").setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent send = new Intent(Intent.ACTION_SEND);
				send.setType("text/plain");
				send.putExtra(Intent.EXTRA_SUBJECT, title);
				// The text is the title, summary and url on separate lines, and the summary line
				// is dropped when empty. For example: "周末亲子读书会\n带孩子来读书\n" followed by the address.
				// summary must not be null here.
				send.putExtra(Intent.EXTRA_TEXT, title + "\n" + (summary.isEmpty() ? "" : summary + "\n") + url);
				// which is the tapped row, so it picks the same SHARE_NAME entry the list showed;
				// the system chooser, not that entry, picks the receiving app.
				activity.startActivity(Intent.createChooser(send, ShareConfig.SHARE_NAME[which]));
			}
		}).show();
	}
}
