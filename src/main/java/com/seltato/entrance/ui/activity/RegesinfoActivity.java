/*
 * Second registration step: gathers name, phone, password and a sex choice, then passes them to
 * Writesaved.write together with the six fields RegesActivity put in the starting intent, and
 * opens MainActivity. The sex field is state shared between the two option handlers and the
 * confirm handler. Tapping an option recolours both options and records the choice, and confirm
 * reads whatever was last chosen. Validation stops at the first failing check with one toast, so
 * nothing is written unless every check passes.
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
import com.seltato.entrance.Jutil.Writesaved;
import com.seltato.entrance.R;

/**
 * 完善注册信息界面
 */
public class RegesinfoActivity extends Activity {
	//返回
	private LinearLayout ll_regesinfo_back;
	//男
	private TextView tv_regesinfo_male;
	//女
	private TextView tv_regesinfo_fmale;
	//姓名
	private EditText et_regesinfo_name;
	//手机号
	private EditText et_regesinfo_phone;
	//密码
	private EditText et_regesinfo_password;
	//确定
	private Button bt_regesinfo_ok;
	//男前面的view
	private View v_regesinfo_male;
	//女前面的view
	private View v_regesinfo_fmale;
	/**
	 * Defaults to 男, so if neither option is tapped the confirm handler writes 男.
	 */
	private String sex="男";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as in RegesActivity.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_regesinfo);
		init();
		addlistener();
	}
	private void init() {
		ll_regesinfo_back=(LinearLayout)findViewById(R.id.ll_regesinfo_back);
		tv_regesinfo_male=(TextView)findViewById(R.id.tv_regesinfo_male);
		tv_regesinfo_fmale=(TextView)findViewById(R.id.tv_regesinfo_fmale);
		et_regesinfo_name=(EditText)findViewById(R.id.et_regesinfo_name);
		et_regesinfo_phone=(EditText)findViewById(R.id.et_regesinfo_phone);
		et_regesinfo_password=(EditText)findViewById(R.id.et_regesinfo_password);
		bt_regesinfo_ok=(Button)findViewById(R.id.bt_regesinfo_ok);
		v_regesinfo_male=findViewById(R.id.v_regesinfo_male);
		v_regesinfo_fmale=findViewById(R.id.v_regesinfo_fmale);
	}
	private void addlistener() {
		ll_regesinfo_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_regesinfo_male.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//改变UI
				tv_regesinfo_male.setTextColor(getResources().getColor(R.color.ziti));
				// The chosen option's text and marker get ziti and the other option's get ciyao.
				// Both pairs are set on every tap, so only one option looks selected.
				v_regesinfo_male.setBackgroundColor(getResources().getColor(R.color.ziti));
				tv_regesinfo_fmale.setTextColor(getResources().getColor(R.color.ciyao));
				v_regesinfo_fmale.setBackgroundColor(getResources().getColor(R.color.ciyao));
				sex="男";
			}
		});
		tv_regesinfo_fmale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//改变UI
				tv_regesinfo_fmale.setTextColor(getResources().getColor(R.color.ziti));
				v_regesinfo_fmale.setBackgroundColor(getResources().getColor(R.color.ziti));
				tv_regesinfo_male.setTextColor(getResources().getColor(R.color.ciyao));
				v_regesinfo_male.setBackgroundColor(getResources().getColor(R.color.ciyao));
				sex="女";
			}
		});
		//完成注册
		bt_regesinfo_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty name passes this digit check and is rejected by the emptiness check
				// below. A name containing a period is rejected here, because hasinteger counts
				// the period.
				if (hasinteger(et_regesinfo_name.getText().toString())) {
					MyToast.showerror(RegesinfoActivity.this, "姓名不能包含数字");
				}else if (et_regesinfo_phone.getText().toString().length()!=11) {
					MyToast.showerror(RegesinfoActivity.this, "请输入正确的11位手机号码");
				}else if (et_regesinfo_name.getText().toString().equals("")
						||et_regesinfo_phone.getText().toString().equals("")
						||et_regesinfo_password.getText().toString().equals("")) {
					MyToast.showerror(RegesinfoActivity.this, "请完善个人信息");
				}else {
					//ui中的值赋给登录界面的数据
					Intent intent=getIntent();
					// getIntent returns the intent that started this screen, carrying the extras
					// RegesActivity put under these same keys. A missing extra comes back as null
					// and is passed on as null.
					Writesaved.write(RegesinfoActivity.this, "id", intent.getStringExtra("id"));
					Writesaved.write(RegesinfoActivity.this, "grade", intent.getStringExtra("grade"));
					Writesaved.write(RegesinfoActivity.this, "class", intent.getStringExtra("class"));
					Writesaved.write(RegesinfoActivity.this, "year", intent.getStringExtra("year"));
					Writesaved.write(RegesinfoActivity.this, "zhuanye", intent.getStringExtra("zhuanye"));
					Writesaved.write(RegesinfoActivity.this, "school", intent.getStringExtra("school"));
					Writesaved.write(RegesinfoActivity.this, "sex", sex);
					Writesaved.write(RegesinfoActivity.this, "name", et_regesinfo_name.getText().toString());
					Writesaved.write(RegesinfoActivity.this, "phone", et_regesinfo_phone.getText().toString());
					Writesaved.write(RegesinfoActivity.this, "password", et_regesinfo_password.getText().toString());
					// Finishing here keeps both registration screens out of the back stack behind
					// MainActivity.
					startActivity(new Intent(RegesinfoActivity.this, MainActivity.class));
					finish();
				}
			}
		});
	}
	// 判断是否含有数字
	private boolean hasinteger(String str) {
		// Same rule as in RegesActivity: returns true if any digit or a period appears, and false
		// for an empty string.
		String[] shuzi = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9","."};
		for (int i = 0; i < shuzi.length; i++) {
			if (str.indexOf(shuzi[i]) != -1) {
				return true;
			}
		}
		return false;
	}
}
