// Stand-in: Butter Knife's click listener under a short name. Each click that gets through Butter
// Knife's debounce (butterknife.internal.DebouncingOnClickListener) reaches b(View).
package v0;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {

    public abstract void b(View clickedView);

    @Override
    public void doClick(View clickedView) {
        b(clickedView);
    }
}
