/*
 * Stores one string under a key in the private preferences file "saved", replacing any earlier
 * value for that key.
 */
package com.seltato.entrance.Jutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes strings into the private SharedPreferences "saved" that Readsaved.read reads.
 */
public class Writesaved {
	public static void write(Context context,String text,String value)
	{
		SharedPreferences.Editor writer=context.getSharedPreferences("saved",Context.MODE_PRIVATE).edit();
		writer.putString(text, value);
		// commit writes at once, so a read right after sees the value; its boolean result is not
		// checked.
		writer.commit();
	}
}
