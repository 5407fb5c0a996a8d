package app.ui.observers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;

/**
 * Base of the write-us screen (the value of its @AndroidEntryPoint): a Fragment that also serves
 * as the view-model owner under the made-up p_2 name its view-model providers take.
 */
public abstract class BaseWriteUsFragment extends Fragment implements p_2 {
}
