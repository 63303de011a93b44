/*
 * Hex and XOR helpers for byte arrays. bytesToHex turns each byte into two digits through
 * nibbleToChar and upper-cases the result. hexToBytes parses two hex digits per output byte, and
 * xorBytes combines the input with a key repeated over its length. The class keeps its own public
 * static branchCounter and branchState, separate from those in ByteArrays; each method updates
 * them, and in some methods their parity picks the path taken.
 */
package util.codec3;

import util.codec.StringTable;

public abstract class HexCodec {
  // Counters that only steer the obfuscated control flow
  public static int branchCounter;
  public static int branchState = 1;

  /**
   * Convert the low four bits of a value to a lowercase hex digit.
   * 
   * @param nibble Value holding the nibble
   * @return Hex digit for the nibble
   */
  public static char nibbleToChar(int nibble) {
    int counter = branchCounter;
    int next = (((counter | 0x2b) << 1) - (counter ^ 0x2b)) % 128;
    branchState = next;
    // Only the low four bits count, so a sign-extended byte still works. For example, (byte)0xAB
    // >> 4 is -6 (0xFFFFFFFA), whose low nibble 0xA gives 'a'.
    int lowBits = nibble & 0xf;
    if (lowBits >= 10) {
      // Yields lowBits + 87, i.e. 'a'..'f'
      int scaled = -(-(lowBits * -753));
      int shifted = (0xffffe282 ^ scaled) + ((scaled & ~0x1d7d) << 1);
      int notMixed = ~(9 ^ lowBits | nibble & 9) | ~(9 ^ nibble | 9 & nibble);
      int notBoth = ~(lowBits ^ nibble | lowBits & nibble);
      int mixTerm = -(-((notMixed & notBoth | notMixed ^ notBoth) * -754));
      int withNine = 9 | lowBits;
      int notWithNine = ~(withNine & nibble | withNine ^ nibble);
      int inverted = ~nibble;
      int invertedNoNine = inverted ^ 0xfffffff6 | inverted & ~9;
      int notLowOrInverted = ~(lowBits & invertedNoNine | invertedNoNine ^ lowBits);
      int partialSum = (notLowOrInverted & notWithNine | notWithNine ^ notLowOrInverted) * -754
          + ((shifted & mixTerm) + (mixTerm | shifted));
      int nineTerm = (9 & inverted | 9 ^ inverted) * 754;
      int offset = (partialSum ^ nineTerm) + ((nineTerm & partialSum) << 1);
      int offsetScaled = -(-(offset * 131));
      int notOffset = ~offset;
      int notOffsetOrInverted = notOffset & inverted | notOffset ^ inverted;
      int upperPart = ~(notOffsetOrInverted & 0x61 | notOffsetOrInverted ^ 0x61) * 130
          + ((~0x30e0 & offsetScaled) + (offsetScaled | 0xffffcf1f));
      int complement = ~offset;
      int lowerPart = -(-(~(complement ^ 0x61 | complement & 0x61) * -260));
      int maskedOffset = ~(~0x61 & offset | 0xffffff9e ^ offset);
      int remainder = ~(nibble | (complement | 0x61));
      next += 79;
      branchCounter = next % 128;
      return (char) ((upperPart ^ lowerPart) + ((upperPart & lowerPart) << 1)
          - ~((remainder & maskedOffset | maskedOffset ^ remainder) * 130) - 1);
    }
    // Yields lowBits + 48, i.e. '0'..'9'
    int scaled = lowBits * -448 + 21600;
    int mixed = 0xffffffcf ^ lowBits | nibble & 0xf;
    int notMixed = ~mixed;
    int notLow = ~lowBits;
    int notLowOrHigh = notLow & 0x30 | notLow ^ 0x30;
    int notAny = ~(notLowOrHigh & nibble | notLowOrHigh ^ nibble);
    int firstTerm = (notMixed & notAny | notMixed ^ notAny) * 449;
    int partialSum = ~mixed * -1347 + (((scaled | firstTerm) << 1) - (scaled ^ firstTerm));
    int notMixedAgain = ~(0xffffffcf ^ lowBits | nibble & 0xf);
    int notLowAgain = ~lowBits;
    int inverted = ~nibble;
    int notEither = inverted & notLowAgain | notLowAgain ^ inverted;
    int notAll = ~(notEither & 0x30 | notEither ^ 0x30);
    int secondTerm = (notAll & notMixedAgain | notMixedAgain ^ notAll) * 449;
    counter += 119;
    branchState = counter % 128;
    return (char) ((partialSum & secondTerm) + (secondTerm | partialSum));
  }

