/*
 * Shows one mutual-help question with its author, highlighted text, images, videos and a paged
 * comment list, and lets a signed-in user follow it, comment on it and praise comments. Every
 * network call goes through requestData with a Messenger wrapping mHandler, and each reply comes
 * back as a Message whose what code selects a branch in mHandler. onCreate must find the views and
 * read the "id" extra before the detail and the first comment page are requested, since both
 * requests embed id. The fields hotspot, comments, isUp, isAttention and mTextView are shared
 * state: the request builders set them and the handler branches read them back.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.news.TuJiActivity;
import com.evnedor.huoliyongzhou.activity.video.DateUtil;
import com.evnedor.huoliyongzhou.adapter.baoliao.BaoLiaoDetailPicAdapter;
import com.evnedor.huoliyongzhou.adapter.mutual.MutualCommentAdapter;
import com.evnedor.huoliyongzhou.adapter.mutual.MutualCommentAdapter.onClickPoint;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.MutualAPI;
import com.evnedor.huoliyongzhou.db.biaoliao.BaoLiaoMedia;
import com.evnedor.huoliyongzhou.db.mutual.Hotspot;
import com.evnedor.huoliyongzhou.db.mutual.MutualComment;
import com.evnedor.huoliyongzhou.db.news.Photos;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.util.CommentUtils;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.evnedor.huoliyongzhou.util.StringOper;
import com.evnedor.huoliyongzhou.util.VideoUtils;
import com.evnedor.huoliyongzhou.view.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 互动详情页面
 */
@SuppressLint({ "HandlerLeak", "InflateParams" })
public class MutualDetailActivity extends BaseActivity {
	// Question id from the launching Intent's "id" extra; it stays empty if the extra is absent,
	// and every request includes it.
	private String id = "";
	private PullToRefreshScrollView pullrefresh; // 刷新
	// -----头部
	private ImageView iv_head; // 头像
	private TextView tv_title; // 用户名
	private ImageView mutual_is_answer;
	private TextView tv_time; // 时间
	private TextView tv_content; // 内容
	private TextView tv_attention; // 关注数量
	private ImageView attention;
	private TextView tv_replay; // 回复人数
	private ImageView tv_comment; // 评论
	private ViewGroup viewGroup; // 图片父容器
	private NoScrollListView lv_replay; // 回复列表
	private NoScrollListView video_listview; // 视频列表
	private BaoLiaoDetailPicAdapter picAdapter;

	// Image entries built from the detail reply; each is drawn in viewGroup and the whole list
	// becomes the gallery when one is tapped.
	private List<BaoLiaoMedia> imageList = new ArrayList<BaoLiaoMedia>();
	private List<BaoLiaoMedia> videoList = new ArrayList<BaoLiaoMedia>();
	// Backing list of the comment adapter; it is replaced on pull-down and appended to on pull-up,
	// and its size is the offset sent for the next page.
	private List<MutualComment> comments = new ArrayList<MutualComment>();
	// Set only by pullReplyDetail; the follow toggle and the comment insert read it afterwards.
	private Hotspot hotspot; // 互动实体
	private UserInfoModel user; // 用户登录实体
	private MutualCommentAdapter commentAdapter;// 评论适配器
	// drawable is put on a comment's praise counter after a successful praise; its bounds are set
	// in inite because setCompoundDrawables draws with the bounds a drawable already has.
	private Drawable drawable, drawableDefault, drawableSuccess;// 点赞
	// Direction of the latest comment request: true appends a further page, false reloads the
	// first page.
	private boolean isUp = false;
	private boolean isAttention = false; // 是否已关注
	// Praise counter of the comment row whose praise request is pending; branch 500 of mHandler
	// increments it.
	private TextView mTextView;

