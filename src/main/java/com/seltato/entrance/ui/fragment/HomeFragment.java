/*
 * Inflates the home layout, looks up twelve clickable views and sends every click through one
 * onClick that starts another screen. Most targets open IntranceActivity or ListActivity with an
 * integer "type" extra. One view instead hands a fixed http address to whatever app handles the
 * VIEW action. init must run before addlistener, because the listeners are attached to the fields
 * that init fills.
 */
package com.seltato.entrance.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltato.entrance.R;
import com.seltato.entrance.ui.activity.IntranceActivity;
import com.seltato.entrance.ui.activity.ListActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {

    // 上部图像按钮
    private ImageView iv_home_top;

    /**
     * Image buttons that open IntranceActivity with types 1 to 5, except iv_home_shetuan, which
     * opens ListActivity with type 6.
     */
    private ImageView iv_home_libray, iv_home_tiyuguan, iv_home_sushe,
            iv_home_canting, iv_home_school, iv_home_shetuan;

    /**
     * Row entries that each open ListActivity with a type from 7 to 10.
     */
    private LinearLayout ll_home_ruxue, ll_home_jiaqi, ll_home_tongxun,
            ll_home_grb;

    /**
     * Opens an external web page rather than an activity of this app.
     */
    private ImageView iv_main_jiaowuchu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null root, the layout's root layout params are not resolved against a parent; the
        // fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, null);
        // init comes first because the fields stay null until findViewById fills them, and
        // addlistener would then throw on the first setOnClickListener.
        init(view);
        addlistener();
        return view;
    }

    private void init(View view) {
        // Each id must exist in fragment_home, since a missing id gives null here and a failure
        // later in addlistener.
        iv_home_top = (ImageView) view.findViewById(R.id.iv_home_top);
        ll_home_ruxue = (LinearLayout) view.findViewById(R.id.ll_home_ruxue);
        ll_home_jiaqi = (LinearLayout) view.findViewById(R.id.ll_home_jiaqi);
        ll_home_tongxun = (LinearLayout) view.findViewById(R.id.ll_home_tongxun);
        ll_home_grb = (LinearLayout) view.findViewById(R.id.ll_home_grb);
        iv_home_libray = (ImageView) view.findViewById(R.id.iv_home_libray);
        iv_home_tiyuguan = (ImageView) view.findViewById(R.id.iv_home_tiyuguan);
        iv_home_sushe = (ImageView) view.findViewById(R.id.iv_home_sushe);
        iv_home_canting = (ImageView) view.findViewById(R.id.iv_home_canting);
        iv_home_school = (ImageView) view.findViewById(R.id.iv_home_school);
        iv_home_shetuan = (ImageView) view.findViewById(R.id.iv_home_shetuan);
        iv_main_jiaowuchu = (ImageView) view.findViewById(R.id.iv_main_jiaowuchu);
    }

    private void addlistener() {
        // The fragment itself is the single listener, so every click lands in onClick and is told
        // apart by view id.
        iv_home_top.setOnClickListener(this);
        iv_home_libray.setOnClickListener(this);
        iv_home_tiyuguan.setOnClickListener(this);
        iv_home_sushe.setOnClickListener(this);
        iv_home_canting.setOnClickListener(this);
        iv_home_school.setOnClickListener(this);
        iv_home_shetuan.setOnClickListener(this);
        ll_home_ruxue.setOnClickListener(this);
        ll_home_jiaqi.setOnClickListener(this);
        ll_home_tongxun.setOnClickListener(this);
        ll_home_grb.setOnClickListener(this);
        iv_main_jiaowuchu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // IntranceActivity is the default target; cases that belong to ListActivity retarget this
        // same intent with setClass, which keeps any extras already put.
        Intent intent = new Intent(getActivity(), IntranceActivity.class);
        switch (v.getId()) {
            case R.id.iv_home_top:
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            // The four rows share ListActivity and differ only in type; for example ll_home_jiaqi
            // sends type 8.
            case R.id.ll_home_ruxue:
                intent.setClass(getActivity(), ListActivity.class);
                intent.putExtra("type", 7);
                startActivity(intent);
                break;
            case R.id.ll_home_jiaqi:
                intent.setClass(getActivity(), ListActivity.class);
                intent.putExtra("type", 8);
                startActivity(intent);
                break;
            case R.id.ll_home_tongxun:
                intent.setClass(getActivity(), ListActivity.class);
                intent.putExtra("type", 9);
                startActivity(intent);
                break;
            case R.id.ll_home_grb:
                intent.setClass(getActivity(), ListActivity.class);
                intent.putExtra("type", 10);
                startActivity(intent);
                break;

            // Types 1 to 5 keep the default IntranceActivity target.
            case R.id.iv_home_libray:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.iv_home_tiyuguan:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.iv_home_sushe:
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.iv_home_canting:
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.iv_home_school:
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            // putExtra comes before setClass here, which makes no difference because setClass
            // changes only the component, so ListActivity still receives type 6.
            case R.id.iv_home_shetuan:
                intent.putExtra("type", 6);
                intent.setClass(getActivity(), ListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_main_jiaowuchu:
                // A fresh intent with no component, so the system picks an app from the VIEW
                // action and the http URI; the prebuilt intent is left unused.
                Intent intent1 = new Intent();
                intent1.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.campus.example/gw/index.jsp");
                intent1.setData(content_url);
                startActivity(intent1);
                break;

            // Clicks from any other id start nothing.
            default:
                break;
        }
    }
}
