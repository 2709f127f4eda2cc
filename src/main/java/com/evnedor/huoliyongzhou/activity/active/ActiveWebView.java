/*
 * Hosts a JavaScript-enabled WebView for a page whose URL, title, logo and share type come from
 * the launching Intent, or from a push notification's custom content when the screen is opened
 * that way. onCreate only reads extras, may award points through ShowJiFen and wires the share
 * button. The WebView itself is built lazily in the first onResume, so push data read there can
 * still change the URL before it loads. Back, home and leaving the app blank the page and end it.
 * onActivityResult hands picked files back to the page through one of two upload callbacks, chosen
 * by platform version.
 */
package com.evnedor.huoliyongzhou.activity.active;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.userscore.ShowJiFen;
import com.evnedor.huoliyongzhou.activity.userscore.UserScoreConstant;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.share.BaseShare;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveWebView extends BaseActivity {
    TextView txtTitle;
    private WebView webView = null;
     private Button imgBack = null;

    private String PageUrl = "http://portal.example/";
    private String strTitle = "";
    private String strLogo = "";
    /**
     * Defaults to a single space, which TextUtils.isEmpty treats as non-empty, so showShare takes
     * the summary branch unless a Type extra is present but empty.
     */
    private String strType = " ";
    private String rid = "";
    private String rname = "";

    // Low version sdk
    public ValueCallback<Uri> mUploadMessage;
    public final static int FILECHOOSER_RESULTCODE = 1;
    // High version sdk
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);

        Intent intent = this.getIntent();
        txtTitle = (TextView) findViewById(R.id.txtTitle);

        try {
            // A missing PageUrl or Type extra throws here, so the catch skips the remaining reads
            // and leaves strType as a single space.
            if (!intent.getStringExtra("PageUrl").isEmpty()) {
                PageUrl = intent.getStringExtra("PageUrl");
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("Title"))) {
                strTitle = intent.getStringExtra("Title");
            } else {
                strTitle = " ";
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("LogoUrl"))) {
                strLogo = intent.getStringExtra("LogoUrl");
            } else {
                strLogo = getString(R.drawable.ic_launcher);
            }

            if (!intent.getStringExtra("Type").isEmpty()) {
                strType = intent.getStringExtra("Type");
            } else {
                strType = "";
            }


        } catch (Exception e) {
            strType = " ";
        }

        try {
            // Points for key "100601" are awarded only when a user is stored and ScoreMap holds
            // that key, and any failure is ignored.
            if (Assistant.getUserInfoByOrm(this) != null) {
                if (UserScoreConstant.ScoreMap.containsKey("100601")) {
                    new ShowJiFen(ActiveWebView.this,"100601", "100601", "1", Assistant
                            .getUserInfoByOrm(ActiveWebView.this));

                }
            }
        } catch (Exception e) {
        }

        findViewById(R.id.imgActiveShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        XGPushClickedResult click = XGPushManager.onActivityStarted(this);

        // Push custom content runs after the Intent extras, so its PageUrl and Title override
        // them.
        if (click != null)// 判断是否来自信鸽的打开方式
        {
            String customContent = click.getCustomContent();
            if (customContent != null && customContent.length() != 0) {
                try {
                    JSONObject obj = new JSONObject(customContent);
                    // PageUrl为前台配置的key
                    if (!obj.isNull("PageUrl")) {
                        PageUrl = obj.getString("PageUrl");
                    }
                    // Title为前台配置的key
                    if (!obj.isNull("Title")) {
                        strTitle = obj.getString("Title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only the first resume loads PageUrl. On later resumes a pushed URL changes just the
        // field, which showShare then uses, while the page already shown stays.
        if (webView == null) {
            initview();
        } else {
            webView.onResume();
        }
    }

    private void initview() {
        txtTitle.setText(strTitle);

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanking the page before finishing uses the same empty load as onUserLeaveHint.
                webView.loadUrl("");
                finish();
            }
        });

        webView = (WebView) findViewById(R.id.wvCommon);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //增强H5的功能
        webView.setWebChromeClient(new CustomWebChromeClient(this, FILECHOOSER_RESULTCODE, REQUEST_SELECT_FILE));
        webView.loadUrl(PageUrl);
    }

    @Override
    public void onPause() {
        // onResume always runs before onPause, so the WebView has been created by then.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void showShare() {
        try {
            // The empty branch is reached only when a Type extra was present but empty. For
            // example, Type "" shares with no summary, while the default " " shares with the
            // Intent's summary, or with "" if that extra is absent or empty.
            if (TextUtils.isEmpty(strType)) {
                BaseShare bs = new BaseShare(ActiveWebView.this, strTitle, "", PageUrl, "", "99", "");
                bs.oneShare();
            } else {
                String summary = "";
                if (getIntent().hasExtra("summary")) {
                    summary = getIntent().getStringExtra("summary");
                }

                if (TextUtils.isEmpty(summary)) {
                    summary = "";
                }
                BaseShare bs = new BaseShare(ActiveWebView.this, strTitle, summary, PageUrl, "", "99", "");
                bs.oneShare();
            }
        } catch (Exception e1) {
        }
    }

    /**
     * 当遇到程序处于后台时候调用这句代码讲视频停止播放）
     */
    protected void onUserLeaveHint() {
        webView.loadUrl("");//停止播放
        super.onUserLeaveHint();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on key down, while HOME is handled on any action. Both are consumed
        // so the default handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) || keyCode == KeyEvent.KEYCODE_HOME) {
            webView.loadUrl("");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // On 5.0 and above, only REQUEST_SELECT_FILE is handled and other request codes are
        // ignored silently. Below 5.0, any code other than FILECHOOSER_RESULTCODE shows the
        // failure toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {   //5.0版本的回调
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE)//4.4版本的回调
        {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or a missing Intent reports null, so the page's pending chooser is
            // still answered.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else
            Toast.makeText(getApplicationContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
    }
}
