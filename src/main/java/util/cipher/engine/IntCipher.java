package util.cipher.engine;

/**
 * Feistel network over two int halves using four substitution tables.
 */
public abstract class IntCipher
{
	// Counters updated on every call; their parity picks between equivalent branches.
	public static int lastState;
	public static int nextState = 1;

	/**
	 * Combines four table lookups, one per byte of the input word.
	 *
	 * @param block the word input as an integer
	 * @param box   the four substitution tables, indexed by byte value
	 * @return the substituted word
	 */
	public static int substituteWord(int block, int[][] box)
	{
		int next = nextState;
		lastState = ((next ^ 0x25) + ((next & 0x25) << 1)) % 128;
		// block >>> 24 is already 0..255 and the other bytes are masked, so each of the four
		// tables needs 256 entries.
		int thirdByte = block >>> 8 & 0xff;
		int lowByte = block & 0xff;
		int first = box[0][block >>> 24];
		int second = box[1][block >>> 16 & 0xff];
		int secondScaled = second * -559;
		int firstScaled = first * 561;
		int scaledSum = (secondScaled & firstScaled) + (secondScaled | firstScaled);
		int notBlock = ~block;
		int blockTerm = -(-(~(notBlock | second) * -560));
		int partial = (scaledSum ^ blockTerm) + ((blockTerm & scaledSum) << 1);
		int notFirstOrSecond = ~first | second;
		int norTerm = ~(block & notFirstOrSecond | notFirstOrSecond ^ block) * -560;
		int notSecond = ~second;
		int norFirstNotSecond = ~(notSecond & first | notSecond ^ first);
		int norFirstNotBlock = ~(first & notBlock | notBlock ^ first);
		// The scaled and masked terms cancel bit by bit to first + second, with int wraparound.
		// The result is therefore ((box0 + box1) ^ box2) + box3.
		int sum = (norFirstNotSecond & norFirstNotBlock | norFirstNotSecond ^ norFirstNotBlock) * 560 + ((partial & norTerm) + (norTerm | partial));
		int third = box[2][thirdByte];
		int xored = ~sum & third | ~third & sum;
		int fourth = box[3][lowByte];
		int result = (xored ^ fourth) + ((xored & fourth) << 1);
		int step = (next & 9) + (next | 9);
		lastState = step % 128;
		if (step % 2 != 0)
		{
			int fault = 21 / 0;
		}
		return result;
	}

	/**
	 * Runs the Feistel rounds on one block and applies the final key whitening.
	 *
	 * @param left      the left half of the block
	 * @param right     the right half of the block
	 * @param decrypt   when false, the sub-keys are mirrored before the rounds and restored afterwards
	 * @param rounds    the number of rounds to run
	 * @param sub_keys  the sub-keys, one per round followed by the whitening keys
	 * @param s_box     the substitution tables
	 * @param output    receives the resulting left and right halves
	 */
	public static void feistelRound(int left, int right, boolean decrypt, int rounds, int[] sub_keys, int[][] s_box, int[] output)
	{
		int notLeft = ~left;
		int notLeftSecond = ~left;
		// With decrypt false, sub_keys is reversed in place here and reversed back near the end.
		// Any other reader of the same array sees the reversed order until this call returns.
		if (!decrypt)
		{
			int step = nextState + 119;
			lastState = step % 128;
			if (step % 2 != 0)
			{
				swapMirror(sub_keys);
				throw null;
			}
			swapMirror(sub_keys);
		}
		nextState = (lastState + 53) % 128;
		int current = left;
		int round = 0;
		// sub_keys needs at least rounds entries for the loop plus two for the whitening keys.
		// output needs two entries.
		while (round < rounds)
		{
			int next = nextState;
			int step = (next & 0x79) + (next | 0x79);
			lastState = step % 128;
			int mixed;
			if (step % 2 != 0)
			{
				int subKey = sub_keys[round];
				mixed = ~current & subKey | ~subKey & current;
				current = right ^ substituteWord(mixed, s_box);
				int skipped = (round & 0x2c) + (round | 0x2c);
				round = (skipped ^ 0x10) + ((skipped & 0x10) << 1);
			} else
			{
				mixed = current ^ sub_keys[round];
				current = right ^ substituteWord(mixed, s_box);
				round = ((round | 1) << 1) - (round ^ 1);
			}
			// right takes the value before substitution, so the two halves swap roles each round.
			right = mixed;
		}
		int length = sub_keys.length;
		int lengthTerm = -283 - ~-(-(length * -139));
		int norOneTerm = (~(1 ^ length | 1 & length) | ~(1 ^ left | 1 & left)) * -280;
		int partial = ((lengthTerm | norOneTerm) << 1) - (lengthTerm ^ norOneTerm);
		int norOneLeft = ~(1 | left);
		int notLength = ~length;
		int norNotLengthLeft = ~(notLength ^ left | notLength & left);
		int correction = (norOneLeft & norNotLengthLeft | norOneLeft ^ norNotLengthLeft) * 140;
		int sum = ((partial | correction) << 1) - (correction ^ partial);
		int norLeftOr = ~(left | (1 ^ notLength | 1 & notLength));
		int notLeftOrOne = notLeftSecond & 1 | 1 ^ notLeftSecond;
		int norLengthNotLeft = ~(length & notLeftOrOne | notLeftOrOne ^ length);
		int combined = norLeftOr & norLengthNotLeft | norLeftOr ^ norLengthNotLeft;
		int notLengthOrNotLeft = notLength ^ notLeft | notLeft & notLength;
		int norMasked = ~(notLengthOrNotLeft & ~1 | notLengthOrNotLeft ^ 0xfffffffe);
		int addend = -(-((combined & norMasked | combined ^ norMasked) * 140));
		// The index arithmetic reduces to length - 2 for any left, because the left terms cancel.
		// With 18 sub-keys this reads sub_keys[16].
		int rightKey = sub_keys[((sum | addend) << 1) - (addend ^ sum)];
		int outRight = (rightKey | current) & ~(current & rightKey);
		int lengthAgain = sub_keys.length;
		// ~length + (length << 1) is length - 1, the last sub-key.
		int leftKey = sub_keys[~lengthAgain + (lengthAgain << 1)];
		int outLeft = (leftKey | right) & ~(right & leftKey);
		if (!decrypt)
		{
			int last = lastState;
			nextState = (((last | 0x47) << 1) - (last ^ 0x47)) % 128;
			swapMirror(sub_keys);
		}
		output[0] = outLeft;
		output[1] = outRight;
	}

