package util.codec6;

public class BitPermuter {
    public int low;
    public int high;

    public static char[] permuteChars(long mask, char[] chars, int bit) {
        int length = chars.length;
        char[] result = new char[length];
        int frontIdx = 0;
        int backIdx = 4;
        for (int idx = 0; idx < chars.length; idx++) {
            if (((mask >>> idx) & 1) == bit && frontIdx < 4) {
                result[frontIdx] = chars[idx];
            }
            else {
                if (backIdx < length) {
                    result[backIdx] = chars[idx];
                    backIdx++;
                    continue;
                }
                result[frontIdx] = chars[idx];
            }
            frontIdx++;
        }
        return result;
    }
}
