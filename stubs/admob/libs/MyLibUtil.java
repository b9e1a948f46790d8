package admob.libs;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maker's ad and utility library. The ad calls are the ad service, which is not
 * rebuilt: they show no ad and call nothing. Loading, background work and handlers work for real.
 */
public class MyLibUtil {
	static ProgressDialog mProgressDialog;

	public static void setAdmob(boolean admob) {
	}

	public static void iniAdmobFullBanner(Activity mActivity, String key) {
	}

	public static void addAdmobBanner(Activity mActivity, int idLayout, String key) {
	}

	public static void showAdMobFullBanner() {
	}

	public static void showLoading(Activity mActivity) {
		hideLoading();
		mProgressDialog = ProgressDialog.show(mActivity, null, "Loading...", true, false);
	}

	public static void hideLoading() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	/**
	 * Runs onDoBackGround on a background thread, then onComplelted on the UI thread.
	 */
	public static void doBackGround(final IDoBackGround mIDoBackGround) {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				mIDoBackGround.onDoBackGround(isCancelled());
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				mIDoBackGround.onComplelted();
			}
		}.execute();
	}

	public static void handlerDelay(final IHandlerDelay mIHandlerDelay, long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				mIHandlerDelay.doWork();
			}
		}, delayMillis);
	}

	public static void handlerDoWork(final IHandler mIHandler) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}
}
