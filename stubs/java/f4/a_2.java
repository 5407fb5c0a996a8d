// Shim: made-up name f4.a_2 standing for the string concatenation helper R8 outlined (a + b).
package f4;

public final class a_2 {
    private a_2() {
    }

    public static String c(String first, String second) {
        return first + second;
    }
}
