/*
 * Reads strings from private SharedPreferences, either the fixed "saved" file or a file named by
 * xueHao, returning "" when the key is absent.
 */
package com.seltato.entrance.Jutil;

import android.content.Context;
import android.content.SharedPreferences;

public class Readsaved {
	public static String read(Context context,String text)
	{
		SharedPreferences reader=context.getSharedPreferences("saved",Context.MODE_PRIVATE);
		return reader.getString(text, "");
	}
	/**
	 * Does the same lookup as the three-argument read below.
	 */
	public static String reges(Context context,String xueHao,String text)
	{
		SharedPreferences reader=context.getSharedPreferences(xueHao,Context.MODE_PRIVATE);
		return reader.getString(text, "");
	}
	public static String read(Context context,String xueHao,String text)
	{
		SharedPreferences reader=context.getSharedPreferences(xueHao, Context.MODE_PRIVATE);
		return reader.getString(text, "");
	}

}
