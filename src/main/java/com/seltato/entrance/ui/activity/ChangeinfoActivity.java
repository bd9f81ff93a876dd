/*
 * Shows the saved profile fields for editing and saves them back once they pass checks. onCreate
 * binds the views, fills them from Readsaved by key, then attaches listeners, in that order
 * because showinfo and addlistener use the fields that init sets. Sex is chosen from a two-item
 * dialog and written at once. The other edited fields are written only when the back dialog is
 * confirmed and validation passes. The id is shown but never written here.
 */
package com.seltato.entrance.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.seltato.entrance.Jutil.MyToast;
import com.seltato.entrance.Jutil.Readsaved;
import com.seltato.entrance.Jutil.Writesaved;
import com.seltato.entrance.R;
import com.seltato.entrance.ui.myview.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息界面
 */
public class ChangeinfoActivity extends Activity {
	private TextView tv_changeinfo_id, tv_changeinfo_quite, et_changeinfo_sex;
	private EditText et_changeinfo_name, et_changeinfo_school, et_changeinfo_grade, et_changeinfo_class,
			et_changeinfo_zhuanye, et_changeinfo_year;
	private LinearLayout ll_changinfo_back;
	/**
	 * Rows for the sex picker. It is rebuilt on each tap of the sex field, so it never holds more
	 * than the two options.
	 */
	List<Map<String, Object>> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_changeinfo);
		init();
		showinfo();
		addlistener();
	}

	/**
	 * 初始化资源
	 */
	private void init() {
		ll_changinfo_back = (LinearLayout) findViewById(R.id.ll_changinfo_back);
		tv_changeinfo_id = (TextView) findViewById(R.id.tv_changeinfo_id);
		tv_changeinfo_quite = (TextView) findViewById(R.id.tv_changeinfo_quite);
		et_changeinfo_name = (EditText) findViewById(R.id.et_changeinfo_name);
		et_changeinfo_sex = (TextView) findViewById(R.id.et_changeinfo_sex);
		et_changeinfo_school = (EditText) findViewById(R.id.et_changeinfo_school);
		et_changeinfo_grade = (EditText) findViewById(R.id.et_changeinfo_grade);
		et_changeinfo_class = (EditText) findViewById(R.id.et_changeinfo_class);
		et_changeinfo_zhuanye = (EditText) findViewById(R.id.et_changeinfo_zhuanye);
		et_changeinfo_year = (EditText) findViewById(R.id.et_changeinfo_year);
	}

	/**
	 * 显示信息
	 */
	private void showinfo() {
		// Each field is filled from the value read under its own key; the same keys are used when
		// saving below.
		tv_changeinfo_id.setText(Readsaved.read(this, "id"));
		et_changeinfo_name.setText(Readsaved.read(this, "name"));
		et_changeinfo_sex.setText(Readsaved.read(this, "sex"));
		et_changeinfo_school.setText(Readsaved.read(this, "school"));
		et_changeinfo_grade.setText(Readsaved.read(this, "grade"));
		et_changeinfo_class.setText(Readsaved.read(this, "class"));
		et_changeinfo_zhuanye.setText(Readsaved.read(this, "zhuanye"));
		et_changeinfo_year.setText(Readsaved.read(this, "year"));
	}

	/**
	 * 监听
	 */
	private void addlistener() {
		// 设置性别
		et_changeinfo_sex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Built fresh on every tap, so no state carries over between openings of the
				// picker.
				final Dialog dialog = MyDialog.MyDialogShow(ChangeinfoActivity.this, R.layout.popwindow_spinner, 1f);
				ListView lv_xuanze = (ListView) dialog.findViewById(R.id.lv_xuanze);
				list = new ArrayList<Map<String, Object>>();
				String[] from = { "title" };
				int[] to = { R.id.tv_xuanxiang };
				final String [] titles = {"男","女"};
				for (int i = 0; i < titles.length; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("title", titles[i]);
					list.add(map);
				}
				SimpleAdapter adapter = new SimpleAdapter(ChangeinfoActivity.this, list, R.layout.item_xuanze, from, to);
				lv_xuanze.setAdapter(adapter);
				lv_xuanze.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// position indexes titles directly, since the adapter rows were built from
						// titles in the same order: 0 gives 男 and 1 gives 女. The choice is saved
						// at once, whatever the user later does in the back dialog.
						et_changeinfo_sex.setText(titles[position]);
						Writesaved.write(ChangeinfoActivity.this, "sex", titles[position]);
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});
		// 注销
		tv_changeinfo_quite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(ChangeinfoActivity.this, LoginActivity.class));
				finish();
			}
		});
		// 返回
		ll_changinfo_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = MyDialog.MyDialogShow(ChangeinfoActivity.this, R.layout.popwindow_changeinfo, 1f);
				TextView tv_popchangeinfo_no = (TextView) dialog.findViewById(R.id.tv_popchangeinfo_no);
				TextView tv_popchangeinfo_yes = (TextView) dialog.findViewById(R.id.tv_popchangeinfo_yes);
				tv_popchangeinfo_no.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Declining leaves without writing any edited field; only a sex chosen
						// earlier has already been saved.
						finish();
					}
				});
				tv_popchangeinfo_yes.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Checks run in order and stop at the first failure, each with its own
						// toast. Name, school and major are the only fields tested for digits, so
						// grade, class and year may hold them.
						if (hasinteger(et_changeinfo_name.getText().toString())) {
							MyToast.showerror(ChangeinfoActivity.this, "姓名不能包含数字");
							return;
						}
						if (hasinteger(et_changeinfo_school.getText().toString())) {
							MyToast.showerror(ChangeinfoActivity.this, "院系名称不能包含数字");
							return;
						}
						if (hasinteger(et_changeinfo_zhuanye.getText().toString())) {
							MyToast.showerror(ChangeinfoActivity.this, "专业名称不能包含数字");
							return;
						}
						// Runs after the digit checks, so a name such as "A1" gets the digit
						// message rather than this one. Sex is not part of this check.
						if (et_changeinfo_class.getText().toString().equals("")||
								et_changeinfo_grade.getText().toString().equals("")||
								et_changeinfo_name.getText().toString().equals("")||
								et_changeinfo_school.getText().toString().equals("")||
								et_changeinfo_year.getText().toString().equals("")||
								et_changeinfo_zhuanye.getText().toString().equals("")) {
							MyToast.showerror(ChangeinfoActivity.this, "请填写完整的信息");
							return;
						}
						// Reached only when every check has passed. On any failure the return
						// leaves the dialog open, so the user can correct the field.
						Writesaved.write(ChangeinfoActivity.this, "grade", et_changeinfo_grade.getText().toString());
						Writesaved.write(ChangeinfoActivity.this, "class", et_changeinfo_class.getText().toString());
						Writesaved.write(ChangeinfoActivity.this, "year", et_changeinfo_year.getText().toString());
						Writesaved.write(ChangeinfoActivity.this, "zhuanye", et_changeinfo_zhuanye.getText().toString());
						Writesaved.write(ChangeinfoActivity.this, "name", et_changeinfo_name.getText().toString());
						Writesaved.write(ChangeinfoActivity.this, "school", et_changeinfo_school.getText().toString());
						finish();
					}
				});
				dialog.show();
			}
		});
	}

	/**
	 * 是否包含数字
	 * 
	 * @param text
	 * @return
	 */
	private boolean hasinteger(String text) {
		// The period counts as a match too, so "3.5" and "a.b" both return true. The first entry
		// found ends the scan, and an empty string returns false.
		String[] shuzi = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "." };
		for (int i = 0; i < shuzi.length; i++) {
			if (text.indexOf(shuzi[i]) != -1) {
				return true;
			}
		}
		return false;
	}
}
