/*
 * Checks whether strings are null or consist only of whitespace, either one at a time or across a
 * list. anyNullOrBlank calls isNullOrBlank for each element, and isNullOrBlank calls isBlank for
 * non-null values. All three read and rewrite the static counters branchState and branchSeed,
 * whose parity steers some branches.
 */
package util.codec3;

public abstract class StringChecks {

    // Branch counters; their parity selects the branch taken in the checks below.
    public static int branchState;
    public static int branchSeed = 1;

    public static boolean isNullOrBlank(String value) {
        branchSeed = (branchState + 53) % 128;
        // answer starts as true, so a null value reports blank without calling isBlank.
        boolean answer = true;
        if (value != null) {
            // Opaque predicate: left is never at or below right.
            int left = -460426156;
            int right = -1144558469;
            // isBlank dereferences its argument, so it is reached only for non-null input.
            boolean blank = isBlank(value);
            if (left <= right) {
                int trap = 65 / 0;
                if (!blank) {
                    answer = false;
                }
            } else if (!blank) {
                answer = false;
            }
        }
        int next = branchSeed + 117;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return answer;
    }

    public static boolean isBlank(String str) {
        System.currentTimeMillis();
        System.currentTimeMillis();
        // The scan stops at the first character that Character.isWhitespace rejects; an empty
        // string has no characters and so counts as blank.
        char[] chars = str.toCharArray();
        int length = chars.length;
        boolean answer = true;

        for (int index = 0; index < length; ++index) {
            branchState = (branchSeed + 101) % 128;
            if (!Character.isWhitespace(chars[index])) {
                branchState = (branchSeed + 113) % 128;
                answer = false;
                break;
            }
        }
        branchState = (branchSeed + 105) % 128;
        return answer;
    }

    public static boolean anyNullOrBlank(String... values) {
        boolean answer = true;
        int next = branchSeed + 107;
        branchState = next % 128;
        int length = values.length;
        int index = next % 2 != 0 ? 1 : 0;

        for (; index < length; index++) {
            int step = branchState + 103;
            branchSeed = step % 128;
            boolean blank;
            if (step % 2 == 0) {
                blank = isNullOrBlank(values[index]);
                int trap = 19 / 0;
            } else {
                blank = isNullOrBlank(values[index]);
            }
            // The first null or blank element ends the scan and returns true.
            if (blank) {
                System.currentTimeMillis();
                System.currentTimeMillis();
                branchState = (branchSeed + 7) % 128;
                return answer;
            }
            branchState = (branchSeed + 11) % 128;
        }
        // This is reached when every scanned element has text; an empty argument list also returns
        // false here.
        return false;
    }
}
