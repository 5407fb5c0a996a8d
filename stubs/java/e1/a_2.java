// Shim: made-up name e1.a_2 standing for androidx.navigation.ActionOnlyNavDirections (a final data class):
// navigation directions with an action id and no arguments.
package e1;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public final class a_2 implements NavDirections {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).actionId == actionId;
    }

    @Override
    public int hashCode() {
        return 31 + actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + actionId + ")";
    }
}
