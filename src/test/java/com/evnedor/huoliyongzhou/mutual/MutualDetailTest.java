/*
 * Opens MutualDetailActivity for a post id and checks the post, its comments and the actions on it
 * against MutualApi.last, the records behind the backend's mutual calls. TestSupport.login runs
 * before open() so the screen sees that user. Every action is followed by TestSupport.run() before
 * views, toasts or MutualApi.last are read. post() maps an id to its place in the posts list, so
 * changes made through the screen can be checked where they are stored.
 */
package com.evnedor.huoliyongzhou.mutual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.mutual.MutualDetailActivity;
import com.evnedor.huoliyongzhou.activity.news.TuJiActivity;
import com.evnedor.huoliyongzhou.activity.video.VideoPlayActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.MutualApi;

/** MutualDetailActivity: the post and its comments, follow, comment, praise, pictures and video. */
@RunWith(RobolectricTestRunner.class)
public class MutualDetailTest {

	@Before
	public void setUp() {
		TestSupport.backend();
	}

	private MutualDetailActivity open(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MutualDetailActivity.class).putExtra("id", id);
		MutualDetailActivity a = Robolectric.buildActivity(MutualDetailActivity.class, intent).setup().get();
		TestSupport.run();
		return a;
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The index is size minus the id, which assumes the ids run in descending order down to 1.
	 * With twelve posts, id "12" is index 0 and id "1" is index 11.
	 */
	private static JSONObject post(String id) {
		return MutualApi.last.posts.get(MutualApi.last.posts.size() - Integer.parseInt(id));
	}

	@Test
	public void showsThePostWithCommentsAndFollowsAndUnfollows() {
		TestSupport.login(RuntimeEnvironment.getApplication(), "u-wang"); // follows post 12
		MutualDetailActivity a = open("12");
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_top).getVisibility());
		assertEquals("李明", text(a, R.id.tv_title));
		assertEquals("#张社工#　楼道灯坏了一周，物业说不归他们管，该找谁修？", text(a, R.id.tv_content));
		// Post 12 shows two replies and three followers, and since the user already follows it,
		// the first tap on tv_attention_ unfollows.
		assertEquals("2人回复", text(a, R.id.tv_replay));
		assertEquals("3人关注", text(a, R.id.tv_attention));
		ListView comments = (ListView) a.findViewById(R.id.lv_replay);
		assertEquals(2, comments.getCount());
		assertEquals("王芳", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

		// Each tap flips the state. Unfollowing drops both the shown count and the stored
		// ConcernNum to 2, and following again brings the shown count back to 3.
		a.findViewById(R.id.tv_attention_).performClick();
		TestSupport.run();
		assertEquals("取消关注成功!", ShadowToast.getTextOfLatestToast());
		assertEquals("2人关注", text(a, R.id.tv_attention));
		assertEquals(2, post("12").optInt("ConcernNum"));
		a.findViewById(R.id.tv_attention_).performClick();
		TestSupport.run();
		assertEquals("关注成功!", ShadowToast.getTextOfLatestToast());
		assertEquals("3人关注", text(a, R.id.tv_attention));
	}

	@Test
	public void commentsAndPraises() {
		TestSupport.login(RuntimeEnvironment.getApplication(), "u-zhao");
		MutualDetailActivity a = open("12");
		// A tap raises the first comment row's praise count from 3 to 4. The stored record is
		// comments index 3, because index 0 is where a new comment lands, as checked below.
		TextView praise = (TextView) ((ListView) a.findViewById(R.id.lv_replay)).getChildAt(0).findViewById(R.id.tv_num);
		assertEquals("3", praise.getText().toString());
		praise.performClick();
		TestSupport.run();
		assertEquals("4", praise.getText().toString());
		assertEquals(4, MutualApi.last.comments.get(3).optInt("GoodPoint"));

		a.findViewById(R.id.tv_comment).performClick();
		// The comment popup refuses empty text with a toast and starts no service. With text, it
		// stores a comment with Cid "12" at index 0 and raises the post's CommentNum from 2 to 3.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.btn_ok).performClick();
		assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());

		((EditText) popup.getContentView().findViewById(R.id.et_edit_content)).setText("街道办电话是多少？");
		popup.getContentView().findViewById(R.id.btn_ok).performClick();
		TestSupport.run();
		assertEquals("回复成功,审核通过才能看到!", ShadowToast.getTextOfLatestToast());
		JSONObject c = MutualApi.last.comments.get(0);
		assertEquals("街道办电话是多少？", c.optString("CommentContent"));
		assertEquals("12", c.optString("Cid"));
		assertEquals(3, post("12").optInt("CommentNum"));
	}

	@Test
	public void aPictureOpensTheGalleryThereAndAVideoPlays() {
		MutualDetailActivity a = open("11");
		// Post 11 has three pictures. Tapping the second passes current 1, and TuJiActivity built
		// from that intent starts on page 1 and labels it 2/3 ahead of the caption.
		ViewGroup pictures = (ViewGroup) a.findViewById(R.id.viewGroup);
		assertEquals(3, pictures.getChildCount());
		pictures.getChildAt(1).performClick();
		Intent tuji = shadowOf(a).getNextStartedActivity();
		assertEquals(1, tuji.getIntExtra("current", -1));
		TuJiActivity g = Robolectric.buildActivity(TuJiActivity.class, tuji).setup().get();
		assertEquals(1, ((ViewPager) g.findViewById(R.id.vp_tuji)).getCurrentItem());
		assertEquals("互助图集", text(g, R.id.title_bar_center));
		assertEquals("2/3　路口的井盖松了，下雨天很危险，附图。", text(g, R.id.tv_tuji_desc));

		// Post 10 lists a video, and tapping its row starts VideoPlayActivity with that mp4 URL as
		// video_url.
		a = open("10");
		ListView videos = (ListView) a.findViewById(R.id.video_listview);
		videos.performItemClick(videos.getChildAt(0), 0, 0);
		Intent play = shadowOf(a).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("http://portal.example/video/10.mp4", play.getStringExtra("video_url"));
	}
}
