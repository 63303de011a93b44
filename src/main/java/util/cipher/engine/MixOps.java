package util.cipher.engine;

/**
 * Integer mixing helpers written with masked arithmetic.
 */
public abstract class MixOps
{
    // Counters updated on every call; their parity picks between equivalent branches.
    public static int lastState;
    public static int nextState = 1;

    /**
     * Computes the remainder of a division.
     *
     * @param n the dividend
     * @param d the divisor
     * @return {@code n % d}
     */
    public static int modulo(int n, int d)
    {
        int last = lastState;
        int step = (((last | 0x37) << 1) - (last ^ 0x37)) % 128;
        nextState = step;
        // Java remainder: the sign follows n, and d == 0 throws ArithmeticException.
        int result = n % d;
        lastState = ((step & 0x3d) + (step | 0x3d)) % 128;
        return result;
    }

    /**
     * Combines two integers with masked arithmetic and reduces the result modulo the second one.
     *
     * @param a the first integer operand
     * @param b the second integer operand, also the divisor
     * @return the mixed value modulo {@code b}
     */
    public static int mixTwo(int a, int b)
    {
        int next = nextState;
        lastState = ((next & 0x4f) + (next | 0x4f)) % 128;
        // The masked terms below cancel bit by bit to a + b, with int wraparound. The method
        // therefore returns (a + b - 1) % b; a = 5, b = 3 gives 7 % 3 = 1. b == 0 throws
        // ArithmeticException.
        int linear = a * 421 + b * -419;
        int notAScaled = -(-(~a * 420));
        int notB = ~b;
        int partial = (linear ^ notAScaled) + ((notAScaled & linear) << 1) - ~-(-((a ^ notB | a & notB) * -420)) - 1;
        int notA = ~a;
        int notASecond = ~a;
        int correction = (~(a & notASecond | notASecond ^ a) | ~(notB & notA | notB ^ notA)) * 420;
        int mixed = ((partial | correction) << 1) - (correction ^ partial);
        // ~mixed + (mixed << 1) equals mixed - 1.
        int result = (~mixed + (mixed << 1)) % b;
        lastState = (((next | 0x25) << 1) - (next ^ 0x25)) % 128;
        return result;
    }

    /**
     * Combines three integers with masked arithmetic.
     *
     * @param n the first operand
     * @param d the second operand
     * @param m the factor multiplied with {@code n}
     * @return the combined value
     */
    public static int mixThree(int n, int d, int m)
    {
        int product = m * n;
        int notD = ~d;
        int notProduct = ~product;
        int notDSecond = ~d;
        // Together with the correction and overlap terms this cancels bit by bit to d + m * n,
        // with int wraparound. For n = 3, d = 4, m = 5 the result is 19.
        int weighted = product * -495 + d * -495 - ~((~(notD | notProduct) | ~(notDSecond & n | notDSecond ^ n)) * 992) - 1;
        int neither = ~(notProduct & notD | notD ^ notProduct);
        int norNotDN = ~(notD | n);
        int correction = (~(d | ~n | product) | (norNotDN & neither | neither ^ norNotDN)) * -496;
        int sum = (weighted & correction) + (correction | weighted);
        int overlap = (n & product | product ^ n) * 496;
        int result = ((sum | overlap) << 1) - (overlap ^ sum);
        int step = lastState + 83;
        nextState = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * Either adds or divides the operands, depending on a masked comparison derived from {@code n}.
     *
     * @param n the input integer used to select the operation
     * @param d the second operand
     * @return {@code n + d} or {@code n / d}
     */
    public static int selectOp(int n, int d)
    {
        int norFirstMask = ~(0x483ac10b & n | 0x483ac10b ^ n);
        int scaledMask = (norFirstMask & 0x93803ab4 | 0x93803ab4 ^ norFirstMask) * -140 - 1423455955;
        int maskedNot = ~(0xdbbafbbf & n | 0xdbbafbbf ^ n) * 70;
        int lhsSum = (scaledMask ^ maskedNot) + ((scaledMask & maskedNot) << 1);
        int norThirdMask = ~(0x9b88fbbc & n | 0x9b88fbbc ^ n);
        int lhsAddend = (norThirdMask & 0xd3b23ab7 | 0xd3b23ab7 ^ norThirdMask) * 70;
        int inverted = ~n;
        int orNotWithMask = 0x7d749e91 ^ inverted | 0x7d749e91 & inverted;
        int norSecondMask = ~(orNotWithMask & 0x9ae3989c | orNotWithMask ^ 0x9ae3989c);
        int complement = ~n;
        int orComplementMask = complement & 0x651c6763 | 0x651c6763 ^ complement;
        int norFourthMask = ~(orComplementMask & 0x828b616e | orComplementMask ^ 0x828b616e);
        int rhsBase = (norSecondMask & norFourthMask | norSecondMask ^ norFourthMask) * -184 - 173325606;
        int norComplement = ~(0x7d749e91 & inverted | 0x7d749e91 ^ inverted);
        int orFifthMask = norComplement & 0x8283000c | 0x8283000c ^ norComplement;
        int norComplementMask = ~(inverted & 0x651c6763 | 0x651c6763 ^ inverted);
        int rhsAddend = -(-((norComplementMask & orFifthMask | orFifthMask ^ norComplementMask) * 184));
        // (n ^ d) + ((n & d) << 1) is n + d. The comparison reads only n and the constants. When
        // it is false, n / d truncates toward zero and throws ArithmeticException if d is 0.
        return (lhsSum ^ lhsAddend) + ((lhsAddend & lhsSum) << 1) > ((rhsBase | rhsAddend) << 1) - (rhsAddend ^ rhsBase) - -1503374992
                ? (n ^ d) + ((n & d) << 1) : n / d;
    }
}
