// Shim: made-up name androidx.lifecycle.i0_2 standing for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class i0_2 extends ViewModel {
}
