// Stand-in for the consent SDK's holder of the consent info.
package h1;

public final class M_2 {
    private final S_2 info;

    M_2(b_2 client) {
        this.info = new S_2(client);
    }

    public S_2 a_4() {
        return info;
    }
}
