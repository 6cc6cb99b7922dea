// Stand-in: Butter Knife's view lookups under short names, handed on to butterknife.internal.Utils.
// b returns the required view, c the required view as the given class; both fail with `who` named.
package v0;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {

    private c_2() {
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
