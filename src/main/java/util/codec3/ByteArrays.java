/*
 * Static helpers for byte and char arrays: zeroing them in place, joining several byte arrays into
 * one, XOR-ing two equal-length char arrays, testing for an all-zero byte array and writing an int
 * as big-endian bytes. wipeAll hands each non-null array to wipeBytes, while the other methods
 * work on their own. Every method reads and rewrites the public static branchCounter and
 * branchState fields. In several methods the parity of a value derived from those fields picks
 * between two paths, so the path a call takes can depend on earlier calls made by any code. Error
 * messages come from StringTable.
 */
package util.codec3;

import util.codec.StringTable;

/**
 * Abstract with only static members, so the class acts as a namespace and is not instantiated
 * itself.
 */
public abstract class ByteArrays {
  // Counters that only steer the obfuscated control flow
  public static int branchCounter;
  /**
   * Starts at 1, while branchCounter starts at the int default 0. Each update to either field ends
   * with a modulo-128 step.
   */
  public static int branchState = 1;

  /**
   * Wipe all values in the specified char array with 0's
   * 
   * @param ca Char array
   */
  public static void wipeChars(char[] ca) {
    int next = branchCounter + 67;
    branchState = next % 128;

    if (next % 2 == 0) {
      throw null;
    }

    // A null array is a no-op, and an empty array passes through the loop untouched.
    if (ca == null) {
      return;
    }
    int shifted;
    // The step adds 112 to shifted, and shifted is i-111 because adding 0xFFFFFF91 subtracts 111,
    // so i advances by exactly one. From 0, shifted is -111 and i becomes 1.
    for (int i = 0; i < ca.length; i = ((shifted | 0x70) << 1) - (shifted ^ 0x70)) {
      int counter = branchCounter;
      branchState = ((counter & 95) + (counter | 95)) % 128;
      // Zeroes the char in place; nothing is returned, so callers keep using their own reference.
      ca[i] = 0x00;
      shifted = ((i | 0xFFFFFF91) << 1) - (i ^ 0xFFFFFF91);
    }

    int state = branchState;
    next = ((state | 35) << 1) - (state ^ 35);
    branchCounter = next % 128;

    if (next % 2 != 0) {
      throw null;
    }
  }

  /**
   * Wipe multiple byte arrays.
   * 
   * @param ba Bytes
   */
  public static void wipeAll(byte[]... ba) {
    // ba itself is read through ba.length, so it must be non-null; null elements inside it are
    // skipped.
    int state = branchState;
    branchCounter = ((state ^ 83) + ((state & 83) << 1)) % 128;

    System.currentTimeMillis();
    System.currentTimeMillis();

    int i = 0;
    while (i < ba.length) {
      byte[] b = ba[i];
      if (b != null) {
        int counter = branchCounter;
        branchState = ((counter ^ 93) + ((counter & 93) << 1)) % 128;
        // Each non-null element is zeroed in place by wipeBytes.
        wipeBytes(b);
        int afterWipe = branchState;
        branchCounter = ((afterWipe & 69) + (afterWipe | 69)) % 128;
      }
      // Adding 54 through the or/xor form and then subtracting 53 moves i forward by one. For
      // example, i=2 becomes 56-53=3.
      i = ((i | 0x36) << 1) - (i ^ 0x36) - 53;
      branchCounter = (branchState + 29) % 128;
    }
  }

