/*
 * Checks the signing certificates of installed packages against a configured list of hex-encoded
 * hashes and reports which ones match. verifyInstalled validates the flag word and decides whether
 * to stop after the first match, then calls matchPackages. matchPackages reads the expected hashes
 * from the config source, lists packages through reflective calls on the context, hashes each
 * signature and compares the result with the expected bytes. Matches are gathered as StringPair
 * entries into a Settings2 result. The static counters stateA and stateB are shared by every
 * method except sneakyThrow; they are rewritten modulo 128 at almost every step, and in places
 * their parity picks a branch or leads to throw null.
 */
package util.codec7;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;

import util.cipher2.BlockCipher;
import util.collections2.ObjectList;
import util.collections2.ReaderException;
import util.collections2.Settings2;
import util.collections2.StringPair;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SignatureChecker2 {
  /**
   * Key handed (as a copy) to BlockCipher.processBlock by decodeString.
   */
  private static int[] cipherKey = {};

  private static int stateA = 1;

  private static int stateB;

  /**
   * Subtracted from every char in transformString after the caller's shift is added.
   */
  private static int decodeMask = 189;

  // Decodes pairs of packed ints into chars with the block cipher.
  private static String decodeString(int[] encoded, int len) {
    // Each pair of ints yields four chars, so the buffer is twice the int count. len then trims
    // the padding, so 4 ints give 8 chars and len 7 keeps the first 7.
    char[] chars = new char[encoded.length << 1];
    // Works on a clone so the static key array itself is never passed to the cipher.
    int[] key = (int[])cipherKey.clone();
    for (int i = 0; i < encoded.length; i += 2) {
      stateB = (stateA + 53) % 128;
      int h = encoded[i];
      int l = encoded[i + 1];
      // Splits each int into its high and low 16 bits, giving one four-char block per int pair.
      char[] block = new char[] { (char)(h >> 16), (char)h, (char)(l >> 16), (char)l };
      BlockCipher.processBlock(block, key, false);
      int offset = i << 1;
      chars[offset] = block[0];
      chars[offset + 1] = block[1];
      chars[offset + 2] = block[2];
      chars[offset + 3] = block[3];
    }
    String result = new String(chars, 0, len);
    int k = stateA + 33;
    stateB = k % 128;
    // Parity of the shared counter decides whether the decoded string is returned or a
    // NullPointerException is raised.
    if (k % 2 != 0)
      throw null;
    return result;
  }

  // Shifts every char, rotates the result left by offset and optionally reverses it.
  private static String transformString(boolean reverse, int offset, int shift, String s, int len) {
    // Per char: (c + shift - 189) wrapped to 16 bits, so 300 with shift 0 gives 111. The array is
    // then rotated left by offset and optionally reversed. With len 4 and offset 1, [a,b,c,d]
    // becomes [b,c,d,a], and reversing gives [a,d,c,b].
    char[] chars = s != null ? s.toCharArray() : null;
    char[] chars2 = new char[len];
    for (int i = 0; i < len; i++) {
      chars2[i] = (char)(chars[i] + shift);
      chars2[i] = (char)(chars2[i] - decodeMask);
      stateA = (stateB + 23) % 128;
    }
    if (offset > 0) {
      char[] chars3 = new char[len];
      // The copy keeps the original order while chars2 is overwritten: the first offset chars move
      // to the end and the rest move to the front.
      System.arraycopy(chars2, 0, chars3, 0, len);
      System.arraycopy(chars3, 0, chars2, len - offset, offset);
      System.arraycopy(chars3, offset, chars2, 0, len - offset);
    }
    if (reverse) {
      stateA = (stateB + 83) % 128;
      char[] chars4 = new char[len];
      for (int i = 0; i < len; i++) {
        chars4[i] = chars2[len - i - 1];
        stateA = (stateB + 59) % 128;
      }
      chars2 = chars4;
    }
    return new String(chars2);
  }

  /**
   * Collects the values, not the keys, of the SIGNATURE_HASHES entries; null entries are skipped.
   * A null source, a null map or an empty map all end in ReaderException code 126.
   */
  private static ObjectList<String> readExpectedHashes(NativeBridge2.ConfigSource source) throws ReaderException {
    int lo, hi, sum;
    sum = stateA + 29;
    stateB = sum % 128;
    if (sum % 2 != 0)
      throw null;
    if (source == null)
      throw new ReaderException(126, (String) null);
    // Only the map values are kept later, so the keys play no part in matching.
    Map<String, String> entries = source.getEntries(NativeBridge2.Attribute2.SIGNATURE_HASHES);
    if (entries != null) {
      stateB = (-2 - ~(stateA + 66)) % 128;
      if (!entries.isEmpty()) {
        ObjectList<String> hashes = new ObjectList<>();
        Iterator<Map.Entry<String, String>> iterator = entries.entrySet().iterator();
        lo = stateB & 0x53;
        hi = stateB ^ 0x53 | lo;
        stateA = ((lo & hi) + (hi | lo)) % 128;
        while (iterator.hasNext()) {
          lo = stateB & 3;
          sum = ((stateB | 3) & ~lo) - ~(lo << 1) - 1;
          stateA = sum % 128;
          // An even sum throws after advancing the iterator, so the loop only continues while this
          // parity stays odd.
          if (sum % 2 == 0) {
            iterator.next();
            throw null;
          }
          Map.Entry<String, String> entry = iterator.next();
          if (entry != null) {
            hashes.add(entry.getValue());
            lo = stateB & 0x3b;
            hi = stateB ^ 0x3b | lo;
            stateA = ((lo & hi) + (hi | lo)) % 128;
          }
          stateB = ((stateA & 0x43) + (stateA | 0x43)) % 128;
        }
        lo = stateB & 0x35;
        stateA = (lo + (stateB ^ 0x35 | lo)) % 128;
        return hashes;
      }
    }
    throw new ReaderException(126, (String) null);
  }

  // Compares the signature digests of the installed packages with the expected hashes.
  private static Settings2 matchPackages(Context context, boolean stopAtFirstMatch, NativeBridge2.ConfigSource config) throws ReaderException {
    try {
      int lo, hi, sum;
      sum = stateA + 19;
      stateB = sum % 128;
      if (sum % 2 != 0)
        throw null;
      if (context == null)
        throw new ReaderException(103, (String) null);
      ObjectList<String> expected = readExpectedHashes(config);
      stateA = ((stateB & 0x19) + (stateB | 0x19)) % 128;
      lo = stateA & 0x49;
      hi = stateA ^ 0x49 | lo;
      sum = (lo ^ hi) + ((lo & hi) << 1);
      stateB = sum % 128;
      Object pm;
      try {
        if (sum % 2 != 0) {
          // The parity of sum picks which reflectively named no-argument method is invoked on the
          // context; its result is the object later asked for the package list.
          pm = Class.forName(transformString(true, 3, 11541, "", 117).intern()).getMethod(transformString(false, 77, 15688, "", 36).intern(), new Class[0]).invoke(context, new Object[0]);
        } else {
          pm = Class.forName(transformString(true, 3, 290, "", 23).intern()).getMethod(transformString(true, 6, 289, "", 17).intern(), new Class[0]).invoke(context, new Object[0]);
        }
      } catch (Throwable t) {
        // Reflective calls wrap the target's exception, so the cause is rethrown to let the real
        // exception, such as NoSuchAlgorithmException, reach the handlers below.
        Throwable cause = t.getCause();
        if (cause != null)
          throw cause;
        throw t;
      }
      if (pm == null)
        throw new ReaderException(101, (String) null);
      int mask;
      // The int flag passed to the package-list call depends on the SDK level: 64 below API 28,
      // otherwise 0 or 134217792 depending on the counter's parity.
      if (Build.VERSION.SDK_INT >= 28) {
        sum = (stateB & 0x57) - ~(stateB | 0x57) - 1;
        stateA = sum % 128;
        mask = sum % 2 == 0 ? 0 : 134217792;
      } else {
        mask = 64;
      }
      stateA = Y2.d(stateB ^ 0x3c, (stateB & 0x3c) << 1, 1, 128);
      List<?> packages;
      try {
        // Invokes a reflectively named method taking one int on the object from the context call;
        // the returned list is treated as PackageInfo elements below.
        packages = (List<?>)Class.forName(decodeString(new int[0], 33).intern()).getMethod(transformString(false, 8, 291, "", 20).intern(), new Class[] { int.class }).invoke(pm, new Object[] { mask });
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null)
          throw cause;
        throw t;
      }
      Iterator<?> it = packages.iterator();
      stateB = ((stateA & 0x39) + (stateA | 0x39)) % 128;
      int flags = 0;
      ObjectList<StringPair> validated = null;
      while (it.hasNext()) {
        lo = stateA & 0x35;
        sum = lo - ~(stateA ^ 0x35 | lo) - 1;
        stateB = sum % 128;
        PackageInfo info = (PackageInfo)it.next();
        boolean missing;
        if (sum % 2 != 0) {
          missing = (Class.forName(decodeString(new int[0], 70).intern()).getField(decodeString(new int[0], 30).intern()).get(info) == null);
        } else {
          missing = (Class.forName(decodeString(new int[0], 30).intern()).getField(decodeString(new int[0], 15).intern()).get(info) == null);
        }
        // A PackageInfo whose reflected field is null aborts the whole check with code 106 instead
        // of skipping the package.
        if (missing)
          throw new ReaderException(106, (String) null);
        Object fieldValue = Class.forName(decodeString(new int[0], 30).intern()).getField(decodeString(new int[0], 15).intern()).get(info);
        // Only packages whose reflected int field has bit 0 clear have their signatures hashed and
        // compared.
        if ((Class.forName(transformString(true, 9, 288, "", 34).intern()).getField(decodeString(new int[0], 5).intern()).getInt(fieldValue) & 0x1) == 0) {
          lo = stateA & 7;
          stateB = Y2.C((stateA ^ 7 | lo) << 1, ~-((stateA | 7) & ~lo), 1, 128);
          Signature[] signatures = SignatureChecker.getSignatures(context, info.packageName);
          if (signatures != null) {
            lo = stateA & 0x7b;
            sum = ((stateA ^ 0x7b | lo) << 1) - ~-(~lo & (stateA | 0x7b)) - 1;
            stateB = sum % 128;
            try {
              int length = signatures.length;
              // The counter's parity decides whether the first signature of the array is skipped.
              int index = sum % 2 != 0 ? 1 : 0;
              stateB = SharedHelpers.modularSum(stateA & 0x16, stateA | 0x16, -1, 128);
              for (; index < length; index++) {
                lo = stateA & ~0xb | ~stateA & 0xb;
                hi = (stateA & 0xb) << 1;
                stateB = (((lo | hi) << 1) - (hi ^ lo)) % 128;
                Signature signature = signatures[index];
                String algorithm = decodeString(new int[0], 7).intern();
                stateB = Y2.C(stateA & ~0x79 | 0x79 & ~stateA, ~((stateA & 0x79) << 1), 1, 128);
                Object digest;
                try {
                  // Static factory taking the algorithm name; if it throws
                  // NoSuchAlgorithmException, the unwrapped cause is turned into code 127 at the
                  // catch below.
                  digest = Class.forName(transformString(false, 4, 289, "", 27).intern()).getMethod(transformString(true, 4, 292, "", 11).intern(), new Class[] { String.class }).invoke(null, new Object[] { algorithm });
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null)
                    throw cause;
                  throw t;
                }
                byte[] encoded = signature.toByteArray();
                lo = stateB & 0x1f;
                stateA = Y2.C((stateB ^ 0x1f | lo) << 1, ~-((stateB | 0x1f) & ~lo), 1, 128);
                try {
                  // Feeds the signature's encoded bytes into the digest object through a
                  // reflectively named method taking a byte array.
                  Class.forName(transformString(false, 4, 289, "", 27).intern()).getMethod(decodeString(new int[0], 6).intern(), new Class[] { byte[].class }).invoke(digest, new Object[] { encoded });
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null)
                    throw cause;
                  throw t;
                }
                lo = stateA & ~0x15 | ~stateA & 0x15;
                hi = (stateA & 0x15) << 1;
                stateB = ((lo ^ hi) + ((hi & lo) << 1)) % 128;
                stateA = (stateB + 113) % 128;
                byte[] signatureHash;
                try {
                  // A no-argument method on the same digest object returns the hash bytes compared
                  // below.
                  signatureHash = (byte[])Class.forName(transformString(false, 4, 289, "", 27).intern()).getMethod(decodeString(new int[0], 6).intern(), new Class[0]).invoke(digest, new Object[0]);
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null)
                    throw cause;
                  throw t;
                }
                stateA = ((stateB ^ 9) + ((stateB & 9) << 1)) % 128;
                for (int j = 0; j < expected.size(); j++) {
                  sum = ((stateA | 0x6a) << 1) - (stateA ^ 0x6a) - 1;
                  stateB = sum % 128;
                  // The expected hex string at j is taken out of the list before it is compared,
                  // so a removed entry is not offered to later signatures.
                  String expectedHex = expected.remove(j);
                  // Compares raw bytes, so the case of the hex string does not matter as long as
                  // hexToBytes decodes it to the same bytes.
                  if (Arrays.equals(SignatureChecker.hexToBytes(expectedHex), signatureHash)) {
                    stateA = (((stateB | 0x27) << 1) - (stateB ^ 0x27)) % 128;
                    if (validated == null) {
                      validated = new ObjectList<>();
                      lo = stateA ^ 0x65;
                      hi = (stateA & 0x65) << 1;
                      stateB = ((lo & hi) + (hi | lo)) % 128;
                    }
                    String metadata = SignatureChecker.getMetaData(context, info.packageName);
                    // The first element joins the package name, a short separator string and the
                    // package metadata; the second holds the matched hex hash.
                    validated.add(new StringPair(info.packageName + transformString(true, 1, 234, "", 2).intern() + metadata, expectedHex));
                    stateA = ((stateB & ~0x39 | ~stateB & 0x39) + ((stateB & 0x39) << 1)) % 128;
                    flags = 2048;
                    // Stops scanning expected hashes for this signature after the first match.
                    break;
                  }
                  stateA = (((stateB | 0x33) << 1) - (stateB ^ 0x33)) % 128;
                }
                stateA = (stateB + 99) % 128;
              }
            } catch (NoSuchAlgorithmException e) {
              throw new ReaderException(127, (String) null);
            }
          }
          stateB = (((stateA | 0x5b) << 1) - (stateA ^ 0x5b)) % 128;
          sum = ((stateA | 0x37) << 1) - (stateA ^ 0x37);
          stateB = sum % 128;
          if (sum % 2 != 0)
            throw null;
          // In first-match mode the package loop ends once exactly one match has been collected.
          if (stopAtFirstMatch && validated != null) {
            hi = stateB | 0x41;
            lo = -(~(stateB & 0x41) & hi);
            sum = hi << 1;
            stateA = ((sum ^ lo) + ((lo & sum) << 1)) % 128;
            if (validated.size() == 1) {
              sum = (stateB ^ 6) + ((stateB & 6) << 1);
              stateA = (~sum + (sum << 1)) % 128;
              break;
            }
          }
        }
        stateB = (((stateA | 0x33) << 1) - (stateA ^ 0x33)) % 128;
      }
      Settings2 settings = new Settings2.Builder().setFlags(flags).put(2097152, validated).build();
      if (validated != null) {
        lo = stateA & 0x77;
        stateB = (lo + (stateA ^ 0x77 | lo)) % 128;
        if (validated.size() > 0) {
          stateA = (-2 - ~(stateB + 118)) % 128;
          // Sealed only when non-empty; a null list is stored in the settings as is.
          validated.seal();
          stateA = (-2 - ~(stateB + 4)) % 128;
        }
      }
      stateA = (stateB + 45) % 128;
      return settings;
    } catch (Throwable t) {
      // Every throwable, including ReaderException, leaves unchanged through sneakyThrow.
      throw sneakyThrow(t);
    }
  }

  /**
   * Entry point: checkRange runs on the flags first. If any bit in 0x7F0000 is set, bit 0x200000
   * must also be set, otherwise it fails with code 124. Bit 0x100 turns on first-match mode before
   * matchPackages does the work.
   */
  public static Settings2 verifyInstalled(Context context, int flags, NativeBridge2.ConfigSource source) throws ReaderException {
    int lo, hi, sum;
    boolean stopAtFirstMatch = false;
    sum = (stateA ^ 0xE) + ((stateA & 0xE) << 1) - 1;
    stateB = sum % 128;
    boolean rangeClear;
    // The counter's parity picks one of two bit expressions for deriving rangeClear from the
    // flags.
    if (sum % 2 != 0) {
      SignatureChecker.checkRange(flags);
      lo = ~0x7F0000 & flags | ~flags & 0x7F0000;
      hi = 0x7F0000 & flags;
      rangeClear = (lo & hi | lo ^ hi) == 0;
    } else {
      SignatureChecker.checkRange(flags);
      rangeClear = (flags & 0x7F0000) == 0;
    }
    if (rangeClear) {
      lo = stateB & 0x21;
      hi = stateB ^ 0x21 | lo;
      stateA = ((lo & hi) + (hi | lo)) % 128;
      lo = stateA & 0x2F;
      hi = stateA ^ 0x2F | lo;
      stateB = ((lo & hi) + (lo | hi)) % 128;
    } else {
      stateB = (stateA + 55) % 128;
      lo = stateB ^ 0x77;
      hi = (stateB & 0x77 | lo) << 1;
      stateA = ((hi & -lo) + (hi | -lo)) % 128;
      if ((0x200000 & flags) == 0) {
        stateB = (((stateA | 0x49) << 1) - (stateA ^ 0x49)) % 128;
        throw new ReaderException(124, (String) null);
      }
    }
    stateA = ((stateB ^ 0x5B) + ((stateB & 0x5B) << 1)) % 128;
    if ((flags & 0x100) != 0) {
      stateB = (stateA + 69) % 128;
      stopAtFirstMatch = true;
    } else {
      stateB = (((stateA | 0x13) << 1) - (stateA ^ 0x13)) % 128;
    }
    Settings2 settings2 = matchPackages(context, stopAtFirstMatch, source);
    lo = stateA & ~3 | ~stateA & 3;
    hi = (stateA & 3) << 1;
    stateB = ((lo & hi) + (hi | lo)) % 128;
    return settings2;
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable pass through a method that does not declare it.
    // The RuntimeException return type only lets callers write throw sneakyThrow(t); the method
    // never returns.
    throw (T)thrown;
  }
}
