package admob.libs.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the maker's activity helpers.
 */
public class UtilActivity {
	/** Full screen with no title bar; call before setContentView. */
	public static void requestWindowFeature(Activity mActivity) {
		mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void nextActivity(Activity mActivity, boolean finish, Class<?> next) {
		mActivity.startActivity(new Intent(mActivity, next));
		if (finish) {
			mActivity.finish();
		}
	}
}