	private PopupWindow pwpl;
	private MyPopPlViewHolder mppvh;// 评论layout;

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_mutual_detail);
		initeTitle();
		setTitle("互助详情");
		initeLayout();
		inite();
		// Both requests run after inite so that their URLs carry the id read from the Intent.
		getData();
		getComment();
	}

	// Must run after initeLayout because it attaches the adapter to lv_replay; it also builds the
	// comment popup once, for reuse on every open.
	private void inite() {
		drawableDefault = getResources().getDrawable(
				R.drawable.mutual_read_num_img);
		drawableSuccess = getResources().getDrawable(
				R.drawable.mutual_read_num_img1);
		drawable = getResources().getDrawable(
				R.drawable.dt_standard_news_newscommentlist_goodbtnimg2);

		drawableDefault.setBounds(0, 0, drawableDefault.getMinimumWidth(),
				drawableDefault.getMinimumHeight());
		drawableSuccess.setBounds(0, 0, drawableSuccess.getMinimumWidth(),
				drawableSuccess.getMinimumHeight());
		drawable.setBounds(0, 0, drawableSuccess.getMinimumWidth(),
				drawableSuccess.getMinimumHeight());
		Intent intent = getIntent();
		if (intent.hasExtra("id")) {
			id = intent.getStringExtra("id");
		}
		commentAdapter = new MutualCommentAdapter(getLayoutInflater(), this);
		commentAdapter.setData(comments);
		// The listener sends the praise request first and records the row's TextView after it; the
		// reply is handled later on mHandler's looper, so mTextView is already set by then.
		commentAdapter.setClickPoint(new onClickPoint() {
			@Override
			public void onPoint(String id, TextView tv) {
				addPraise(id);
				mTextView = tv;
			}
		});
		lv_replay.setAdapter(commentAdapter);

		View popplview = getLayoutInflater().inflate(
				R.layout.pinglun_popupwindow, null);
		initpwpl(popplview, 0x001);
		pwpl = new PopupWindow(popplview, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		pwpl.setFocusable(true);
		// Focusable lets the EditText take keyboard input, and the empty background lets the popup
		// close on touches outside it.
		pwpl.setBackgroundDrawable(new BitmapDrawable());
	}

	/**
	 *　添加评论点赞
	 * @param id
	 */
	private void addPraise(String id) {
		// Sends the comment id; the reply goes to mHandler, where branch 500 bumps the counter
		// held in mTextView.
		String url = "http://portal.example/interface/Cooperation.ashx?action=GetGoodPointComment&ID="
				+ id;
		requestData(getApplicationContext(), url, new Messenger(mHandler), MutualAPI.MUTUAL_ADD_PRAISE,
				"com.evnedor.huoliyongzhou.hotspot.MUTUAL_ADD_PRAISE_MESSENGER.message",
				MutualService.class);
	}

	private void initeLayout() {
		iv_head = (ImageView) findViewById(R.id.iv_head);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_attention = (TextView) findViewById(R.id.tv_attention);
		attention = (ImageView) findViewById(R.id.tv_attention_);
		tv_replay = (TextView) findViewById(R.id.tv_replay);
		tv_comment = (ImageView) findViewById(R.id.tv_comment);
		viewGroup = (ViewGroup) findViewById(R.id.viewGroup);
		lv_replay = (NoScrollListView) findViewById(R.id.lv_replay);
		video_listview = (NoScrollListView) findViewById(R.id.video_listview);

		pullrefresh = (PullToRefreshScrollView) findViewById(R.id.pullrefresh);
		// Pull-down reloads the first page of comments and pull-up loads the next one; isUp must
		// be set before getComment because it picks the request form.
		pullrefresh
				.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						isUp = false;
						getComment();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						isUp = true;
						getComment();
					}
				});

		// Both taps go to onClick, which checks login before acting.
		attention.setOnClickListener(this);
		tv_comment.setOnClickListener(this);

		mutual_is_answer = (ImageView) findViewById(R.id.mutual_is_answer);

	}

	private void openpwpl() {
		// Shows the comment popup pinned to the bottom centre of the ll container.
		pwpl.showAtLocation((View) findViewById(R.id.ll),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * 初始化pwpl
	 * 
	 * @param v
	 * @param type
	 */
	private void initpwpl(View v, final int type) {
		mppvh = new MyPopPlViewHolder();
		mppvh.plpop_btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		mppvh.plpop_btn_submit = (Button) v.findViewById(R.id.btn_ok);
		mppvh.ews_luntan_pinglun_shenfen = (TextView) v
				.findViewById(R.id.news_luntan_pinglun_shenfen);
		mppvh.plpop_edit_content = (EditText) v
				.findViewById(R.id.et_edit_content);
		mppvh.plpop_btn_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				pwpl.dismiss();
			}
		});
		mppvh.plpop_btn_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String commentText = mppvh.plpop_edit_content.getText()
						.toString();
				// Empty text shows a toast and keeps the popup open so the user can type.
				if (commentText.isEmpty()
						|| commentText.equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(), "评论内容不能为空", 0)
							.show();
					return;
				}
				// The popup closes right after sending; the confirmation arrives later as branch
				// 400 of mHandler.
				insertComment(commentText);
				pwpl.dismiss();
			}
		});
		mppvh.ews_luntan_pinglun_shenfen.setText("评论");
	}

	// Holds the popup's widgets so the submit listener can read the EditText.
	private class MyPopPlViewHolder {
		public Button plpop_btn_cancel = null;
		public Button plpop_btn_submit = null;
		public EditText plpop_edit_content = null;
		public TextView ews_luntan_pinglun_shenfen = null;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_comment:
			// isLogin redirects to login when no user is known, so the popup and the follow toggle
			// only act for a signed-in user.
			if (isLogin()) {
				openpwpl();
			}
			break;
		case R.id.tv_attention_:
			if (isLogin()) {
				attention();
			}
			break;
		}
	}

	/**
	 * 获取数据源
	 */
	private void getData() {
		// The user is reread each time the detail is fetched; without a user, the UserGUID
		// parameter is sent empty.
		user = Assistant.getUserInfoByOrm(getApplicationContext());
		String url = "";
		if (user != null) {
			url = "http://portal.example/interface/Cooperation.ashx?action=GetCooperationDetail&ID="
					+ id + "&UserGUID=" + user.getUserGUID();
		} else {
			url = "http://portal.example/interface/Cooperation.ashx?action=GetCooperationDetail&ID="
					+ id + "&UserGUID=";
		}
		requestData(getApplicationContext(), url, new Messenger(mHandler), MutualAPI.MUTUAL_DETAIL_API,
				"com.evnedor.huoliyongzhou.hotspot.mutualdetail.message",
				MutualService.class);
	}

	/**
	 * 绑定详情数据
	 */
	private void bundleData() {
		// Hands the question to the comment adapter as well as the comment list.
		commentAdapter.setData(hotspot);
		ImageLoader.getInstance().displayImage(hotspot.getUserLogo(),
				iv_head, MyImageLoader.option());
		String userName = CommentUtils.getUserName(hotspot.getUserNickName(),
				hotspot.getUserName());
		tv_title.setText(userName);
		// The answered badge shows only when IsAnswer equals "1"; nothing here hides it again.
		if (hotspot.getIsAnswer().equalsIgnoreCase("1")) {
			mutual_is_answer.setVisibility(View.VISIBLE);
		}
		// Below, the content gets the expert name wrapped in # marks, and the first name length +
		// 2 characters are coloured, so the name "Li" colours "#Li#" (indices 0 to 4) but not the
		// full-width space or the content after it.
		tv_time.setText(DateUtil.formatDate(hotspot.getCreateTime()));
		// #专家名# 高亮显示 一个全角空格 然后是内容
		SpannableStringBuilder builder = new SpannableStringBuilder("#"
				+ hotspot.getProfessionerName() + "#　"
				+ hotspot.getCooperationContent());
		// 设置前景色为改变后字体颜色（字体高亮）
		ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources()
				.getColor(R.color.common_color));
		// 使用 setSpan(Object what, int start, int end, int flags);
		// 方法，指定 规则，起始下标,终点下标, 标记
		builder.setSpan(redSpan, 0, hotspot.getProfessionerName().length() + 2,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		// 显示文字
		tv_content.setText(builder);
		tv_replay.setText(hotspot.getCommentNum() + "人回复");
		tv_attention.setText(hotspot.getConcernNum() + "人关注");
		// Type "2" loads images, "3" loads videos and "4" loads both; any other value shows only
		// the text.
		if ("2".equals(hotspot.getCooperationType())) {
			// type 2图片 3视频 4图片加视频
			bundleImage();
		} else if ("3".equals(hotspot.getCooperationType())) {
			bundleVideo();
		} else if ("4".equals(hotspot.getCooperationType())) {
			bundleImage();
			bundleVideo();
		}
		// Only "1" counts as followed; otherwise the icon from the layout stays.
		if ("1".equals(hotspot.getIsConcern())) {
			isAttention = true;
			attention.setImageDrawable(getResources().getDrawable(
					R.drawable.mutual_focus));
		} else {
			isAttention = false;
		}
	}

	/**
	 * 加载视频
	 */
	private void bundleVideo() {
		// Returns early when there is no video URL string or the video count is "0".
		if (TextUtils.isEmpty(hotspot.getVideoUrl())
				|| "0".equals(hotspot.getVideoCount())) {
			return;
		}
		// Both strings are split by StringOper.CutStringWithURL and paired by index, so the i-th
		// thumbnail goes with the i-th video.
		String[] videoUrl = StringOper.CutStringWithURL(hotspot.getVideoUrl());
		String[] videoImageUrl = StringOper.CutStringWithURL(hotspot
				.getVideoImageUrl());

		if (videoUrl.length == 0) {
			return;
		}
		for (int i = 0; i < videoUrl.length; i++) {
			BaoLiaoMedia media = new BaoLiaoMedia();
			media.setType("video");
			media.setUrl(videoUrl[i]);
			media.setImageurl(videoImageUrl[i]);
			videoList.add(media);
		}
		video_listview.setVisibility(View.VISIBLE);
		picAdapter = new BaoLiaoDetailPicAdapter(MutualDetailActivity.this,
				videoList);
		video_listview.setAdapter(picAdapter);
		video_listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Only entries typed "video" start playback; VideoUtils.chooeseVideo fills in the
				// Intent's target, and the URL goes in the "video_url" extra.
				if (videoList.get(arg2).getType().equalsIgnoreCase("video")) {
					Intent intent = new Intent();
					VideoUtils.chooeseVideo(getApplicationContext(), intent);
					intent.putExtra("video_url", videoList.get(arg2).getUrl()); // 视频播放路径
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * 加载图片
	 */
	private void bundleImage() {
		// The emptiness check uses the pic URL string, while the mid-size URL string is the one
		// split into the displayed images.
		if (TextUtils.isEmpty(hotspot.getPicUrl())) {
			return;
		}
		String[] urls = StringOper.CutStringWithURL(hotspot.getPicMidUrl());

		if (urls.length == 0) {
			return;
		}

		viewGroup.setVisibility(View.VISIBLE);
		for (String url : urls) {
			BaoLiaoMedia media = new BaoLiaoMedia();
			media.setType("image");
			media.setUrl(url);
			media.setImageurl(url);
			imageList.add(media);
		}

		// One FIT_XY ImageView per entry, added to viewGroup in list order.
		ImageView[] images = new ImageView[imageList.size()];
		for (int i = 0; i < images.length; i++) {
			ImageView imageview = new ImageView(this);
			imageview.setScaleType(ScaleType.FIT_XY);
			imageview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
			images[i] = imageview;
			ImageLoader.getInstance().displayImage(
					imageList.get(i).getImageurl(), imageview,
					MyImageLoader.option());
			imageview.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// A tap on any image rebuilds the whole image list as Photos for TuJiActivity,
					// each with the same title and with the question text as its description.
					ArrayList<Photos> arrs = new ArrayList<Photos>();
					for (int j = 0; j < imageList.size(); j++) {
						Photos p = new Photos();
						p.setPicturePath(imageList.get(j).getImageurl());
						p.setPhotoTitle("互助图集");
						p.setPhotoDescription(hotspot
								.getCooperationContent());
						arrs.add(p);
					}
					Intent i = new Intent(getApplicationContext(),
							TuJiActivity.class);
					i.putParcelableArrayListExtra("tuji", arrs);
					// The start position is the tapped view's child index in viewGroup, which
					// equals its imageList index while the container holds only these images.
					i.putExtra("current", viewGroup.indexOfChild(arg0));
					startActivity(i);
				}
			});
			viewGroup.addView(imageview);
		}
	}

	/**
	 * 获取最新评论
	 */
	private void getComment() {
		String url = "";
		// Pull-up asks for 10 more with dtop set to the number already shown (20 loaded gives
		// dtop=20); otherwise the first 10 are requested.
		if (isUp) {
			url = "http://portal.example/interface/Cooperation.ashx?action=GetCommentUpList&top=10&dtop="
					+ comments.size() + "&Cid=" + id;
		} else {
			url = "http://portal.example/interface/Cooperation.ashx?action=GetCommentDownList&top=10&Cid="
					+ id;
		}
		requestData(getApplicationContext(), url, new Messenger(mHandler), MutualAPI.MUTUAL_GET_COMMENT,
				"com.evnedor.huoliyongzhou.hotspot.mutualcomment.message",
				MutualService.class);
	}

	// Receives every reply: 100 is a comment page, 200 the detail, 300 a finished follow toggle,
	// 400 an accepted comment, 404 a failure with its text in obj, and 500 a finished praise.
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:
				pullComments(msg);
				break;
			case 200:
				pullReplyDetail(msg);
				break;
			case 300:
				// 切换关注状态
				int attentionNum = Integer.parseInt(hotspot.getConcernNum());
				if (isAttention) {
					Toast.makeText(getApplicationContext(), "取消关注成功!", 0).show();
					attention.setImageDrawable(getResources().getDrawable(
							R.drawable.mutual_unfocus));
					tv_attention.setText(attentionNum - 1 + "人关注");
					hotspot.setConcernNum(attentionNum - 1 + "");
					isAttention = false;
				} else {
					Toast.makeText(getApplicationContext(), "关注成功!", 0).show();
					tv_attention.setText(attentionNum + 1 + "人关注");
					attention.setImageDrawable(getResources().getDrawable(
							R.drawable.mutual_focus));
					hotspot.setConcernNum(attentionNum + 1 + "");
					isAttention = true;
				}
				break;
			case 400:
				// 评论成功
				Integer.parseInt(hotspot.getCommentNum());
				// Resets isUp so the next request reloads the first page; the new comment is not
				// added to the list here.
				isUp = false;
				Toast.makeText(getApplicationContext(), "回复成功,审核通过才能看到!", 0)
						.show();
				break;
			case 404:
				// Stops the pull-to-refresh spinner so a failed request does not leave it running.
				pullrefresh.onRefreshComplete();
				Toast.makeText(getApplicationContext(), (String) msg.obj, 0).show();
				break;
			case 500:
				// Adds one to the number shown in the praised row and swaps its icon; non-numeric
				// text leaves the row unchanged.
				if (mTextView != null) {
					try {
						String praiseNum = mTextView.getText().toString();
						int count = Integer.parseInt(praiseNum);
						mTextView.setText((count + 1) + "");
						mTextView.setCompoundDrawables(drawable, null, null,
								null);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}

				break;
			}
		}
	};

	/**
	 * 拉取详情object
	 */
	private void pullReplyDetail(Message msg) {
		try {
			// The reply holds a "list" whose first element is a list whose first element is the
			// Hotspot; any exception from an empty or differently shaped reply is printed, and the
			// header stays hidden.
			List<?> mLists = msg.getData().getParcelableArrayList("list");
			hotspot = (Hotspot) ((List<?>) mLists.get(0)).get(0);
			if (hotspot != null) {
				bundleData();
				findViewById(R.id.ll_top).setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 拉取评论
	 */
	@SuppressWarnings("unchecked")
	private void pullComments(Message msg) {
		// The list is shown and the spinner stopped even when the page is empty.
		lv_replay.setVisibility(View.VISIBLE);
		pullrefresh.onRefreshComplete();
		Bundle bundle = msg.getData();
		List<?> mLists = bundle.getParcelableArrayList("list");
		List<MutualComment> tempList = (List<MutualComment>) mLists.get(0);
		// An empty page leaves the current comments as they were, even on pull-down.
		if (tempList != null && tempList.size() > 0) {
			if (isUp) {
				// 加载更多，追加到列表末尾
				comments.addAll(tempList);
			} else {
				// 刷新，替换原有列表
				comments.clear();
				comments.addAll(tempList);
			}
		}
		commentAdapter.setData(comments);
		commentAdapter.notifyDataSetChanged();
	}

	/**
	 * 关注取消关注
	 */
	private void attention() {
		String url = "";
		// Chooses the delete or insert action from isAttention; the shown state only flips when
		// branch 300 of mHandler handles the reply.
		if (isAttention) {
			// 当处于关注状态,点击则取消关注
			url = "http://portal.example/interface/Cooperation.ashx?action=DeleteMTM&Cid="
					+ id + "&UserGUID=" + user.getUserGUID() + "&StID=0";
		} else {
			// 当处于取消关注状态,点击马上关注
			url = "http://portal.example/interface/Cooperation.ashx?action=InsertMTM&Cid="
					+ id + "&UserGUID=" + user.getUserGUID() + "&StID=0";
		}
		requestData(getApplicationContext(), url, new Messenger(mHandler), MutualAPI.MUTUAL_ATTENTION_API,
				"com.evnedor.huoliyongzhou.hotspot.mutualattention.message",
				MutualService.class);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Picks up a login made in LoginActivity after isLogin sent the user there.
		if (user == null) {
			user = Assistant.getUserInfoByOrm(getApplicationContext());
		}
	}

	/**
	 * 插入评论
	 */
	private void insertComment(String comment) {
		// Commenting is allowed only when IsComment equals "True" exactly, otherwise a toast is
		// shown; the text is URL-encoded as UTF-8 so spaces and Chinese characters survive the
		// query string.
		if ("True".equals(hotspot.getIsComment())) {
			String url;
			try {
				url = "http://portal.example/interface/Cooperation.ashx?action=InserComment&CID="
						+ id
						+ "&CommentCotent="
						+ URLEncoder.encode(comment, "utf-8")
						+ "&UserGuid=" + user.getUserGUID() + "&UserIP=&IsProfession=0";
				requestData(getApplicationContext(), url, new Messenger(
						mHandler), MutualAPI.MUTUAL_INSERTCOMMENT,
						"com.evnedor.huoliyongzhou.hotspot.mutualinsertcomment.message",
						MutualService.class);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

		} else {
			Toast.makeText(getApplicationContext(), "该提问暂时不能回复!", 0).show();
		}
	}

	private boolean isLogin() {
		boolean isLogin = false;
		// With no user, shows a toast, opens LoginActivity and returns false so the caller does
		// nothing.
		if (user == null) {
			Toast.makeText(getApplicationContext(), "请先登录!", 0).show();
			startActivity(new Intent(getApplicationContext(),
					LoginActivity.class));
		} else {
			isLogin = true;
		}
		return isLogin;
	}
}
