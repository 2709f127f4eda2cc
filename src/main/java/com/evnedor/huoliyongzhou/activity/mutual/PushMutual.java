/*
 * A form that loads the experts into a spinner on create and sends the typed text with
 * insert_Mutual when the push button is clicked. Both requests reply to mHandler. Code 105 fills
 * experts and the spinner names, 109 means the post was stored, and any other code shows obj as a
 * toast. experts and the spinner rows share the same order, so the selected position indexes
 * experts.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.db.mutual.Hotspot;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.util.Assistant;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布互助: the logged-in user writes a text post, chooses the expert it asks (the experts come
 * from get_Professioner) and sends it with 发布; once it is stored the screen closes with
 * RESULT_OK, and MutualActivity shows 我的互助.
 */
@SuppressLint("HandlerLeak")
public class PushMutual extends BaseActivity {
	private EditText et_content;
	private Spinner sp_professioner;
	private List<Hotspot> experts = new ArrayList<Hotspot>();

	private Handler mHandler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 105) {
				// experts is replaced, not appended, so it and the spinner rows stay the same
				// length.
				experts = (List<Hotspot>) msg.getData().getParcelableArrayList("list").get(0);
				List<String> names = new ArrayList<String>();
				for (Hotspot expert : experts) {
					names.add(expert.getUserName());
				}
				sp_professioner.setAdapter(new ArrayAdapter<String>(PushMutual.this,
						android.R.layout.simple_spinner_item, names));
			} else if (msg.what == 109) {
				Toast.makeText(getApplicationContext(), "发布成功!", Toast.LENGTH_SHORT).show();
				setResult(RESULT_OK);
				finish();
			} else {
				Toast.makeText(getApplicationContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_mutual);
		initeTitle();
		setTitle("发布互助");
		et_content = (EditText) findViewById(R.id.et_content);
		sp_professioner = (Spinner) findViewById(R.id.sp_professioner);
		findViewById(R.id.btn_push).setOnClickListener(this);
		get_Professioner(this, MutualListFragment.URL + "GetProfessionerList", new Messenger(mHandler));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.btn_push) {
			String content = et_content.getText().toString().trim();
			// The text is trimmed first, so text of only spaces counts as empty.
			if (content.isEmpty()) {
				Toast.makeText(getApplicationContext(), "请输入互助内容", Toast.LENGTH_SHORT).show();
				return;
			}
			// The user is read from the local store, and the code expects a logged-in user here
			// for its GUID and phone.
			UserInfoModel user = Assistant.getUserInfoByOrm(this);
			// A text post: type "1", no pictures, video or place, to the chosen expert, not yet answered.
			String expert = experts.isEmpty() ? "" : experts.get(sp_professioner.getSelectedItemPosition()).getID();
			insert_Mutual(getApplicationContext(), MutualListFragment.URL + "InsertCooperation", "0",
					content, user.getUserGUID(), user.getUserPhone(), "1", "", "", "", "", "", "", "0",
					expert, new Messenger(mHandler));
		}
	}
}
