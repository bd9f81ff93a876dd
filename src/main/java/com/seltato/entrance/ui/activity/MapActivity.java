/*
 * Opens a full-screen WebView on the Baidu map site with JavaScript enabled.
 */
package com.seltato.entrance.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltato.entrance.R;

/**
 * 地图界面
 */
public class MapActivity extends Activity {
	private WebView map_wv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_map);
		init();
		showinfo();
	}

	/**
	 * 初始化资源
	 */
	private void init() {
		map_wv = (WebView) findViewById(R.id.map_wv);
	}

	/**
	 * 显示信息
	 */
	private void showinfo() {
		map_wv.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing the
		// URL to another app.
		map_wv.setWebViewClient(new WebViewClient());
		map_wv.loadUrl("http://map.baidu.com/");
	}
}
