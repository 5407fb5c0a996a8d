package text;

/** Shim: decompiled name of kotlin.text.StringsKt.toIntOrNull. */
public final class NumberParser {
    private NumberParser() {}

    public static Integer parseInt(String value) {
        return kotlin.text.StringsKt.toIntOrNull(value);
    }
}
