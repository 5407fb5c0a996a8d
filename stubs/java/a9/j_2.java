// Shim: made-up name a9.j_2 standing for the string concatenation helper R8 outlined (a + b + c).
package a9;

public final class j_2 {
    private j_2() {
    }

    public static String b(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
