/*
 * Maps MeConnectionResult ordinals to the case numbers 1 to 4; a constant missing at run time is
 * caught and leaves its entry at 0.
 */
package util.enrollment;

public abstract class MeSwitchHolder {
    public static final int[] switchMap = new int[MeConnectionResult.values().length];

    static {
        try {
            switchMap[MeConnectionResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[MeConnectionResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[MeConnectionResult.TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[MeConnectionResult.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
