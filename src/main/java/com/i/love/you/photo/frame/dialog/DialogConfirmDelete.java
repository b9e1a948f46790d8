/*
 * A yes/no alert that passes the choice to an IDialogDelete: Yes calls OnYesClick and No calls
 * OnNoClieck. The caller sets the title and message through setTitleAndMessage.
 */
package com.i.love.you.photo.frame.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.i.love.you.photo.frame.myinterface.IDialogDelete;

/**
 * Asks before deleting; Yes and No each close the dialog after calling back.
 */
public class DialogConfirmDelete extends AlertDialog{
	public DialogConfirmDelete(Activity mActivity, final IDialogDelete mIDialogDelete) {
		super(mActivity);
		// AlertDialog closes itself after a button's listener runs, so these callbacks do not
		// dismiss it.
		setButton(BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnYesClick();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnNoClieck();
			}
		});
	}
	
	public void setTitleAndMessage(String title, String message){
		setTitle(title);
		setMessage(message);
	}
}