  /**
   * Concatenate multiple byte arrays into a single byte array. (Nulls treated as empty)
   * 
   * @param ba Byte arrays
   * @return Concatenated
   */
  public static byte[] concat(byte[]... ba) {
    int counter = (branchState + 107) % 128;
    branchCounter = counter;

    // A null or zero-length argument list breaks out of this block and reaches the code that
    // returns a new empty array.
    empty: {
      if (ba != null) {
        int next = counter + 45;
        branchState = next % 128;
        if (next % 2 == 0) {
          int count = ba.length;
          int trap = 90 / 0;
          if (count == 0) {
            break empty;
          }
        } else if (ba.length == 0) {
          break empty;
        }

        // A single element is returned as is, not copied. The caller gets the same array back, and
        // a lone null element comes back as null rather than as an empty array.
        if (ba.length == 1) {
          byte[] ret = ba[0];
          counter += 123;
          branchState = counter % 128;
          return ret;
        }

        int count = ba.length;
        branchState = ((counter ^ 0x1f) + ((counter & 0x1f) << 1)) % 128;
        // The first pass sums the element lengths so that the output can be allocated once at its
        // exact size, with a null element counting as 0. If the lengths add past Integer.MAX_VALUE
        // the int sum wraps, and a negative size makes the allocation below throw
        // NegativeArraySizeException.
        int size = 0;
        int back;
        for (int j = 0; j < count; j = ((back | 0x13) << 1) - (back ^ 0x13)) {
          branchCounter = (branchState + 11) % 128;
          int partLength = ba[j] == null ? 0 : ba[j].length;
          int noise = (int) System.currentTimeMillis();
          // Adds partLength to size; the noise terms cancel out
          int lengthTerm = partLength * 55;
          int sizeTerm = size * -107;
          int linear = (lengthTerm ^ sizeTerm) + ((lengthTerm & sizeTerm) << 1);
          int notLength = ~partLength;
          int lengthOnly = ~(notLength & size | notLength ^ size);
          int notNoise = ~noise;
          int noiseOnly = ~(notNoise ^ size | notNoise & size);
          int orTerm = (lengthOnly & noiseOnly | lengthOnly ^ noiseOnly) * -108;
          int lengthComplement = ~partLength;
          int lengthNotNoise = ~(lengthComplement & noise | lengthComplement ^ noise);
          int notSize = ~size;
          int notSizeOrLength = notSize & partLength | notSize ^ partLength;
          int sizeNotLength = ~notSizeOrLength;
          int mixed = lengthNotNoise & sizeNotLength | lengthNotNoise ^ sizeNotLength;
          int noiseNotLength = ~(partLength & notNoise | notNoise ^ partLength);
          int sum = ((linear | orTerm) << 1) - (orTerm ^ linear)
              - ~((noiseNotLength & mixed | mixed ^ noiseNotLength) * 54) - 1;
          int sizeWithoutLength = ~notSizeOrLength;
          int last = (sizeWithoutLength & noise | noise ^ sizeWithoutLength) * 54;
          size = ((last & sum) << 1) + (sum ^ last);
          // back is j-18, because 0xffffffee is ~0x11 and the xor/and form adds it. The loop step
          // then adds 19, so j rises by one.
          back = (j ^ 0xffffffee) + ((j & ~0x11) << 1);
        }

        byte out[] = new byte[size];
        int total = ba.length;
        int i = 0;
        int pos = 0;

        // The second pass copies each non-null element at pos, in argument order. For example,
        // {1,2}, null, {3} yields {1,2,3}, with pos going 0, 2, 3.
        while (i < total) {
          int current = branchCounter;
          int check = (current ^ 109) + ((current & 109) << 1);
          branchState = check % 128;
          if (check % 2 == 0) {
            byte[] skipped = ba[i];
            throw null;
          }
          byte[] b = ba[i];
          if (b != null) {
            System.arraycopy(b, 0, out, pos, b.length);
            int added = -(-b.length);
            // added equals b.length, and the or/xor form adds it to pos.
            pos = ((pos | added) << 1) - (pos ^ added);
          }
          // Subtracting 59 and then adding 60 with the or/and form gives a net step of one.
          i -= 59;
          i = (i | 0x3c) + (i & 0x3c);
          branchCounter = (branchState + 63) % 128;
        }

        int tail = branchState + 9;
        branchCounter = tail % 128;
        if (tail % 2 != 0) {
          throw null;
        }
        return out;
      }
    }

    // Reached for a null or empty argument list; the result is a fresh zero-length array.
    byte[] ret = new byte[0];
    int state = branchState;
    int next = (state & 29) + (state | 29);
    branchCounter = next % 128;
    if (next % 2 != 0) {
      int trap = 10 / 0;
    }
    return ret;
  }

  /**
   * Wipe the bytes in the array.
   * 
   * @param b Bytes
   */
  public static void wipeBytes(byte[] b) {
    int state = branchState;
    branchCounter = ((state & 89) + (state | 89)) % 128;

    // A null array returns at once, before any zeroing.
    if (b == null) {
      state += 55;
      branchCounter = state % 128;
      return;
    }

    branchCounter = ((state & 67) + (state | 67)) % 128;
    int i = 0;
    while (i < b.length) {
      int current = branchState;
      int next = current + 39;
      branchCounter = next % 128;
      int low;
      int carry;

      if (next % 2 != 0) {
        b[i] = 0;
        int moved = (i & 0x5E) + (i | 0x5E);
        low = moved ^ 0x03;
        carry = (moved & 3) << 1;
      } else {
        b[i] = 0;
        // On this path, moved is i+55. Adding moved&~0x35 to moved|~0x35 gives moved plus ~0x35,
        // which is moved-54, so i advances by one.
        int moved = ((i | 0x37) << 1) - (i ^ 0x37);
        low = moved & ~0x35;
        carry = moved | 0xffffffca;
      }
      i = low + carry;

      branchCounter = (((current | 1) << 1) - (current ^ 1)) % 128;
    }
  }

