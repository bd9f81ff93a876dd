/*
 * Shows the description of one college or major. The heading comes from the "type" extra, and the
 * text is the matching line of the raw school document, found by the "title" extra. onCreate must
 * run init to find the views before showinfo fills them and addlistener wires the back row.
 */
package com.seltato.entrance.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltato.entrance.R;

/**
 * 学院或专业介绍: the int extra "type" is 0 for a college, 1 for a major; "title" is its name.
 */
public class XueyuaninfoActivity extends Activity {
    private LinearLayout ll_xueyuaninfo_back;
    private TextView tv_xueyuaninfo_title, tv_xueyuaninfo_infotitle, tv_xueyuaninfo_info;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_xueyuaninfo);
        init();
        showinfo();
        addlistener();
    }

    private void init() {
        ll_xueyuaninfo_back = (LinearLayout) findViewById(R.id.ll_xueyuaninfo_back);
        tv_xueyuaninfo_title = (TextView) findViewById(R.id.tv_xueyuaninfo_title);
        tv_xueyuaninfo_infotitle = (TextView) findViewById(R.id.tv_xueyuaninfo_infotitle);
        tv_xueyuaninfo_info = (TextView) findViewById(R.id.tv_xueyuaninfo_info);
    }

    //展示相应的介绍
    private void showinfo() {
        String title = getIntent().getStringExtra("title");
        // Any type other than 0 gives the major heading, and a missing extra counts as 0.
        tv_xueyuaninfo_title.setText(getIntent().getIntExtra("type", 0) == 0 ? "学院介绍" : "专业介绍");
        tv_xueyuaninfo_infotitle.setText(title);
        // res/raw/school holds one line a college or major: its name, "：", then its text.
        String info = "暂无介绍";
        String[] lines = IntranceActivity.getString(getResources().openRawResource(R.raw.school)).split("\n");
        // The loop does not stop at a match, so if several lines start with the name, the last one
        // wins. With no match, the fallback text set above stays.
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith(title + "：")) {
                // Skips the name and the one-character colon: for a four-character title, the text
                // starts at index 5.
                info = lines[i].substring(title.length() + 1);
            }
        }
        tv_xueyuaninfo_info.setText(info);
    }

    //添加监听器
    private void addlistener() {
        ll_xueyuaninfo_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to the page that started this one.
                finish();
            }
        });
    }
}
