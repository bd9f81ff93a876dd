/*
 * Searches a fixed set of raw text documents for a typed keyword and lists every line that
 * contains it. A click on the search label reads the field and calls search. search reads every
 * document again, keeps lines by plain substring match and replaces the list's adapter. It then
 * toasts when the keyword was empty or nothing matched.
 */
package com.seltato.entrance.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.seltato.entrance.Jutil.MyToast;
import com.seltato.entrance.R;
import com.seltato.entrance.ui.activity.IntranceActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists every line of the app's text documents in res/raw that holds the keyword.
 */
public class SearchFragment extends Fragment {

    // 搜索的文档
    private static final int[] wendang = {R.raw.libray, R.raw.tiyuguan, R.raw.sushe,
            R.raw.shitang, R.raw.school, R.raw.kcxf, R.raw.kswj, R.raw.xsxw, R.raw.xyjg};

    private EditText et_search_gjz; // 关键字
    private TextView tv_search_do; // 搜索
    private ListView lv_search;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, null);
        init(view);
        addlistener();
        return view;
    }

    private void init(View view) {
        et_search_gjz = (EditText) view.findViewById(R.id.et_search_gjz);
        tv_search_do = (TextView) view.findViewById(R.id.tv_search_do);
        lv_search = (ListView) view.findViewById(R.id.lv_search);
    }

    private void addlistener() {
        tv_search_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(et_search_gjz.getText().toString());
            }
        });
    }

    private void search(String gjz) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // An empty keyword skips the search, because every line contains the empty string.
        if (!gjz.equals("")) {
            for (int i = 0; i < wendang.length; i++) {
                // getString returns the text with a newline after each line, so the split gives
                // one element per line. Documents are searched in array order, so results keep
                // that order, and a line found in two documents shows twice.
                String[] lines = IntranceActivity.getString(getResources().openRawResource(wendang[i])).split("\n");
                for (int j = 0; j < lines.length; j++) {
                    if (lines[j].contains(gjz)) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("title", lines[j]);
                        list.add(map);
                    }
                }
            }
        }
        // The adapter is set even when the list is empty, so earlier results are cleared before
        // any message shows.
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), list, R.layout.item_xuanze,
                new String[]{"title"}, new int[]{R.id.tv_xuanxiang});
        lv_search.setAdapter(adapter);
        // The empty-keyword message takes priority over the no-result one.
        if (gjz.equals("")) {
            MyToast.showerror(getActivity(), "请输入关键字");
        } else if (list.isEmpty()) {
            MyToast.showerror(getActivity(), "没有找到相关内容");
        }
    }
}