  /**
   * XOR a char array against another.
   * 
   * @param ca1 Char array 1
   * @param ca2 Char array 2
   * @return XORed char values
   */
  public static char[] xorChars(char[] ca1, char[] ca2) throws IllegalArgumentException {
    int next = branchState + 29;
    int counter = next % 128;
    branchCounter = counter;
    int parity = next % 2;
    int i = 0;

    // Every rejection breaks out of this block to the single exception at its end. A null or empty
    // ca1, and then a null or empty ca2, are all reported with the same missing-input message.
    invalid: {
      if (parity != 0) {
        int trap = 36 / 0;
        if (ca1 == null) {
          break invalid;
        }
      } else if (ca1 == null) {
        break invalid;
      }

      if (ca1.length != 0) {
        int step = ((counter | 33) << 1) - (counter ^ 33);
        int state = step % 128;
        branchState = state;

        if (step % 2 == 0) {
          int trap = 11 / 0;
          if (ca2 == null) {
            break invalid;
          }
        } else if (ca2 == null) {
          break invalid;
        }

        if (ca2.length != 0) {
          // Lengths are compared only after both arrays are known to be non-empty; unequal lengths
          // get their own message.
          if (ca1.length != ca2.length) {
            throw new IllegalArgumentException(StringTable.LENGTH_MISMATCH_MESSAGE);
          }

          int length = ca1.length;
          // The result goes into a new array, and neither input is modified.
          char[] ca3 = new char[length];
          state += 107;
          branchCounter = state % 128;

          for (; i < length; i = (i | 1) + (i & 1)) {
            branchState = (branchCounter + 71) % 128;
            char c1 = ca1[i];
            char c2 = ca2[i];
            // The or-and-not-and form equals c1 ^ c2. For example, 'A' (0x41) against 0x20 gives
            // 'a' (0x61).
            ca3[i] = (char) ((c1 | c2) & ~(c1 & c2));
          }

          return ca3;
        }
      }
    }
    throw new IllegalArgumentException(StringTable.MISSING_INPUT_MESSAGE);
  }

  /**
   * Check whether every byte in the given array is zero.
   * 
   * @param ba Bytes
   * @return True if the array is null, empty or all values are 0x00, false otherwise
   */
  public static boolean isAllZero(byte[] ba) {
    int counter = branchCounter;
    int state = ((counter & 83) + (counter | 83)) % 128;
    branchState = state;
    // zero starts true, so null and empty arrays return true without any scan.
    boolean zero = true;

    if (ba != null) {
      int next = (state ^ 0x17) + ((state & 0x17) << 1);
      branchCounter = next % 128;
      if (next % 2 != 0) {
        int length = ba.length;
        int trap = 84 / 0;
        if (length == 0) {
          int current = branchState;
          branchCounter = (((current | 81) << 1) - (current ^ 81)) % 128;
          branchCounter = (branchState + 71) % 128;
          return zero;
        }
      } else if (ba.length == 0) {
        int current = branchState;
        branchCounter = (((current | 81) << 1) - (current ^ 81)) % 128;
        branchCounter = (branchState + 71) % 128;
        return zero;
      }

      branchCounter = ((state ^ 1) + ((state & 1) << 1)) % 128;
      int length = ba.length;
      int i = 0;
      // Scans from index 0 and returns false at the first non-zero byte; only an array whose bytes
      // are all zero gets past the loop.
      while (i < length) {
        int current = branchCounter;
        int step = (current & 7) + (current | 7);
        int stepState = step % 128;
        branchState = stepState;
        if (step % 2 == 0) {
          byte value = ba[i];
          int trap = 18 / 0;
          if (value != 0) {
            zero = false;
            branchCounter = (branchState + 71) % 128;
            return zero;
          }
        } else if (ba[i] != 0) {
          zero = false;
          branchCounter = (branchState + 71) % 128;
          return zero;
        }
        i++;
        branchCounter = (((stepState | 91) << 1) - (stepState ^ 91)) % 128;
      }

      int current = branchCounter;
      int tail = (current ^ 41) + ((current & 41) << 1);
      branchState = tail % 128;
      if (tail % 2 == 0) {
        int trap = 49 / 0;
      }
    }

    int current = branchState;
    branchCounter = (((current | 81) << 1) - (current ^ 81)) % 128;
    branchCounter = (branchState + 71) % 128;
    return zero;
  }

