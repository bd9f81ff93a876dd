/*
 * Collects the student's academic registration fields on one screen, checks them in a fixed order
 * and passes them on as string extras to RegesinfoActivity, which completes the registration.
 * onCreate must hide the title before setContentView. It then calls init to bind the views and
 * addlistener to attach handlers that read those bound fields, so init has to run first. The first
 * failing check shows one error toast and stops, so only a form that passes every check leaves
 * this screen.
 */
package com.seltato.entrance.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltato.entrance.Jutil.MyToast;
import com.seltato.entrance.R;

/**
 * 注册界面
 */
public class RegesActivity extends Activity {
	//返回
	private LinearLayout ll_reges_back;
	//已有账号，前去登陆
	private TextView tv_reges_login;
	//学号
	private EditText et_reges_id;
	//班级
	private EditText et_reges_class;
	//年级
	private EditText et_reges_grade;
	//年份
	private EditText et_reges_year;
	//学院
	private EditText et_reges_school;
	//专业
	private EditText et_reges_zhuanye;
	//确定
	private Button bt_reges_ok;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, otherwise Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reges);
		init();
		addlistener();
	}
	private void init() {
		ll_reges_back=(LinearLayout)findViewById(R.id.ll_reges_back);
		tv_reges_login=(TextView)findViewById(R.id.tv_reges_login);
		et_reges_id=(EditText)findViewById(R.id.et_reges_id);
		et_reges_class=(EditText)findViewById(R.id.et_reges_class);
		et_reges_grade=(EditText)findViewById(R.id.et_reges_grade);
		et_reges_school=(EditText)findViewById(R.id.et_reges_school);
		et_reges_zhuanye=(EditText)findViewById(R.id.et_reges_zhuanye);
		et_reges_year=(EditText)findViewById(R.id.et_reges_year);
		bt_reges_ok=(Button)findViewById(R.id.bt_reges_ok);
		
	}
	private void addlistener() {
		ll_reges_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_reges_login.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//转入登录界面
				startActivity(new Intent(RegesActivity.this, LoginActivity.class));
			}
		});
		//点击完成，转到完善个人信息的页面
		bt_reges_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order and stop at the first failure. An empty id also fails here,
				// since its length 0 is under 9.
				if (et_reges_id.getText().toString().length() < 9) {
					MyToast.showerror(RegesActivity.this, "学号至少为9位");
				}else if (hasinteger(et_reges_school.getText().toString())) {
					MyToast.showerror(RegesActivity.this, "院系名称不能包含数字");
				}else if (hasinteger(et_reges_zhuanye.getText().toString())) {
					MyToast.showerror(RegesActivity.this, "专业名称不能包含数字");
				}else if(et_reges_class.getText().toString().equals("")
						||et_reges_grade.getText().toString().equals("")
						||et_reges_school.getText().toString().equals("")
						||et_reges_zhuanye.getText().toString().equals("")
						||et_reges_year.getText().toString().equals("")){
					MyToast.showerror(RegesActivity.this, "请填写全部注册信息");
				}else {
					// These extra keys must match the keys RegesinfoActivity reads with
					// getStringExtra.
					Intent intent=new Intent(RegesActivity.this, RegesinfoActivity.class);
					intent.putExtra("id", et_reges_id.getText().toString());
					intent.putExtra("class", et_reges_class.getText().toString());
					intent.putExtra("grade", et_reges_grade.getText().toString());
					intent.putExtra("year", et_reges_year.getText().toString());
					intent.putExtra("school", et_reges_school.getText().toString());
					intent.putExtra("zhuanye", et_reges_zhuanye.getText().toString());
					startActivity(intent);
					// Finishing removes this screen from the back stack, so leaving the next
					// screen does not return to this form.
					finish();
				}
			}
		});
	}
	// 判断是否含有数字
	private boolean hasinteger(String str) {
		// Returns true as soon as any listed character occurs. The period is also in the list, so
		// both "3.1" and "a.b" count, while an empty string always returns false.
		String[] shuzi = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9","."};
		for (int i = 0; i < shuzi.length; i++) {
			if (str.indexOf(shuzi[i]) != -1) {
				return true;
			}
		}
		return false;
	}
}
