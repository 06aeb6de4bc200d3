// Stand-in for the ads SDK's full-screen content callback: the shown ad reports to it.
package c1;

public abstract class a_2 {
    public a_2(int unused) {
    }

    // The ad was dismissed.
    public void M() {
    }

    // The ad failed to show.
    public void N(I0.a_2 adError) {
    }

    // The ad showed its full-screen content.
    public void O() {
    }
}
