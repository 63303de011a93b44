package util.cipher.codec;

import util.codec6.BitPermuter;
import util.codec6.IntIndex;

// Keeps static decoding state and builds strings from it. Sets up that state and holds
// two string decoding helpers; initialize() and resetSeed() are declared elsewhere in the class.
public final class CharTable {

    public static char[] chars;
    public static long charKey;
    public static long permuteKey;
    public static int stateS;
    public static int rotorB;
    public static int shiftState;
    public static int modeFlag;
    public static int roundState;
    public static int stepState;

    static {
        roundState = 1;
        rotorB = 1;
        resetSeed();
        initialize();
        shiftState = 0;
        modeFlag = 1;
        int round = (stepState + 125) % 128;
        roundState = round;
        padChar = '\u0005';
        alphabet = new char[]{};
        emptyInts = new int[]{};
        int step = round + 79;
        stepState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        magicHeader = new byte[]{1, 0};
        emptyBytes1 = new byte[]{};
        emptyBytes2 = new byte[]{};
        emptyBytes3 = new byte[]{};
        emptyBytes4 = new byte[]{};
        emptyBytes5 = new byte[]{};
        emptyBytes6 = new byte[]{};
        emptyBytes7 = new byte[]{};
        int mixed = 1 | 3;
        int doubled = mixed << 1;
        int negated = -(mixed & ~(1 & 3));
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        shiftState = sum % 128;
        if (sum % 2 != 0) {
            round += 3;
            stepState = round % 128;
        }
        int next = stepState + 47;
        roundState = next % 128;
        if (next % 2 == 0) {
            int unused = 39 / 0;
        }
    }

    public static void decodeXor(int len, int offset, char salt, Object[] out) {
        IntIndex index = new IntIndex();
        long[] buffer = new long[len];
        index.value = 0;
        while (true) {
            int i = index.value;
            if (i >= len) {
                break;
            }
            rotorB = (stateS + 29) % 128;
            buffer[i] = (char) (int) (chars[offset + i] ^ 0x2fd3bb376e399c01L) ^ i * (0x2fd3bb376e399c01L ^ charKey) ^ salt;
            i++;
            index.value = i;
        }

        char[] decoded = new char[len];
        index.value = 0;
        stateS = (rotorB + 123) % 128;
        while (true) {
            int i = index.value;
            if (i >= len) {
                break;
            }
            decoded[i] = (char) (int) buffer[i];
            i++;
            index.value = i;
        }

        String result = new String(decoded);
        int step = stateS + 37;
        rotorB = step % 128;
        if (step % 2 == 0) {
            int unused = 21 / 0;
            out[0] = result;
            return;
        }
        out[0] = result;
    }

    public static void decodeTrimmed(int offset, Object[] out) {
        char[] encodedChars = "".toCharArray();
        BitPermuter permuter = new BitPermuter();
        char[] permutedChars = BitPermuter.permute(permuteKey ^ 0x6c7d4c259ae5f828L, encodedChars, offset);
        permuter.index = 4;
        while (true) {
            int i = permuter.index;
            if (i >= permutedChars.length) {
                break;
            }
            int shifted = permuter.position = i - 4;
            permutedChars[i] =
                    (char) (int) (permutedChars[i] ^ permutedChars[i % 4] ^ shifted * (permuteKey ^ 0x6c7d4c259ae5f828L));
            i++;
            permuter.index = i;
        }
        out[0] = new String(permutedChars, 4, permutedChars.length - 4);
    }




    public static final char padChar;
    public static final char[] alphabet;

    public static final int[] emptyInts;

    public static final byte[] magicHeader;
    public static final byte[] emptyBytes1;
    public static final byte[] emptyBytes2;
    public static final byte[] emptyBytes3;
    public static final byte[] emptyBytes4;
    public static final byte[] emptyBytes5;
    public static final byte[] emptyBytes6;
    public static final byte[] emptyBytes7;

}
