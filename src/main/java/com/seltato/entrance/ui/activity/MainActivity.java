/*
 * Hosts three fragments in a ViewPager with a bottom tab bar of three icons. Tapping a tab moves
 * the pager, and the pager's settling callback brightens the target page's icon and dims the
 * others, so the icons follow the page whatever moved it. A layout listener on the main view hides
 * the tab bar while the soft keyboard appears to be open. Back uses the same two-press exit as the
 * login screen, with its own static flag.
 */
package com.seltato.entrance.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.seltato.entrance.R;
import com.seltato.entrance.ui.adapter.Vpadapter;
import com.seltato.entrance.ui.fragment.HomeFragment;
import com.seltato.entrance.ui.fragment.MeFragment;
import com.seltato.entrance.ui.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主界面
 */
public class MainActivity extends FragmentActivity {

	private ViewPager vp_main;
	/**
	 * The order here fixes the page indices: 0 home, 1 search, 2 me. These match the tab click
	 * handlers and the icon array in clearall.
	 */
	private List<Fragment> listfg;
	private LinearLayout ll_main_bottom;
	private ImageView iv_main_home, iv_main_search, iv_main_me;
	private RelativeLayout rl_main_home, rl_main_search, rl_main_me;
	private View ll_main_mainview;
	private static Boolean isExit = false;
	private int screenHeight = 0;
	/**
	 * Keyboard threshold, set in listenerSoftInput to a third of screenHeight.
	 */
	private int keyHeight = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		init();
		addlistener();
		listenerSoftInput();
	}

	/**
	 * 初始化资源
	 */
	private void init() {
		vp_main = (ViewPager) findViewById(R.id.vp_main);
		ll_main_bottom = (LinearLayout) findViewById(R.id.ll_main_bottom);
		rl_main_home = (RelativeLayout) findViewById(R.id.rl_main_home);
		rl_main_search = (RelativeLayout) findViewById(R.id.rl_main_search);
		rl_main_me = (RelativeLayout) findViewById(R.id.rl_main_me);
		iv_main_home = (ImageView) findViewById(R.id.iv_main_home);
		iv_main_search = (ImageView) findViewById(R.id.iv_main_search);
		iv_main_me = (ImageView) findViewById(R.id.iv_main_me);

		setvp();
	}

	/**
	 * 初始化vp
	 */
	private void setvp() {
		listfg = new ArrayList<Fragment>();
		listfg.add(new HomeFragment());
		listfg.add(new SearchFragment());
		listfg.add(new MeFragment());
		Vpadapter adapter = new Vpadapter(getSupportFragmentManager(), listfg);
		vp_main.setAdapter(adapter);

		// Alpha runs from 0 to 255. A value of 80 dims these two icons, while home stays at full
		// alpha because page 0 is shown first.
		iv_main_search.setAlpha(80);
		iv_main_me.setAlpha(80);
	}

	/**
	 * 监听
	 */
	private void addlistener() {

		// vp监听
		vp_main.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
				// While settling, getCurrentItem already holds the target page, so icons update
				// before the scroll ends, for swipes and for tab taps alike.
				if (state == ViewPager.SCROLL_STATE_SETTLING) {
					clearall(vp_main.getCurrentItem());
				}
			}
		});
		// 导航监听
		rl_main_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moving the pager triggers the settling callback above, which updates the icons;
				// the tab handlers do not change the icons themselves.
				vp_main.setCurrentItem(0);
			}
		});
		rl_main_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vp_main.setCurrentItem(1);
			}
		});
		rl_main_me.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vp_main.setCurrentItem(2);
			}
		});
	}

	/**
	 * 清楚所有渐变
	 */
	private void clearall(int index) {
		// For index 1, the search icon gets 255 and home and me get 80; an index outside 0 to 2
		// dims all three.
		ImageView[] daohang = new ImageView[] { iv_main_home, iv_main_search, iv_main_me };
		for (int i = 0; i < daohang.length; i++) {
			if (index == i) {
				daohang[i].setAlpha(255);
			} else {
				daohang[i].setAlpha(80);
			}
		}
	}
	
	/**
	 * 监听虚拟键盘的弹出与隐藏，弹出隐藏底部导航栏
	 */
	private void listenerSoftInput() {
		final View ll_main_mainview = findViewById(R.id.ll_main_mainview);
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		// On a 1920-pixel display the threshold is 640, so a height difference of 640 or less
		// keeps the bar visible.
		keyHeight = screenHeight / 3;
		ll_main_mainview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Root height minus content height, in raw pixels. Above a third of the screen is
				// taken to mean the keyboard is open, as the system bars alone take less. For
				// example, a root of 1920 and content of 1100 gives 820, so the bar is hidden.
				int heightDifference = ll_main_mainview.getRootView().getHeight() - ll_main_mainview.getHeight();
				if (heightDifference > keyHeight) {
					ll_main_bottom.setVisibility(View.GONE);
				} else {
					ll_main_bottom.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * 双击退出函数
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// As in LoginActivity, every key returns false and only the back key has an effect.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitBy2Click();
		}
		return false;
	}

	/**
	 * 2秒内双击退出
	 */
	private void exitBy2Click() {
		if (isExit == false) {
			isExit = true;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			// The timer resets the flag after 2000 ms; a second back press before then finishes
			// the activity and ends the process with System.exit(0).
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false;
				}
			}, 2000);
		} else {
			finish();
			System.exit(0);
		}
	}
}
