// Stand-in for the ads SDK's client registry.
package Q0;

public final class e {
    public static final f1.M0_2 a = new f1.M0_2();
}
