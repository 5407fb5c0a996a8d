// Shim: made-up name androidx.fragment.app.p_2 standing for androidx.fragment.app.Fragment as a view-model
// owner (a Fragment subclass declares `implements p_2`; n() = getDefaultViewModelProviderFactory(),
// o() = getDefaultViewModelCreationExtras(), w() = getViewModelStore(), all served by Fragment itself).
package androidx.fragment.app;

import androidx.lifecycle.h_2;
import androidx.lifecycle.o0_2;

public interface p_2 extends o0_2, h_2 {
}