  /**
   * XOR a byte array against a key.
   * 
   * @param input Input
   * @param key Key
   * @return Output
   */
  public static byte[] xorBytes(byte input[], byte key[]) {
    int next = branchState + 3;
    branchCounter = next % 128;

    // The input is checked before the key, so a null key is not reported when the input is also
    // null.
    if (input == null) {
      next = (branchState & 43) + (branchState | 43);
      branchCounter = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return null;
    }

    if (key == null) {
      throw new IllegalArgumentException(StringTable.NULL_KEY_MESSAGE);
    }

    // The output has the input's length. With a non-empty input, an empty key makes j % key.length
    // divide by zero and throw ArithmeticException.
    byte out[] = new byte[input.length];
    next = branchState + 113;
    branchCounter = next % 128;

    for (int i = 0, j = 0; i < input.length; i++, j++) {
      System.currentTimeMillis();
      System.currentTimeMillis();
      byte ib = input[i];
      // j runs in step with i, and the modulo repeats the key. An input of length 5 with a key of
      // length 2 reads key indices 0, 1, 0, 1, 0.
      byte kb = key[j % key.length];

      // The and-not pair equals ib ^ kb, so applying the same key twice gives back the original
      // input.
      out[j] = (byte) (~ib & kb
          | ~kb & ib);
      branchCounter = branchState + 105;
      branchCounter %= 128;
    }

    return out;
  }

  /**
   * Decode hex string into its binary representation.
   * 
   * @param h Hex
   * @return Bytes
   */
  public static byte[] hexToBytes(String h) {
    // h must be non-null, because h.length() is called on it directly.
    int next = branchCounter + 41;
    branchState = next % 128;
    if (next % 2 == 0 ? h.length() == 0 : h.length() == 1) {
      branchState = (branchCounter + 109) % 128;
      h = StringTable.HEX_PAD_PREFIX.concat(h);
      int counter = branchCounter;
      branchState = ((counter & 0x4b) + (counter | 0x4b)) % 128;
    }

    int length = h.length();
    // The byte count is (length+1)/2, using the xor/and add-one form, so lengths 3 and 4 both give
    // 2.
    int byteCount = ((length ^ 1) + ((length & 1) << 1)) / 2;
    byte out[] = new byte[byteCount];
    int i = 0;
    while (i < byteCount) {
      int step = branchCounter + 87;
      branchState = step % 128;
      if (step % 2 == 0) {
        int pos = i * 4;
        out[i] = (byte) Integer.parseInt(h.substring(pos, pos >>> 2), 71);
        i += 118;
      } else {
        // On this path each byte is built from the two digits starting at 2i, parsed in base 16.
        // The end index, pos+2, comes from the or/xor add form. For example, "ff" gives 255, which
        // the byte cast turns into -1.
        int pos = i * 2;
        out[i] = (byte) Integer.parseInt(h.substring(pos, ((pos | 2) << 1) - (pos ^ 2)), 16);
        i = ((i | 1) << 1) - (i ^ 1);
      }
      branchState = (branchCounter + 111) % 128;
    }

    branchCounter = (branchState + 11) % 128;
    return out;
  }

  /**
   * Encode bytes into its hex string representation. Encodes as UPPERCASE.
   * 
   * @param b Bytes
   * @return Hex
   */
  public static String bytesToHex(byte b[]) {
    // The capacity is exactly two chars per byte; b must be non-null.
    StringBuffer out = new StringBuffer(b.length * 2);
    branchCounter = branchState + 99;
    branchCounter %= 128;

    int i = 0;
    while (i < b.length) {
      int counter = branchCounter;
      branchState = ((counter ^ 77) + ((counter & 77) << 1)) % 128;
      // The high nibble comes first, then the low one, so (byte)0x3C appends '3' and then 'c'.
      out.append(nibbleToChar(b[i] >> 4));
      out.append(nibbleToChar(b[i] & 0xF));
      // shifted is i-48, because 0xffffffd0 is ~0x2f, and adding 0x31 then gives a net step of
      // one.
      int shifted = (i & ~0x2f) + (i | 0xffffffd0);
      i = (shifted ^ 0x31) + ((shifted & 0x31) << 1);
      branchCounter = branchState + 41;
      branchCounter %= 128;
    }

    // nibbleToChar yields lowercase letters, so upper-casing here is what turns {0x0A, (byte)0xF3}
    // into "0AF3".
    String ret = out.toString().toUpperCase();

    int state = branchState;
    int next = (state & 111) + (state | 111);
    branchCounter = next % 128;

    if (next % 2 != 0) {
      int trap = 77 / 0;
    }
    return ret;
  }
}
