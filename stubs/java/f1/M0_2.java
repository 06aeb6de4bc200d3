// Stand-in for the ads SDK's client holder (nothing is read from it).
package f1;

public final class M0_2 {
}
