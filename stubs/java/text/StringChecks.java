package text;

/** Shim: decompiled name of kotlin.text.StringsKt.isBlank. */
public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
