/*
 * Shows one of two bundled HTML pages in a WebView under a title bar. The page is picked by the
 * integer "tag" extra that jump() puts on the launching Intent: 1, which is also the value used
 * when the extra is missing, gives the privacy terms, and any other value gives the service terms.
 * Links stay inside the same WebView, and the title bar's left button closes the screen.
 */
package com.welrerix.wifi.yinsi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.welrerix.wifi.R;

/**
 * 访问隐私条款，用户协议
 *
 */
public class PrinviteWebActivity extends AppCompatActivity {
    private TitleBar titleBar;
    private TextView tt;
    private WebView mWebView;
    /**
     * Callers pass 1 for the privacy page and 2 for the service page, as SplashDialogFragment
     * does.
     */
    public static void jump(Context context, int tag){
        Intent intent=new Intent(context,PrinviteWebActivity.class);
        intent.putExtra("tag",tag);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prinvite_web);
        // Must run before the page is loaded, since mWebView is only assigned inside initView().
        initView();
        // For example, 2 takes the else branch, and a missing extra falls back to 1.
        int intExtra = getIntent().getIntExtra("tag", 1);
        if (intExtra==1) {

            mWebView.loadUrl("file:///android_asset/yinsi.html");
            titleBar.setTitle("隐私条款");
        } else {
            mWebView.loadUrl("file:///android_asset/fuwu.html");
            titleBar.setTitle("服务条款");
        }
        //再webView中显示网页
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps tapped links in this WebView.
                mWebView.loadUrl(url);
                return true;
            }
        });
    }

    private void initView() {
        titleBar=findViewById(R.id.titleBar);
        tt = findViewById(R.id.tt);
         mWebView=findViewById(R.id.mWebView);
        // Only the left button acts; title and right clicks are ignored.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }
}
