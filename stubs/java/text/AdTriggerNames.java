// Stand-in for Kotlin's string concatenation helper.
package text;

public final class AdTriggerNames {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
