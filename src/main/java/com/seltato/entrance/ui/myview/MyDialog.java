/*
 * Creates a title-less dialog holding a layout, with its width set as a share of the screen.
 * Finding views and calling show are left to the caller.
 */
package com.seltato.entrance.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Builds an untitled dialog holding a layout; the caller finds its views and shows it.
 */
public class MyDialog {
	/**
	 * @param width the dialog's width as a share of the screen's, 1 for the whole width
	 */
	public static Dialog MyDialogShow(Context context, int layout, float width) {
		Dialog dialog = new Dialog(context);
		// The title feature must be dropped before setContentView, or the window rejects the
		// request.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(layout);
		// Width 0.8 on a 1080-pixel screen gives 864 pixels; the height fits the content.
		dialog.getWindow().setLayout(
				(int) (context.getResources().getDisplayMetrics().widthPixels * width),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		return dialog;
	}
}
