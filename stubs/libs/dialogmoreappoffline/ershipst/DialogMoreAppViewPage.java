package libs.dialogmoreappoffline.ershipst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's more-apps promotion, which is not rebuilt: a plain dialog that asks
 * whether to leave the app. Yes finishes the activity that made it; No closes the dialog.
 */
public class DialogMoreAppViewPage extends AlertDialog {
	public DialogMoreAppViewPage(final Activity mActivity) {
		super(mActivity);
		setMessage("Do you want to exit?");
		setButton(BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mActivity.finish();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", (DialogInterface.OnClickListener) null);
	}
}
