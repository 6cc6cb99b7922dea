// Stand-in: the activity base class that MainActivity extends, an outside class under a short name
// that no served package provides. MainActivity calls only android.app.Activity's members through
// it, so it extends Activity and adds nothing.
package d;

import android.app.Activity;

public class b_2 extends Activity {
}
