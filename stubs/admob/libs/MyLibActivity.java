package admob.libs;

import android.app.Activity;

/**
 * Stand-in for the maker's ad library base activity, which no registry serves: a plain Activity.
 */
public class MyLibActivity extends Activity {
}
