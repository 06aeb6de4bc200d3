// Stand-in for the consent SDK's request parameters (none are set here).
package E1;

public class e {
    public e() {
    }
}
