/*
 * Encrypts or decrypts one four-char block with eighteen sub-keys. cipherBlock packs the chars
 * into two ints and runs sixteen rounds; each round passes the left half, xored with a sub-key,
 * through sBoxTransform. It then whitens the halves with sub_keys[16] and [17] and writes them
 * back into the chars. sBoxTransform reads its tables from
 * DescriptionFadeInListener.tables.substitution on every call. permuteKeys reverses the sub-keys
 * in place, which cipherBlock does before and after the rounds when decrypt is false, so the
 * caller's array ends in its original order.
 */
package util.cipher.engine;

/**
 * Sixteen-round Feistel cipher on a block of four chars, using the shared substitution tables.
 */
public abstract class KeySchedule
{
	// Counters updated on every call; their parity picks between equivalent branches.
	public static int lastState;
	/**
	 * Every method here sets nextState from lastState first and leaves lastState's parity
	 * unchanged. Since lastState starts at 0, nextState is odd whenever a method reads it, which
	 * fixes which branch cipherBlock takes at its end.
	 */
	public static int nextState = 1;

	/**
	 * Combines four lookups in the shared substitution tables, one per byte of the input.
	 *
	 * @param block The integer input block to be transformed.
	 * @return The transformed integer result.
	 */
	public static int sBoxTransform(int block)
	{
		int last = lastState;
		nextState = ((last ^ 0x45) + ((last & 0x45) << 1)) % 128;
		// Each of the four rows needs 256 entries, since every index is a byte value 0..255.
		int[][] box = DescriptionFadeInListener.tables.substitution;
		int first = box[0][block >>> 24];
		int second = box[1][block >>> 16 & 0xff];
		// (x^y)+((x&y)<<1) is x + y; for example, 5 and 3 give 6 + 2 = 8.
		int sum = (first ^ second) + ((first & second) << 1);
		int third = box[2][block >>> 8 & 0xff];
		int mixed = (third | sum) & ~(sum & third);
		int fourth = box[3][block & 0xff];
		int notMixed = ~mixed;
		int norFourthBlock = ~(~fourth | block);
		int notBlock = ~block;
		int notBlockOrFourth = notBlock & fourth | notBlock ^ fourth;
		int notMixedOrNotBlock = notMixed | ~block;
		int norFourth = ~(notMixedOrNotBlock & fourth | notMixedOrNotBlock ^ fourth);
		int fourthOrMixed = fourth & mixed | fourth ^ mixed;
		int norBlockAll = ~(block & fourthOrMixed | fourthOrMixed ^ block);
		nextState = (lastState + 77) % 128;
		// The block-dependent terms cancel bit for bit, so the result is mixed + fourth, i.e.
		// ((box0 + box1) ^ box2) + box3 with int wraparound.
		return (~(~mixed | block) | ~(notBlockOrFourth & mixed | notBlockOrFourth ^ mixed)) * 318 + (mixed * -317 + fourth * 319 - ~((norFourthBlock & notMixed | notMixed ^ norFourthBlock) * -318) - 1)
				- ~((norBlockAll & norFourth | norFourth ^ norBlockAll) * 318) - 1;
	}

