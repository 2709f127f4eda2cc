/*
 * Reads a barcode or QR code from a picture the user picks with the system content picker. The
 * pick button starts ACTION_GET_CONTENT for images. onActivityResult loads the picture into an
 * ARGB pixel array, runs ZXing's MultiFormatReader over it and shows the decoded text. When the
 * text is an http or https address, it also opens that address in NewsWebView.
 */
package com.evnedor.huoliyongzhou.activity.saoyisao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/** 扫一扫: reads a code from a picture the user picks; a web address opens in NewsWebView. */
public class GoodsCaptureActivity extends BaseActivity {
	private TextView result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodscapture);
		initeTitle();
		setTitle("扫一扫");
		result = (TextView) findViewById(R.id.capture_result);
		findViewById(R.id.capture_pick).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.capture_pick) {
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or an empty result leaves the previous text in place.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		String text;
		try {
			Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
			int w = bitmap.getWidth(), h = bitmap.getHeight();
			int[] pixels = new int[w * h];
			// With a stride of w, the whole picture is copied row by row into the w by h array
			// that RGBLuminanceSource takes.
			bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
			text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
					.getText();
		} catch (Exception e) {
			result.setText("图片中没有找到二维码");
			return;
		}
		if (text.startsWith("http://") || text.startsWith("https://")) {
			Intent intent = new Intent(this, NewsWebView.class);
			intent.putExtra("PageUrl", text);
			intent.putExtra("Title", "扫一扫");
			startActivity(intent);
		}
		// The text is shown even when a page was opened, and also for text that is not a web
		// address.
		result.setText(text);
	}
}
