// Shim: made-up name androidx.activity.result.i_2 standing for androidx.activity.result.PickVisualMediaRequest
// (field a = mediaType; b() = the real request).
package androidx.activity.result;

public final class i_2 {
    public b.b_2.c a = b.b_2.c.a;

    public PickVisualMediaRequest b() {
        return new PickVisualMediaRequest.Builder().setMediaType(a.b()).build();
    }
}
