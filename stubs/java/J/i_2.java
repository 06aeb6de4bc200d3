// Stand-in for the consent SDK's form error: a code and a message.
package J;

public final class i_2 {
    public final int b;
    public final Object c;

    public i_2(int code, String message) {
        this.b = code;
        this.c = message;
    }
}
