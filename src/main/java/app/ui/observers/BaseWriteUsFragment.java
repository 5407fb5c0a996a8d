package app.ui.observers;

import androidx.fragment.app.Fragment;

/**
 * Base of the write-us screen (the value of its @AndroidEntryPoint).
 */
public abstract class BaseWriteUsFragment extends Fragment {
}
