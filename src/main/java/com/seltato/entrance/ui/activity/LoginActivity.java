/*
 * Checks the typed credentials against the values saved under the keys id and password, and opens
 * MainActivity on a match. Two text watchers restyle the underline views and the login button as
 * each field becomes empty or non-empty, so the button looks active only while both fields have
 * text. The back key uses a two-press exit: the first press sets a static flag that a Timer clears
 * after two seconds, and a second press within that window finishes the activity and ends the
 * process.
 */
package com.seltato.entrance.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seltato.entrance.Jutil.MyToast;
import com.seltato.entrance.Jutil.Readsaved;
import com.seltato.entrance.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录界面
 */
public class LoginActivity extends Activity {
	private LinearLayout ll_login_back;
	private TextView tv_login_reges;
	private EditText et_login_id, et_login_password;
	private View v_login_id, v_login_password;
	private Button bt_login_login;
	/**
	 * Static, so the flag is shared by every instance of this class. It is reset from a Timer
	 * thread, not the UI thread.
	 */
	private static Boolean isExit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		init();
		addlistener();
	}

	/**
	 * 初始化资源
	 */
	private void init() {
		ll_login_back = (LinearLayout) findViewById(R.id.ll_login_back);
		tv_login_reges = (TextView) findViewById(R.id.tv_login_reges);
		et_login_id = (EditText) findViewById(R.id.et_login_id);
		et_login_password = (EditText) findViewById(R.id.et_login_password);
		v_login_id = findViewById(R.id.v_login_id);
		v_login_password = findViewById(R.id.v_login_password);
		bt_login_login = (Button) findViewById(R.id.bt_login_login);
	}

	/**
	 * 监听
	 */
	private void addlistener() {
		// 去注册
		tv_login_reges.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This activity is not finished, so leaving registration lands back here.
				startActivity(new Intent(LoginActivity.this, RegesActivity.class));
			}
		});
		// 返回
		ll_login_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 接收输入是否为空
		et_login_id.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The id underline takes the ziti color when the id has text and ciyao when it is
				// empty. The button turns active, with a ziti background and baise text, only if
				// the password is also non-empty.
				if (!et_login_id.getText().toString().equals("")) {
					v_login_id.setBackgroundColor(LoginActivity.this.getResources().getColor(R.color.ziti));
					if (et_login_password.getText().toString().equals("")) {
						bt_login_login.setBackgroundResource(R.drawable.login_btn_n);
						bt_login_login.setTextColor(LoginActivity.this.getResources().getColor(R.color.ziti));
					} else {
						bt_login_login.setBackgroundColor(LoginActivity.this.getResources().getColor(R.color.ziti));
						bt_login_login.setTextColor(LoginActivity.this.getResources().getColor(R.color.baise));
					}
				} else {
					v_login_id.setBackgroundColor(LoginActivity.this.getResources().getColor(R.color.ciyao));
					bt_login_login.setBackgroundResource(R.drawable.login_btn_n);
					bt_login_login.setTextColor(LoginActivity.this.getResources().getColor(R.color.ziti));
				}
			}
		});
		et_login_password.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Mirrors the id watcher with the roles swapped, so whichever field changes last
				// sets the button style from both fields.
				if (!et_login_password.getText().toString().equals("")) {
					v_login_password.setBackgroundColor(LoginActivity.this.getResources().getColor(R.color.ziti));
					if (et_login_id.getText().toString().equals("")) {
						bt_login_login.setBackgroundResource(R.drawable.login_btn_n);
						bt_login_login.setTextColor(LoginActivity.this.getResources().getColor(R.color.ziti));
					} else {
						bt_login_login.setBackgroundColor(LoginActivity.this.getResources().getColor(R.color.ziti));
						bt_login_login.setTextColor(LoginActivity.this.getResources().getColor(R.color.baise));
					}
				} else {
					v_login_password.setBackgroundColor(LoginActivity.this.getResources().getColor(R.color.ciyao));
					bt_login_login.setBackgroundResource(R.drawable.login_btn_n);
					bt_login_login.setTextColor(LoginActivity.this.getResources().getColor(R.color.ziti));
				}
			}
		});
		// 验证
		bt_login_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button style is only a hint, since nothing here disables the button; this
				// check still rejects an empty field.
				if (et_login_id.getText().toString().equals("") || et_login_password.getText().toString().equals("")) {
					MyToast.showerror(LoginActivity.this, "账号或密码不能为空");
					return;
				}
				// Matching uses equals, so it is exact and case-sensitive. A wrong id is reported
				// before the password is checked.
				if (!et_login_id.getText().toString().equals(Readsaved.read(LoginActivity.this, "id"))) {
					MyToast.showerror(LoginActivity.this, "该用户不存在");
					return;
				}
				if (!et_login_password.getText().toString().equals(Readsaved.read(LoginActivity.this, "password"))) {
					MyToast.showerror(LoginActivity.this, "密码错误");
					return;
				}
				// Finishing here removes the login screen, so pressing back in MainActivity does
				// not return to it.
				startActivity(new Intent(LoginActivity.this, MainActivity.class));
				finish();
			}
		});
	}

	/**
	 * 双击退出函数
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key, back included, returns false; only the back key has any effect here.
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
			// Each first press creates a new Timer. After 2000 ms its task sets the flag back to
			// false, so a press after that counts as a first press again.
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false;
				}
			}, 2000);
		} else {
			// A second press inside the window finishes the activity, then System.exit(0) ends the
			// whole process, not just this screen.
			finish();
			System.exit(0);
		}
	}
}
