/*
 * Overwrites one slot of each of two four-char arrays. With r = rotation, b[(r+3)%4] receives a
 * value built from a[(r+3)%4], b[(r+2)%4] and r. Then a[(r+3)%4] receives (a[r%4]*32718 +
 * b[(r+2)%4]) % 65535. A static counter advanced on each call decides whether the call completes.
 */
package util.cipher.engine;

/**
 * Mixes two four-character arrays in place using masked arithmetic.
 */
public abstract class CharMixer
{
	// Counter updated on every call; its parity decides whether the call fails.
	public static int phaseState = 1;

	/**
	 * Writes a value derived from both arrays into {@code b} and another into {@code a}.
	 * Indices are taken modulo four.
	 *
	 * @param a        the first character array, modified in place
	 * @param b        the second character array, modified in place
	 * @param rotation the offset that selects the positions read and written
	 */
	public static void mixChars(char[] a, char[] b, int rotation)
	{
		// phaseState advances by 121 and then 125 per call, each time modulo 128. From 1 that
		// gives nextPhase 122, step 247 and a stored 119. An odd state always yields an odd step,
		// so the call returns and phaseState stays odd.
		int phase = phaseState;
		int nextPhase = ((phase & 0x79) + (phase | 0x79)) % 128;
		// rotation must be non-negative, since a negative remainder would index below zero.
		int scaledFirst = a[rotation % 4] * 32718;
		int rotationScaled = rotation * 246;
		int offsetScaled = (~0x1e7 & rotationScaled) + (rotationScaled | 0xfffffe18);
		int notRotation = ~rotation;
		int lowBitsTerm = (~notRotation | ~(notRotation ^ 2 | notRotation & 2)) * -245;
		int allBits = ~(notRotation ^ rotation | notRotation & rotation);
		int indexPartial = (offsetScaled & lowBitsTerm) + (lowBitsTerm | offsetScaled) - ~-(-(allBits * -245)) - 1;
		int indexAddend = -(-((allBits ^ 2 | allBits & 2) * 245));
		// The b index reduces to rotation + 2. The operand never overflows: at most 65535*32718 +
		// 65535 = 2144239665, which is under Integer.MAX_VALUE, so the char lands in 0..65534. For
		// rotation 1 this is (a[1]*32718 + b[3]) % 65535.
		char mixedFirst = (char) ((scaledFirst + b[(((indexPartial | indexAddend) << 1) - (indexAddend ^ indexPartial)) % 4]) % 65535);
		int norLowBits = ~(0xfffffffc | notRotation);
		int norLowMask = ~(0xfffffffc ^ rotation | ~3 & rotation);
		int lowMask = norLowBits & norLowMask | norLowBits ^ norLowMask;
		int targetPartial = (lowMask & allBits | lowMask ^ allBits) * -397 + (rotation * -396 + 1194);
		int targetAddend = -(-(norLowMask * -397));
		int targetSum = (targetPartial ^ targetAddend) + ((targetAddend & targetPartial) << 1);
		int rotationOrMask = rotation | norLowMask;
		int notRotationOr3 = notRotation | 3;
		int norRotation3 = ~notRotationOr3;
		int targetCorrection = (rotationOrMask & norRotation3 | rotationOrMask ^ norRotation3) * 397;
		// The terms cancel to (rotation + 3) % 4, so for rotation 1 slot 0 of b is written.
		int targetIndex = ((targetSum & targetCorrection) + (targetCorrection | targetSum)) % 4;
		// (r&3)+(r|3) is r + 3, and this read comes before the same slot of a is overwritten at
		// the end, so the b update sees the old value.
		char firstChar = a[((rotation & 3) + (rotation | 3)) % 4];
		int firstScaled = firstChar * 32718;
		// ((r|2)<<1) - (r^2) equals r + 2, the same b slot that fed mixedFirst.
		char secondChar = b[(((rotation | 2) << 1) - (rotation ^ 2)) % 4];
		int secondScaled = secondChar * 755;
		int firstNegScaled = -(-(firstChar * -24636654));
		int notSecond = ~secondChar;
		int orScaled = notSecond ^ firstScaled | notSecond & firstScaled;
		int norScaled = ~orScaled;
		int norSecondRotation = ~(notSecond ^ rotation | notSecond & rotation);
		int combinedNor = norScaled ^ norSecondRotation | norSecondRotation & norScaled;
		int norFirstRotation = ~(firstScaled ^ rotation | firstScaled & rotation);
		int norOrRotation = ~(orScaled ^ rotation | orScaled & rotation);
		int secondOrNotRotation = secondChar & notRotation | notRotation ^ secondChar;
		int norFirstSecond = ~(firstScaled & secondOrNotRotation | secondOrNotRotation ^ firstScaled);
		b[targetIndex] = (char) androidx.compose.foundation.a.b(notSecond & notRotation | notSecond ^ notRotation, 754,
				(norOrRotation & norFirstSecond | norOrRotation ^ norFirstSecond) * -754
				+ (((secondScaled | firstNegScaled) << 1) - (firstNegScaled ^ secondScaled) - ~-(-((combinedNor ^ norFirstRotation | combinedNor & norFirstRotation) * -754)) - 1), 65535);
		int sourceBase = 5318 - ~(rotation * -885);
		int lowNor = ~(notRotation & ~3 | 0xfffffffc ^ notRotation) | allBits;
		int norRotationOr3 = ~(rotation & notRotationOr3 | notRotationOr3 ^ rotation);
		int sourceCorrection = (norRotationOr3 & lowNor | lowNor ^ norRotationOr3) * 886;
		int sourcePartial = (sourceBase & sourceCorrection) + (sourceCorrection | sourceBase);
		int sourceMaskTerm = (allBits ^ 3 | allBits & 3) * -1772;
		int sourceSum = (sourcePartial ^ sourceMaskTerm) + ((sourceMaskTerm & sourcePartial) << 1);
		int sourceAddend = -(-(norRotation3 * 886));
		// This index also reduces to (rotation + 3) % 4, so it replaces the slot read into
		// firstChar.
		a[((sourceSum ^ sourceAddend) + ((sourceAddend & sourceSum) << 1)) % 4] = mixedFirst;
		int step = nextPhase + 125;
		phaseState = step % 128;
		if (step % 2 == 0)
		{
			throw null;
		}
	}

}