	/**
	 * Reverses the order of the given keys in place.
	 *
	 * @param key an array of integers to be reversed
	 */
	public static void permuteKeys(int[] key)
	{
		nextState = (lastState + 29) % 128;
		int index = 0;
		// Runs length/2 swaps, so an empty or one-element array is unchanged and the middle of an
		// odd-length array stays put; with 18 keys, slots 0..8 swap with 17..9.
		while (index < key.length / 2)
		{
			int last = lastState;
			nextState = (((last | 0x29) << 1) - (last ^ 0x29)) % 128;
			int temp = key[index];
			int length = key.length;
			int negIndex = -index;
			int time = (int) System.currentTimeMillis();
			int linear = length * -67 + negIndex * 69;
			int notNegIndex = ~negIndex;
			int notLength = ~length;
			int notEither = notLength & notNegIndex | notNegIndex ^ notLength;
			int notTime = ~time;
			int norAll = ~(notEither & notTime | notEither ^ notTime);
			int norIndexLength = ~(negIndex ^ length | negIndex & length);
			int norCombined = norAll & norIndexLength | norAll ^ norIndexLength;
			int norLengthTime = ~(length ^ time | length & time);
			int timeTerm = -(-((norCombined & norLengthTime | norCombined ^ norLengthTime) * -68));
			int notIndexOrTime = notNegIndex ^ notTime | notNegIndex & notTime;
			int partial = ~(notIndexOrTime & length | notIndexOrTime ^ length) * -68 + ((linear ^ timeTerm) + ((linear & timeTerm) << 1));
			int notLengthSecond = ~length;
			int notTimeSecond = ~time;
			int correction = (~(notLengthSecond & notTimeSecond | notLengthSecond ^ notTimeSecond) | ~negIndex) * 68;
			// The clock terms cancel, leaving mirror = length - index; for length 18 and index 0
			// that is 18.
			int mirror = (partial ^ correction) + ((correction & partial) << 1);
			int timeAgain = (int) System.currentTimeMillis();
			int mirrorScaled = mirror * -622;
			int shifted = ((0xfffffd90 | mirrorScaled) << 1) - (mirrorScaled ^ 0xfffffd90);
			int notMirror = ~mirror;
			int allOnes = ~notMirror | notMirror;
			int timeMask = -(-(~(allOnes & timeAgain | allOnes ^ timeAgain) * 623));
			int sourcePartial = (shifted & timeMask) + (timeMask | shifted);
			int sourceTerm = -(-((~timeAgain | ~mirror) * -623));
			int notMirrorSecond = ~mirror;
			int sourceNor = ~(notMirrorSecond | ~notMirrorSecond) | ~(notMirror & timeAgain | notMirror ^ timeAgain);
			int norTimeAll = ~(timeAgain | 0xffffffff ^ timeAgain);
			// The index reduces to mirror - 1, the slot opposite index.
			key[index] = key[(sourcePartial & sourceTerm) + (sourceTerm | sourcePartial) - ~-(-((norTimeAll & sourceNor | sourceNor ^ norTimeAll) * 623)) - 1];
			int lengthAgain = key.length;
			int timeThird = (int) System.currentTimeMillis();
			int indexScaled = negIndex * 758;
			int lengthScaled = lengthAgain * -756;
			int notTimeThird = ~timeThird;
			int targetPartial = (notTimeThird & negIndex | negIndex ^ notTimeThird) * -757 + ((indexScaled ^ lengthScaled) + ((indexScaled & lengthScaled) << 1));
			int notLengthAgain = ~lengthAgain;
			int norAllThree = -(-(~(notLengthAgain | negIndex | timeThird) * 1514));
			int targetSum = ((targetPartial | norAllThree) << 1) - (targetPartial ^ norAllThree);
			int notTimeFourth = ~timeThird;
			int targetNor = ~(notNegIndex | notLengthAgain) | ~(notTimeFourth & notLengthAgain | notLengthAgain ^ notTimeFourth);
			int lengthOrIndex = lengthAgain & negIndex | negIndex ^ lengthAgain;
			int norWithTime = ~(lengthOrIndex & timeThird | lengthOrIndex ^ timeThird);
			int targetCorrection = (norWithTime & targetNor | targetNor ^ norWithTime) * 757;
			int target = (targetSum ^ targetCorrection) + ((targetCorrection & targetSum) << 1);
			int timeFourth = (int) System.currentTimeMillis();
			int targetScaled = -(-(target * 989));
			int notTarget = ~target;
			int notTargetSecond = ~target;
			int zeroFromTarget = ~(notTargetSecond | ~notTargetSecond);
			int notTimeFifth = ~timeFourth;
			int zeroFromTime = ~(notTimeFifth | ~notTimeFifth);
			int finalPartial = (zeroFromTarget & zeroFromTime | zeroFromTarget ^ zeroFromTime) * -1976
					+ ((0x7b7 ^ targetScaled) + ((targetScaled & 0x7b7) << 1) - ~-(-((notTarget & timeFourth | timeFourth ^ notTarget) * 988)) - 1);
			int notTargetThird = ~target;
			int norTargetTime = ~(~target | timeFourth);
			int finalCorrection = -(-((~(~timeFourth | target) | (notTargetThird & norTargetTime | notTargetThird ^ norTargetTime)) * 988));
			// This index is also length - index - 1, so it completes the swap.
			key[(finalPartial & finalCorrection) + (finalCorrection | finalPartial)] = temp;
			// (i|1)+(i&1) equals i + 1.
			index = (index | 1) + (index & 1);
			int lastAgain = lastState;
			nextState = ((lastAgain & 0x65) + (lastAgain | 0x65)) % 128;
		}
		int next = nextState;
		lastState = ((next & 0x5f) + (next | 0x5f)) % 128;
	}