  /**
   * Represent int as bytes
   * 
   * @param i Integer
   * @param b True to use only as many bytes as the value needs, false for four bytes
   * @return Bytes
   */
  public static byte[] intToBytes(int i, boolean b) {
    byte[] bs = null;
    int state = branchState;
    int counter = ((state ^ 85) + ((state & 85) << 1)) % 128;
    branchCounter = counter;

    // This block only chooses the output length; the shared loop below fills every length the same
    // way.
    sized: {
      if (b == false) {
        bs = new byte[4];
        counter += 61;
        branchState = counter % 128;
      } else {
        int next = (state + 107) % 128;
        branchCounter = next;
        // The comparisons are signed, so any negative i also lands here and gets one byte, which
        // holds only its lowest eight bits.
        if (i <= 0xFF) {
          int step = (state ^ 111) + ((state & 111) << 1);
          branchCounter = step % 128;
          int parity = step % 2;
          bs = new byte[1];
        } else {
          if (i > 0xFF) {
            int step = ((next & 121) + (next | 121)) % 128;
            branchState = step;
            if (i <= 0xFFFF) {
              int check = (step ^ 93) + ((step & 93) << 1);
              branchCounter = check % 128;
              if (check % 2 != 0) {
                bs = new byte[3];
                break sized;
              }
              bs = new byte[2];
              break sized;
            }
          }

          // Values from 0x10000 to 0xFFFFFF take three bytes and larger ones take four. For
          // example, 0x123456 yields {0x12, 0x34, 0x56}.
          if (i > 0xFFFF && i <= 0xFFFFFF) {
            bs = new byte[3];
            int current = branchState;
            branchCounter = ((current ^ 13) + ((current & 13) << 1)) % 128;
          } else {
            bs = new byte[4];
          }
        }
      }
    }

    int length = bs.length;
    int j = 0;
    while (j < length) {
      int current = branchState;
      branchCounter = (current + 65) % 128;
      int scaled = length * 713;
      int shifted = ((0x2c7 | scaled) << 1) - (scaled ^ 0x2c7);
      int notLength = ~length;
      int notValue = ~i;
      int zeroTerm = ~(~notLength | notLength) * -712;
      int notValueAgain = ~i;
      int allOnes = 0xffffffff ^ length | length;
      // lastIndex simplifies to length-1. The 713 and 712 multiples of length cancel down to
      // length, 711-712 gives -1, and the zeroTerm and allOnes-based terms are both zero.
      int lastIndex = notLength * 712
          + (~(allOnes & i | allOnes ^ i) * -712 + (((shifted | zeroTerm) << 1) - (zeroTerm ^ shifted)));
      int negIndex = -j;
      int notLast = ~lastIndex;
      int valueAndLast = ~(notValueAgain & notLast | notLast ^ notValueAgain);
      int partial = negIndex * 46 - ~(lastIndex * 46) - 1
          - ~-(-((valueAndLast & negIndex | negIndex ^ valueAndLast) * -90)) - 1;
      int lastNotValue = ~(~lastIndex | i);
      int notEither = ~(lastIndex & negIndex | negIndex ^ lastIndex);
      int correction = (notEither & lastNotValue | lastNotValue ^ notEither) * -45;
      int combined = (partial ^ correction) + ((correction & partial) << 1);
      int notNegIndex = ~negIndex;
      int neither = ~(notNegIndex & i | notNegIndex ^ i);
      int rest = (neither & notLast | notLast ^ neither | ~(negIndex & notValue | notValue ^ negIndex)) * 45;
      // The shift works out to (length-1-j)*8, so bytes are written most significant first. With
      // four bytes and i=0x01020304, j=0 shifts by 24 to get 0x01 and j=3 shifts by 0 to get 0x04.
      // The byte cast keeps the low eight bits.
      bs[j] = (byte) (i >> ((combined ^ rest) + ((rest & combined) << 1)) * 8);
      j++;
      branchCounter = (current + 105) % 128;
    }

    int last = branchCounter;
    branchState = ((last & 121) + (last | 121)) % 128;
    return bs;
  }
}
