/*
 * Formats the requests-left count into the drawer header's text view each time it is called with a
 * new value.
 */
package menu;

import android.widget.TextView;

import com.example.gsm.ui.menu.MenuFragment;
import com.example.gsm3.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the requests left (preference calls_count) in the drawer header. */
public final class CallsCountChangedFunction implements Function1<Object, Unit> {
    private final MenuFragment fragment;

    public CallsCountChangedFunction(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // Reaches the view through fragment.binding and header index 0, so it must only run while
        // the fragment's view exists and the drawer has at least one header.
        TextView requestsLeft = fragment.binding.navView.getHeaderView(0).findViewById(R.id.tvRequestsLeft);
        // The value must be an Integer, and any other type throws ClassCastException; with 5,
        // R.string.requests_left is formatted with 5 as its argument.
        requestsLeft.setText(fragment.getString(R.string.requests_left, (Integer) value));
        return Unit.INSTANCE;
    }
}
