/*
 * Small int helpers: remainder keeps the dividend's sign (-7 % 3 is -1), divide truncates toward
 * zero and throws on a zero denominator, and multiplyAdd wraps on overflow.
 */
package util.cipher2;

import com.bbpos.bbdevice.Y2;

public final class IntMath {

    public static int remainder(int a, int m) {
        return a % m;
    }

    public static int mixIndex(int v, int n) {
        return Y2.d(v, n, 1, n);
    }

    public static int multiplyAdd(int a, int b, int c) {
        return a * c + b;
    }
    
    public static int divide(int num, int denom) {
        return num / denom;
    }
}
