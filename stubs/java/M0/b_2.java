// Stand-in for the ads SDK's init-complete listener.
package M0;

public interface b_2 {
    void a();
}
