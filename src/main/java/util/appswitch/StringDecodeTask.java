/*
 * Builds two strings with decodeString, writes them through SecureLogger.debug, and then passes
 * its IdvSelector to the listener looked up for the holder's owner through onIdvSelected.
 * decodeString works in two passes over a char array. The first pass substitutes characters
 * pairwise through a 16-entry matrix built from keyTable. The second pass XORs characters with a
 * mask. Its result comes back through os[0] rather than a return value, and the static counters
 * tempIndex and tempSeed are shared by every call and changed as it runs.
 */
package util.appswitch;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DigitizationService;
import util.codec6.CharRange2;
import util.store.SecureLogger;

public final class StringDecodeTask implements Runnable {

    /**
     * Both counters are static, so every instance and call reads and updates the same values, each
     * reduced modulo 128 when written.
     */
    public static int tempIndex;
    public static int tempSeed = 1;
    /**
     * decodeString reads the first 16 entries of this table, so it must hold at least that many.
     */
    public static final char[] keyTable = {
    };

    public final EnrollmentTask holder;
    public final IdvSelector state;

    public StringDecodeTask(EnrollmentTask holder, IdvSelector state) {
        this.holder = holder;
        this.state = state;
    }

    // Decodes character pairs through a substitution table, then applies an XOR mask.
    public static void decodeString(byte k, String e, int n, Object[] os) {
        // The parity of the shared counter decides whether the call goes on; with tempIndex 0 the
        // sum is 103, which is odd, so decoding proceeds.
        int seed = tempIndex + 103;
        tempSeed = seed % 128;
        if (seed % 2 == 0)
            throw null;
        char[] eChars = e.toCharArray();
        CharRange2 charRange = new CharRange2();
        char[] kChars = keyTable;
        // The matrix is read as rows of width nm, so every row*nm+col index used below must stay
        // under 16.
        char[] matrix = new char[16];
        int nnms = 0;
        while (nnms < 16) {
            char kc = kChars[nnms];
            matrix[nnms] = (char) (0x3818ba440ff59646L ^ kc);
            ++nnms;
        }
        // nm is both the divisor and the modulus that split each input char into a row and a
        // column of the matrix.
        char nm = (char) (38466 ^ 0x3818ba440ff59646L);
        int nLimit = n;
        char[] sc = new char[n];
        int nLimit1 = nLimit;
        // For an odd length the last char is decoded alone by subtracting k, which leaves an even
        // count for the pair loop; with n = 5, sc[4] = e[4] - k and pairs cover indices 0 to 3.
        if (nLimit % 2 != 0) {
            int x = nLimit - 1;
            sc[x] = (char) (eChars[x] - k);
            nLimit1 = x;
        }

        if (nLimit1 > 1) {
            tempSeed = (tempIndex + 11) % 128;
            charRange.startIndex = 0;
            while (charRange.startIndex < nLimit1) {
                int kx = charRange.startIndex;
                char kChar1 = eChars[kx];
                charRange.startChar = kChar1;
                int kNext = kx + 1;
                char kn = eChars[kNext];
                charRange.endChar = kn;
                // Two identical chars skip the table and are each shifted down by k.
                if (kChar1 == kn) {
                    sc[kx] = (char) (kChar1 - k);
                    sc[kNext] = (char) (kn - k);
                } else {
                    int startRow = kChar1 / nm;
                    charRange.depth = startRow;
                    int startCol = kChar1 % nm;
                    charRange.length = startCol;
                    int endRow = kn / nm;
                    charRange.range = endRow;
                    int endCol = kn % nm;
                    charRange.startIdx = endCol;
                    // Chars in the same column keep their columns, and each row is first passed
                    // through Y2.d with nm.
                    if (startCol == endCol) {
                        int newStartRow = charRange.depth = Y2.d(startRow, nm, 1, nm);
                        int newEndRow = charRange.range = Y2.d(endRow, nm, 1, nm);
                        sc[kx] = matrix[newStartRow * nm + startCol];
                        sc[kNext] = matrix[newEndRow * nm + endCol];
                    } else if (startRow == endRow) {
                        tempSeed = (tempIndex + 35) % 128;
                        int newStartCol = charRange.length = Y2.d(startCol, nm, 1, nm);
                        int newEndCol = charRange.startIdx = Y2.d(endCol, nm, 1, nm);
                        sc[kx] = matrix[startRow * nm + newStartCol];
                        sc[kNext] = matrix[endRow * nm + newEndCol];
                    } else {
                        // In every other case each char takes its own row and its partner's
                        // column; for example, (row 0, col 1) and (row 1, col 0) give matrix[0]
                        // and matrix[nm + 1].
                        sc[kx] = matrix[startRow * nm + endCol];
                        sc[kNext] = matrix[endRow * nm + startCol];
                    }
                }
                kx += 2;
                charRange.startIndex = kx;
            }
        }
        tempIndex = (tempSeed + 101) % 128;
        int index = 0;
        // tempIndex does not change inside this loop, so the step parity is fixed for the whole
        // pass. An odd step XORs every char, including an odd trailing one, with one mask. An even
        // step XORs with the other mask and jumps 69 places.
        while (index < nLimit) {
            int step = tempIndex + 113;
            tempSeed = step % 128;
            if (step % 2 == 0) {
                sc[index] ^= 0x33b9;
                index += 69;
            } else {
                sc[index] ^= 0x359a;
                ++index;
            }
        }
        os[0] = new String(sc);
    }


    @Override
    public final void run() {
        String s = AppSwitchEnrollment.TAG;
        state.getState();
        // n1 is 4 minus the sign of f, so it ranges from 3 to 5; a fraction of zero gives a length
        // of 4.
        byte k1 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 65);
        float f = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int n1 = 4 - (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1));
        Object[] os = new Object[1];
        // The same os array serves both calls, so each result is read and interned before the next
        // call overwrites os[0].
        decodeString(k1, "", n1, os);
        String s1 = ((String) os[0]).intern();

        byte k2 = (byte) (Color.alpha(0) + 89);
        long aux = SystemClock.currentThreadTimeMillis();
        // n2 is 13 minus the sign of aux compared with -1, giving a length from 12 to 14.
        int n2 = 13 - (aux < -1L ? -1 : (aux == -1L ? 0 : 1));
        decodeString(k2, "", n2, os);
        String s2 = ((String) os[0]).intern();
        // The two decoded strings are logged before the listener is notified.
        SecureLogger.debug(s1, s2);
        ((DigitizationService.DigitizationListener) AppSwitchEnrollment.getListener(holder.owner)).onIdvSelected(state);
    }
}
