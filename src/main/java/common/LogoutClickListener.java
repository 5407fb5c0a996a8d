/*
 * Adapts a Kotlin function taking a View to Android's click-listener interface; each click calls
 * it once with the clicked view. AccountSecondaryAction, a Function1 of View, fits the field's
 * type.
 */
package common;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a click on the account row's "Logout" text to the function the settings screen set. */
public final class LogoutClickListener implements View.OnClickListener {
    private final Function1<? super View, Unit> action;

    public LogoutClickListener(Function1<? super View, Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
