/*
 * Shows grouped phone directories. Each outer row has a title and its own inner ListView, backed
 * by a SimpleAdapter over that row's "phone" list of maps with "title" and "phone" keys. Tapping
 * an inner entry opens a popwindow_call dialog from MyDialog.MyDialogShow. An entry with one
 * number gets a confirm/cancel dialog. An entry whose text has two numbers separated by "/" gets a
 * chooser, and tapping either number closes it and opens a confirm/cancel dialog for that number.
 * Confirming starts ACTION_VIEW on a tel: URI, which opens the dialer rather than placing the
 * call.
 */
package com.seltato.entrance.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.seltato.entrance.R;
import com.seltato.entrance.ui.myview.MyDialog;

import java.util.List;
import java.util.Map;

public class Tongxunadapter extends BaseAdapter {
	private Context context;
	/**
	 * Each element needs a "title" value and a "phone" value that is a List of maps; getView casts
	 * it without checking.
	 */
	private List<Map<String, Object>> list;

	public Tongxunadapter(Context context, List<Map<String, Object>> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View arg1, ViewGroup arg2) {
		// Inflated fresh for each position, so every row gets a new inner adapter and item
		// listener.
		View view = LayoutInflater.from(context).inflate(R.layout.item_tongxun,null);
		TextView tv_tongxun_title = (TextView) view.findViewById(R.id.tv_tongxun_title);
		ListView lv_tongxun = (ListView) view.findViewById(R.id.lv_tongxun);
		tv_tongxun_title.setText(list.get(position).get("title").toString());
		//源数据
		final List<Map<String, Object>> listphone =(List<Map<String, Object>>) list.get(position).get("phone");
		String[] from = {"title","phone"};
		// Maps key "title" to tv_phone_title and "phone" to tv_phone_num in each item_phone row.
		// listphone is final because the item listener below reads it to find the tapped entry.
		SimpleAdapter adapter=new SimpleAdapter(context, listphone, R.layout.item_phone, from,new int[]{R.id.tv_phone_title,R.id.tv_phone_num});
		lv_tongxun.setAdapter(adapter);
		lv_tongxun.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
				// This position indexes the inner list and shadows the outer row's position.
				// Splitting on "/" turns "1234（男）/5678" into two parts, while text without "/"
				// gives one part.
				String[] num=listphone.get(position).get("phone").toString().split("/");
				final Dialog dialog = MyDialog.MyDialogShow(context, R.layout.popwindow_call, 1.0F);
				final TextView tv_call_num1 = (TextView)dialog.findViewById(R.id.tv_call_num1);
				final TextView tv_call_num2 = (TextView)dialog.findViewById(R.id.tv_call_num2);
				TextView tv_call_no = (TextView)dialog.findViewById(R.id.tv_call_no);
				TextView tv_call_yes = (TextView)dialog.findViewById(R.id.tv_call_yes);
				// With more than two parts, only the first two are shown.
				if (num.length==1) {
					tv_call_num2.setVisibility(View.GONE);
					// Full-width parentheses and the characters 男 and 女 are removed so only the
					// number remains, for example "1234（男）" becomes "1234".
					tv_call_num1.setText(num[0].replace("（", "").replace("）", "").replace("男", "").replace("女", ""));
					tv_call_no.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					tv_call_yes.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							//点击外拨电话
							Uri uri =Uri.parse("tel:"+tv_call_num1.getText().toString());
							// The number is read from the dialog's text view at click time, so it
							// is the cleaned string set above.
							Intent intent = new Intent(Intent.ACTION_VIEW,uri);
							context.startActivity(intent);
						}
					});
				}else{
					// In the two-number case the cancel and confirm buttons are hidden, and the
					// number views themselves act as the choices.
					tv_call_num1.setGravity(Gravity.CENTER);
					tv_call_num2.setGravity(Gravity.CENTER);
					tv_call_num1.setText(num[0].replace("（", "").replace("）", "").replace("男", "").replace("女", ""));
					tv_call_num2.setText(num[1].replace("（", "").replace("）", "").replace("男", "").replace("女", ""));
					tv_call_no.setVisibility(View.GONE);
					tv_call_yes.setVisibility(View.GONE);
					tv_call_num1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The chooser is dismissed before the confirm dialog for the picked
							// number opens, so only one dialog is on screen at a time.
							dialog.dismiss();
							final Dialog dialognum1 = MyDialog.MyDialogShow(context, R.layout.popwindow_call, 1.0F);
							final TextView tv_call_num11 = (TextView)dialognum1.findViewById(R.id.tv_call_num1);
							TextView tv_call_num12 = (TextView)dialognum1.findViewById(R.id.tv_call_num2);
							TextView tv_call_no1 = (TextView)dialognum1.findViewById(R.id.tv_call_no);
							TextView tv_call_yes1 = (TextView)dialognum1.findViewById(R.id.tv_call_yes);
							// Copies the already cleaned number. The second number view is hidden,
							// so this dialog matches the one-number layout.
							tv_call_num11.setText(tv_call_num1.getText().toString());
							tv_call_num12.setVisibility(View.GONE);
							tv_call_no1.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialognum1.dismiss();
								}
							});
							tv_call_yes1.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									//点击外拨电话
									Uri uri =Uri.parse("tel:"+tv_call_num11.getText().toString());
									Intent intent = new Intent(Intent.ACTION_VIEW,uri);
									context.startActivity(intent);
								}
							});
							dialognum1.show();
						}
					});
					tv_call_num2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							final Dialog dialognum2 = MyDialog.MyDialogShow(context, R.layout.popwindow_call, 1.0F);
							final TextView tv_call_num21 = (TextView)dialognum2.findViewById(R.id.tv_call_num1);
							TextView tv_call_num22 = (TextView)dialognum2.findViewById(R.id.tv_call_num2);
							TextView tv_call_no2 = (TextView)dialognum2.findViewById(R.id.tv_call_no);
							TextView tv_call_yes2 = (TextView)dialognum2.findViewById(R.id.tv_call_yes);
							tv_call_num21.setText(tv_call_num2.getText().toString());
							tv_call_num22.setVisibility(View.GONE);
							tv_call_no2.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									dialognum2.dismiss();
								}
							});
							tv_call_yes2.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									//点击外拨电话
									Uri uri =Uri.parse("tel:"+tv_call_num21.getText().toString());
									Intent intent = new Intent(Intent.ACTION_VIEW,uri);
									context.startActivity(intent);
								}
							});
							dialognum2.show();
						}
					});
				}
				// Shown only after all listeners are attached, in both branches.
				dialog.show();
			}
		});
		return view;
	}
}
