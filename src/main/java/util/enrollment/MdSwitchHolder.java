/*
 * Maps ConnectionMode ordinals to the case numbers 1, 2 and 3 for switch dispatch. Each assignment
 * catches NoSuchFieldError, so a constant missing at run time leaves its entry at 0.
 */
package util.enrollment;

public abstract class MdSwitchHolder {
    public static final int[] switchMap;
    public static int guardVar;
    public static final int ordinalCount;

    static {
        guardVar = 1;
        switchMap = new int[ConnectionMode.values().length];
        try {
            switchMap[ConnectionMode.PRIMARY.ordinal()] = 1;
            guardVar = 87 % 128;
        } catch (NoSuchFieldError e) {
        }
        int value = 0;
        try {
            switchMap[ConnectionMode.SECONDARY.ordinal()] = 2;
            int current = guardVar;
            // The expression equals guardVar + 0x69; with guardVar 87 this is 192, and 192 % 128
            // is 64.
            value = (((current | 0x69) << 1) - (current ^ 0x69)) % 128;
        } catch (NoSuchFieldError e) {
        }
        // Despite its name, this holds the guard value: 64 on the normal path, or 0 if the
        // SECONDARY entry failed.
        ordinalCount = value;
        try {
            switchMap[ConnectionMode.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        int i = ordinalCount + 57;
        guardVar = i % 128;
        if (i % 2 == 0) {
            int trap = 67 / 0;
        }
    }
}
