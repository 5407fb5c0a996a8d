// Shim: made-up name kotlintext.Strings standing for kotlin.text.StringsKt (trim = the CharSequence.trim() extension).
package kotlintext;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /** StringsKt.trim(CharSequence): the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
