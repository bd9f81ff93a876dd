/*
 * Adapts a list of maps into item_shizi rows, each showing an avatar and three text fields.
 * getCount is the list size, and getView fills one row from the map at that position. Each map
 * must hold an Integer drawable id under "touxiang" and non-null values under "name", "zhicheng"
 * and "fangxiang", or getView throws.
 */
package com.seltato.entrance.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltato.entrance.Jutil.Roundbitmap;
import com.seltato.entrance.R;

import java.util.List;
import java.util.Map;

public class Shiziadapter extends BaseAdapter {
	private List<Map<String, Object>> list;
	private Context context;
	public Shiziadapter(Context context,List<Map<String, Object>> list){
		this.context=context;
		this.list=list;
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View arg1, ViewGroup arg2) {
		// A new row is inflated on every call, and the recycled view passed in as arg1 is not
		// reused.
		View view=LayoutInflater.from(context).inflate(R.layout.item_shizi, null);
		ImageView iv_shizi_touxiang=(ImageView)view.findViewById(R.id.iv_shizi_touxiang);
		TextView tv_shizi_name=(TextView)view.findViewById(R.id.tv_shizi_name);
		TextView tv_shizi_zhicheng=(TextView)view.findViewById(R.id.tv_shizi_zhicheng);
		TextView tv_shizi_fangxiang=(TextView)view.findViewById(R.id.tv_shizi_fangxiang);
		int id=(Integer) list.get(position).get("touxiang");
		iv_shizi_touxiang.setImageResource(id);
		// The resource set just above is replaced by the bitmap Roundbitmap.toRoundBitmap builds
		// from this ImageView, so the resource has to be set first.
		iv_shizi_touxiang.setImageBitmap(Roundbitmap.toRoundBitmap(iv_shizi_touxiang));
		tv_shizi_name.setText(list.get(position).get("name").toString());
		tv_shizi_zhicheng.setText(list.get(position).get("zhicheng").toString());
		tv_shizi_fangxiang.setText(list.get(position).get("fangxiang").toString());
		return view;
	}

}
