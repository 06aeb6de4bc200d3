// Stand-in for the consent SDK's consent info.
package h1;

public final class S_2 {
    public final Object d = new Object();
    // An info update was requested.
    public boolean e;
    public final b_2 b;
    boolean canRequestAds;

    S_2(b_2 client) {
        this.b = client;
    }

    // Ads may be requested.
    public boolean a() {
        return canRequestAds;
    }
}
