// Stand-in for the ads SDK's ad error: a code and a message.
package I0;

public class a_2 {
    public final int b;
    public final Object c;

    public a_2(int code, String message) {
        this.b = code;
        this.c = message;
    }
}
