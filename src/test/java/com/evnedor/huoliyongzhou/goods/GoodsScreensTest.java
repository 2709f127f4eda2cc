/*
 * Opens goods-related screens, each with one string extra, and checks what they show against the
 * backend's data. The screens are a goods detail or its refusal toast, keyword search, a user's
 * orders, and the QR scan screen fed with a picked picture. open() builds and sets up the activity
 * from an Intent carrying that extra, then calls TestSupport.run(). The scan test draws its QR
 * picture with ZXing and hands it over as a gallery result through a registered content Uri. That
 * test needs native graphics so the bitmap holds real pixels.
 */
package com.evnedor.huoliyongzhou.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.goods.GoodsDetailActivity;
import com.evnedor.huoliyongzhou.activity.goods.GoodsSearchActivity;
import com.evnedor.huoliyongzhou.activity.goods.order.OrderManagerActivity;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.evnedor.huoliyongzhou.activity.saoyisao.GoodsCaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

/** Goods detail, search, my orders and the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsScreensTest {

	@Before
	public void setUp() {
		TestSupport.backend();
	}

	/**
	 * Works for any Activity subclass; the one key/value pair is the only extra the intent
	 * carries.
	 */
	private static <T extends Activity> T open(Class<T> c, String key, String value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value);
		T a = Robolectric.buildActivity(c, intent).setup().get();
		TestSupport.run();
		return a;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void detailShowsTheGoodsOrTheRefusal() {
		// G6 shows its name, its price with two decimals and its content. An unknown id such as
		// G99 gives the toast "商品不存在" instead.
		GoodsDetailActivity a = open(GoodsDetailActivity.class, "goodsId", "G6");
		assertEquals("车厘子", text(a, R.id.goodsdetail_name));
		assertEquals("￥88.00", text(a, R.id.goodsdetail_price));
		assertEquals("车厘子，本地商家直供。", text(a, R.id.goodsdetail_content));
		open(GoodsDetailActivity.class, "goodsId", "G99");
		assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchNeedsAKeywordListsMatchesAndSaysWhenNoneMatch() {
		// With the field empty, the search button shows a toast and starts no service.
		GoodsSearchActivity a = open(GoodsSearchActivity.class, "none", "");
		a.findViewById(R.id.goodssearch_btn).performClick();
		assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedService());

		((EditText) a.findViewById(R.id.goodssearch_edit)).setText("奶");
		// A keyword that matches two goods fills the list, and item 1 opens the detail for G20.
		a.findViewById(R.id.goodssearch_btn).performClick();
		TestSupport.run();
		ListView list = (ListView) a.findViewById(R.id.goodssearch_list);
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, 1);
		assertEquals("G20", shadowOf(a).getNextStartedActivity().getStringExtra("goodsId"));

		((EditText) a.findViewById(R.id.goodssearch_edit)).setText("榴莲");
		// A keyword with no match shows a toast and empties the same list's adapter.
		a.findViewById(R.id.goodssearch_btn).performClick();
		TestSupport.run();
		assertEquals("没有找到相关商品", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void ordersAreThoseOfTheUser() {
		// Orders are listed for UserGUID U1 only: there are two, and item 0 shows name, ×count,
		// total and status. U3 has none and shows the empty text instead.
		OrderManagerActivity a = open(OrderManagerActivity.class, "UserGUID", "U1");
		ListView list = (ListView) a.findViewById(R.id.order_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("芒果 ×2  ￥60.00  已付款", list.getAdapter().getItem(0));
		assertEquals("暂无订单", text(open(OrderManagerActivity.class, "UserGUID", "U3"), R.id.order_empty));
	}

	/** Picks a picture for the scan screen, as the gallery would answer. */
	private static GoodsCaptureActivity scan(Bitmap picture) {
		GoodsCaptureActivity a = open(GoodsCaptureActivity.class, "none", "");
		// The pick button must start ACTION_GET_CONTENT for a result. The picture is then served
		// as PNG bytes from a registered content Uri and returned with RESULT_OK and that Uri.
		a.findViewById(R.id.capture_pick).performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/picture/1");
		shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		return a;
	}

	private static Bitmap code(String text) throws Exception {
		// The CHARACTER_SET hint encodes the text as UTF-8, which the Chinese payload used below
		// needs to decode unchanged.
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200,
				Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
		Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		// A true cell in the BitMatrix is a dark module, so each of the 200 × 200 cells becomes a
		// black or a white pixel.
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 200; y++) {
				b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		return b;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aScannedAddressOpensTheWebPageAndAPictureWithoutACodeSaysSo() throws Exception {
		GoodsCaptureActivity a = scan(code("http://news.example/page/1.html"));
		Intent web = shadowOf(a).getNextStartedActivity();
		assertEquals(NewsWebView.class.getName(), web.getComponent().getClassName());
		assertEquals("http://news.example/page/1.html", web.getStringExtra("PageUrl"));

		assertEquals("商品编号G6", text(scan(code("商品编号G6")), R.id.capture_result));

		Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		blank.eraseColor(Color.WHITE);
		assertEquals("图片中没有找到二维码", text(scan(blank), R.id.capture_result));
	}
}
