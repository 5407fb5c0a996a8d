// Shim: made-up name b.b_2 standing for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
// (b_2.c.a = PickVisualMedia.ImageOnly.INSTANCE).
package b;

import androidx.activity.result.contract.ActivityResultContracts;

public class b_2 extends ActivityResultContracts.PickVisualMedia {
    /** PickVisualMedia.ImageOnly */
    public static final class c {
        public static final c a = new c();

        private c() {
        }

        public ActivityResultContracts.PickVisualMedia.VisualMediaType b() {
            return ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        }
    }
}
