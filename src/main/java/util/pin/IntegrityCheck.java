/*
 * When run, builds a log tag and message by decoding strings with keys computed from platform
 * calls, writes them through SecureLogger.debug and resets the held PinVerifier2. Any throwable
 * from that sequence, including the throw null that ends it, lands in the catch. After the catch,
 * PinVerifier2.advanceTicks runs and a second tag and message are decoded and logged the same way.
 */
package util.pin;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.dcm.WalletPinErrorCode;

import util.codec6.IntPair;
import util.store.SecureLogger;

public final class IntegrityCheck implements Runnable {
   // Control-flow counters advanced as the code runs.
   public static int nextSlotK;
   public static int nextSlotL = 1;
   public static int nextSlotM;
   public static int nextSlotN = 1;
   /**
    * Verifier handed to PinVerifier2.resetState during run.
    */
   public final PinVerifier2 guard;

   public IntegrityCheck(PinVerifier2 verifier, WalletPinErrorCode errorCode, String additionalInfo) {
      this.guard = verifier;
   }

   // Decodes an obfuscated string with the given key and stores it in out[0].
   public static void unscrambleString(String encoded, int key, Object[] out) {
      char[] chars = encoded.toCharArray();
      nextSlotN = (nextSlotM + 57) % 128;
      // The IntPair holds the key in first and serves as the loop index in second across both
      // passes.
      IntPair state = new IntPair();
      state.first = key;
      int length = chars.length;
      long[] mixed = new long[length];
      state.second = 0;

      while (state.second < chars.length) {
         nextSlotM = (nextSlotN + 35) % 128;
         // Each char is mixed with its index times the key and a fixed 64-bit constant, so at
         // index 0 only the constant affects the result and the key's effect grows with position.
         mixed[state.second] = chars[state.second] ^ (long) state.second * state.first ^ 0x9eba059fc43ea514L;
         ++state.second;
      }

      char[] decoded = new char[length];
      state.second = 0;

      while (state.second < chars.length) {
         // The cast keeps only the low 16 bits of each mixed value, so the constant's upper bits
         // never reach the output.
         decoded[state.second] = (char) (int) mixed[state.second];
         ++state.second;
      }

      out[0] = new String(decoded);
   }

   @Override
   public final void run() {
      nextSlotL = (nextSlotK + 95) % 128;

      Throwable failure;
      try {
         float complexToFloat = TypedValue.complexToFloat(0);
         // The sign of complexToFloat(0), as -1, 0 or 1, is added to 14713; a zero result gives
         // key 14713.
         int tagKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14713;
         Object[] tagOut = new Object[1];
         unscrambleString("", tagKey, tagOut);
         String tag = ((String) tagOut[0]).intern();
         nextSlotK = (nextSlotL + 57) % 128;

         int messageKey;
         try {
            // The reflected call's integer result is shifted right 22 bits and added to 29129; any
            // result from 0 to 4194303 gives exactly 29129.
            messageKey = (((Integer) Class.forName("").getMethod("", null).invoke(null, null)).intValue() >> 22) + 29129;
         } catch (Throwable reflectionError) {
            // Rethrow the invoked method's own exception where there is one.
            Throwable cause = reflectionError.getCause();
            if (cause != null) {
               throw cause;
            }

            throw reflectionError;
         }

         Object[] messageOut = new Object[1];
         unscrambleString("", messageKey, messageOut);
         SecureLogger.debug(tag, ((String) messageOut[0]).intern());
         PinVerifier2.resetState(this.guard);
         throw null;
      } catch (Throwable caught) {
         failure = caught;
      }

      PinVerifier2.advanceTicks();
      failure.getMessage();
      // A pressed-state duration below 65536 shifts to 0, giving key 14713, the same key as the
      // first tag.
      int fallbackTagKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 14713;
      Object[] fallbackTagOut = new Object[1];
      unscrambleString("", fallbackTagKey, fallbackTagOut);
      String fallbackTag = ((String) fallbackTagOut[0]).intern();
      float minVolume = AudioTrack.getMinVolume();
      // A minimum volume of 0.0 gives key 39191.
      int fallbackMessageKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39191;
      Object[] fallbackMessageOut = new Object[1];
      unscrambleString("", fallbackMessageKey, fallbackMessageOut);
      SecureLogger.debug(fallbackTag, ((String) fallbackMessageOut[0]).intern());
   }
}