	/**
	 * Reverses the order of the given array in place.
	 *
	 * @param input the array to reverse
	 */
	public static void swapMirror(int[] input)
	{
		int next = nextState;
		int step = (next ^ 0x6f) + ((next & 0x6f) << 1);
		lastState = step % 128;
		int index;
		if (step % 2 != 0)
		{
			index = 1;
		} else
		{
			index = 0;
		}
		next += 73;
		lastState = next % 128;
		for (; index < input.length / 2; index++)
		{
			int current = nextState;
			lastState = (((current | 0x73) << 1) - (current ^ 0x73)) % 128;
			int temp = input[index];
			int length = input.length;
			int negIndex = -index;
			int notNegIndex = ~negIndex;
			int mirror = length - notNegIndex - 1;
			int time = (int) System.currentTimeMillis();
			int scaled = -496 - ~(mirror * -493);
			int notMirror = ~mirror;
			int allOnesTerm = (0xffffffff ^ notMirror | notMirror) * -988;
			int partial = (scaled & allOnesTerm) + (scaled | allOnesTerm);
			int notTime = ~time;
			int timeTerm = -(-((notTime & mirror | mirror ^ notTime) * 494));
			int mirrorAgain = ~notMirror;
			int notTimeSecond = ~time;
			int norTime = ~(notTimeSecond & mirror | notTimeSecond ^ mirror);
			// The source index, clock reads included, reduces to length - 1 - index. The time
			// terms cancel bit by bit, so the result never depends on the clock.
			input[index] = input[(~(mirror | 0xffffffff ^ mirror) | (norTime & mirrorAgain | mirrorAgain ^ norTime)) * 494 + (((partial | timeTerm) << 1) - (timeTerm ^ partial))];
			int lengthAgain = input.length;
			int timeAgain = (int) System.currentTimeMillis();
			int targetPartial = negIndex * -665 - ~(lengthAgain * 334) - 1 - ~-(-(notNegIndex * -333)) - 1;
			int indexMinusOne = ~negIndex;
			int notTimeAgain = ~timeAgain;
			int norIndexTime = ~(notTimeAgain & indexMinusOne | indexMinusOne ^ notTimeAgain);
			int norLengthTime = ~(lengthAgain ^ timeAgain | lengthAgain & timeAgain);
			int timeCorrection = -(-((norIndexTime & norLengthTime | norIndexTime ^ norLengthTime) * 333));
			int targetSum = (targetPartial & timeCorrection) + (timeCorrection | targetPartial);
			int norIndexOrTime = ~(indexMinusOne | timeAgain);
			int notTimeThird = ~timeAgain;
			int norLengthNotTime = ~(lengthAgain & notTimeThird | notTimeThird ^ lengthAgain);
			int targetCorrection = (norLengthNotTime & norIndexOrTime | norIndexOrTime ^ norLengthNotTime) * 333;
			// This target also reduces to length - 1 - index, which completes the swap of
			// input[index] with its mirror. An odd-length array keeps its middle entry in place.
			input[-2 - ~((targetSum & targetCorrection) + (targetCorrection | targetSum))] = temp;
		}
		int last = lastState;
		int end = ((last | 0x53) << 1) - (last ^ 0x53);
		nextState = end % 128;
		if (end % 2 == 0)
		{
			throw null;
		}
	}

}