	/**
	 * Runs sixteen Feistel rounds over a block of four chars and writes the result back into it.
	 *
	 * @param block    the four chars of the block, overwritten with the result
	 * @param sub_keys the eighteen sub-keys; the last two whiten the output
	 * @param decrypt  when false, the sub-keys are reversed before the rounds and restored afterwards
	 * @return an array of 2 integers containing the processed block
	 */
	public static int[] cipherBlock(char[] block, int[] sub_keys, boolean decrypt)
	{
		// Requires block.length >= 4 and sub_keys.length >= 18.
		int last = lastState;
		nextState = (((last | 0x75) << 1) - (last ^ 0x75)) % 128;
		int highLeft = block[0] << 16;
		char lowLeft = block[1];
		int time = (int) System.currentTimeMillis();
		int lowScaled = lowLeft * 829;
		int highScaled = -(-(highLeft * 829));
		int scaledSum = ((lowScaled | highScaled) << 1) - (lowScaled ^ highScaled);
		int notLow = ~lowLeft;
		int notHigh = ~highLeft;
		int norHalves = ~(notLow & notHigh | notLow ^ notHigh);
		int notTime = ~time;
		int norTimeHalves = ~(notTime ^ lowLeft | notTime & lowLeft | highLeft);
		int timeTerm = -(-((norHalves & norTimeHalves | norHalves ^ norTimeHalves) * -828));
		// left is (block[0] << 16) + block[1]; the chars fill disjoint 16-bit halves, so 0x0001
		// and 0x0002 give 0x00010002. The clock terms cancel.
		int left = ~(highLeft & lowLeft | lowLeft ^ highLeft) * 828 + ((scaledSum ^ timeTerm) + ((timeTerm & scaledSum) << 1) - ~((notTime | (lowLeft | highLeft)) * -828) - 1);
		int highRight = block[2] << 16;
		int lowRight = -(-block[3]);
		int right = (highRight ^ lowRight) + ((highRight & lowRight) << 1);
		if (!decrypt)
		{
			// After reversal, round i uses the original sub_keys[17 - i] and the two whitening
			// keys trade places.
			permuteKeys(sub_keys);
		}
		int round = 0;
		while (round < 16)
		{
			lastState = (nextState + 17) % 128;
			int subKey = sub_keys[round];
			int mixed = (left | subKey) & ~(left & subKey);
			int substituted = sBoxTransform(mixed);
			// (x|y)&~(x&y) is xor, so left becomes sBoxTransform(mixed) ^ right, while mixed
			// becomes the next right half.
			left = (substituted | right) & ~(substituted & right);
			// ((r&1)<<1)+(r^1) is r + 1.
			round = ((round & 1) << 1) + (round ^ 1);
			right = mixed;
		}
		int[] result = new int[2];
		// The halves are taken crosswise: outRight whitens left with sub_keys[16], and outLeft
		// whitens right with sub_keys[17].
		int outRight = left ^ sub_keys[16];
		int lastKey = sub_keys[17];
		int outLeft = (lastKey | right) & ~(right & lastKey);
		result[0] = outLeft;
		result[1] = outRight;
		// The high and low 16 bits of each output half replace the input block; the same ints are
		// also returned.
		block[0] = (char) (outLeft >>> 16);
		block[1] = (char) outLeft;
		block[2] = (char) (outRight >>> 16);
		block[3] = (char) outRight;
		if (!decrypt)
		{
			int next = nextState;
			// step is nextState + 11, which is even under the counter parity rule, so the else
			// branch runs and reverses the keys back.
			int step = ((next | 0xb) << 1) - (next ^ 0xb);
			lastState = step % 128;
			if (step % 2 != 0)
			{
				permuteKeys(sub_keys);
				int fault = 13 / 0;
			} else
			{
				permuteKeys(sub_keys);
			}
			int nextAgain = nextState;
			lastState = ((nextAgain & 0x4f) + (nextAgain | 0x4f)) % 128;
		}
		int lastAgain = lastState;
		nextState = (((lastAgain | 0x65) << 1) - (lastAgain ^ 0x65)) % 128;
		return result;
	}

}
