package admob.libs;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the maker's ad library base activity with support fragments: a plain
 * support-v4 FragmentActivity.
 */
public class MyLibActionBarActivity extends FragmentActivity {
}
