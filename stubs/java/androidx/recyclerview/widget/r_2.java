// Shim: made-up name androidx.recyclerview.widget.r_2 standing for androidx.recyclerview.widget.DividerItemDecoration
// (vertical list dividers).
package androidx.recyclerview.widget;

import android.content.Context;

public class r_2 extends DividerItemDecoration {
    public r_2(Context context) {
        super(context, VERTICAL);
    }
}
