/*
 * Shows a message as a short toast in a single call.
 */
package com.seltato.entrance.Jutil;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows an error message as a short toast.
 */
public class MyToast {
	public static void showerror(Context context, String text)
	{
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
