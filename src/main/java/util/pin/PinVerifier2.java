/*
 * Coordinates a wallet PIN through one shared instance: it checks PINs against CardReader with a
 * freshly generated key, keeps a one-shot verified flag, stores the PIN-enabled flag and reads the
 * retry counter. validateResponse sets verified after a successful check, and setPinEnabled and
 * performVerification branch on that flag, either writing the setting or opening a VERIFY or
 * CHANGE session through getSession and then notifying the registered callback. setCallback has to
 * run before those flow methods and notifyTimeout, since each of them calls a method on callback.
 * Many methods also step the shared static counters tickA to tickD modulo 128. Log tags and
 * messages are built at run time by decodeBytes and decodeText from the static key state that
 * initConstants fills during class initialization.
 */
package util.pin;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.dcm.WalletPinErrorCode;
import com.welrotec.mfs.mwsdk.dcm.exception.WalletPinException;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import util.codec6.IntRange2;
import util.codec6.IntTriple;
import util.h.xy.cache.Traced;
import util.core.wallet.cvm.CvmDispatcher;
import util.codec2.BinaryCodec;
import util.context.AppContext;
import util.crypto.KeyGenerator2;
import util.store.SecureLogger;
import util.core.wallet.storage.CardReader;
import util.core.wallet.storage.FeatureKeys;
import util.core.wallet.storage.PinDataKeys;
import util.core.wallet.verifier.EnrollmentRequest;

public final class PinVerifier2 {
   /**
    * Lazily created by getInstance and then reused; because it is static, every caller in the same
    * class loader shares one verifier and its flags.
    */
   public static PinVerifier2 instance;
   /**
    * Stays null until setCallback stores it; setPinEnabled, notifyTimeout and performVerification
    * call its a() or b() without a null check.
    */
   public com.welrotec.mfs.mwsdk.dcm.a callback;
   /**
    * Cached session: getSession builds it on the first call and returns the same object
    * afterwards, so the tag given to its SessionListener comes from the mode of that first call.
    */
   public EnrollmentRequest session = null;
   /**
    * One-shot authorisation: validateResponse sets it after a successful PIN check, while
    * setPinEnabled clears it after writing and resetVerified clears it on demand.
    */
   public boolean verified = false;
   /**
    * In-memory copy of the requested setting; it reaches CardReader only on the verified path of
    * setPinEnabled.
    */
   public boolean pinEnabled = false;
   /**
    * The mode most recently passed to getSession, which getMode exposes to static callers.
    */
   public PinMode2 mode;
   /**
    * Key table for decodeBytes; each char is XOR-unmasked into a fresh array before use, so the
    * stored array itself is left unchanged.
    */
   public static char[] keyChars;
   public static int keyInt;
   /**
    * keyReady and keyValid gate decodeBytes, where only keyValid leads to an actual decode;
    * initConstants sets both.
    */
   public static boolean keyReady;
   public static boolean keyValid;
   /**
    * Mixed into every character of decodeText after a long XOR, where the int cast keeps only the
    * low 32 bits.
    */
   public static int xorKey;
   // State counters driving the obfuscated control flow
   public static int tickA;
   public static int tickB;
   public static int tickC;
   public static int tickD;

   /**
    * Private, so the only way to obtain an instance is getInstance.
    */
   private PinVerifier2() {
   }

   /**
    * Returns the stored instance when one exists, otherwise creates and stores a new one;
    * synchronized so that two concurrent first calls cannot each create a separate verifier.
    */
   public static synchronized PinVerifier2 getInstance() {
      int next = tickB + 83;
      tickA = next % 128;
      if (next % 2 != 0) {
         PinVerifier2 current = instance;
         try {
            int crash = 50 / 0;
         } catch (Throwable e) {
            throw e;
         }
         if (current != null) {
            return instance;
         }
      } else if (instance != null) {
         return instance;
      }
      instance = new PinVerifier2();
      tickA = (tickB + 71) % 128;
      return instance;
   }

   /**
    * Records the requested mode, builds a tag from a decoded prefix plus the mode's name, and
    * returns the cached session if there is one; only the first call actually constructs an
    * EnrollmentRequest.
    */
   public final com.welrotec.mfs.mwsdk.utils.chcodeverifier.a getSession(PinMode2 mode) {
      this.mode = mode;
      Object[] decoded = new Object[1];
      // normalizeMetaState(0) yields 0, so the lookup offset here is 127.
      decodeBytes("", 127 - KeyEvent.normalizeMetaState(0), decoded);
      String tag = ((String)decoded[0]).intern() + this.mode;
      EnrollmentRequest current = this.session;
      if (current != null) {
         tickA = ((tickB = (tickA + 107) % 128) + 79) % 128;
         return current;
      }
      // The new listener receives this verifier and the tag, and the session is cached for all
      // later calls.
      return this.session = new EnrollmentRequest(new SessionListener(this, tag));
   }

   /**
    * On the verified path it persists the flag, clears verified and commits; on the unverified
    * path it logs, opens a VERIFY session and calls the callback's b(), so the change is only
    * written after a later successful check followed by another call.
    */
   public void setPinEnabled(boolean enabled) {
      try {
         if (this.isSupported()) {
            int next = tickA + 3;
            int current = next % 128;
            tickB = current;
            // Stored before the verified test, so the requested value is kept in memory even when
            // nothing is written.
            this.pinEnabled = enabled;
            if (this.verified) {
               boolean enable = this.pinEnabled;
               tickA = (current + 99) % 128;
               // Defaults to 0 and becomes 1 only when enabling; for example, enabled == false
               // writes {0} under PIN_ENABLED.
               byte[] flag = {0};
               if (enable) {
                  current += 91;
                  int updated = tickA = current % 128;
                  flag[0] = 1;
                  tickB = (updated + 85) % 128;
               }
               CardReader reader = CardReader.INSTANCE;
               reader.write(PinDataKeys.PIN_ENABLED, flag, false);
               // Cleared before commit, so one successful PIN check authorises exactly one write
               // of the flag.
               this.verified = false;
               reader.commit();
               tickA = (tickB + 23) % 128;
               return;
            }

            long reflected;
            try {
               reflected = (Long) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
               // Reflective invocation wraps the target's exception in InvocationTargetException;
               // rethrowing getCause lets the original exception surface to the caller.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int rotation = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
            int shift = View.MeasureSpec.getSize(0) + 236;
            Object[] decoded = new Object[1];
            decodeText("", (reflected < 0L ? -1 : reflected == 0L ? 0 : 1) + 3, rotation, shift, true, decoded);
            String tag = ((String)decoded[0]).intern();
            // Color.blue(0) is 0, so messageLength is 13.
            int messageLength = 13 - Color.blue(0);
            // TextUtils.indexOf on an empty string returns -1, so messageRotation is 9 - (-1) =
            // 10.
            int messageRotation = 9 - TextUtils.indexOf("", '0', 0);
            int messageShift = 236 - TextUtils.getOffsetBefore("", 0);
            Object[] message = new Object[1];
            decodeText("", messageLength, messageRotation, messageShift, true, message);
            SecureLogger.debug(tag, ((String)message[0]).intern());
            // The callback is read before getSession runs, and it is notified only after the
            // VERIFY session has been set up.
            com.welrotec.mfs.mwsdk.dcm.a listener = this.callback;
            this.getSession(PinMode2.VERIFY);
            listener.b();
            tickB = (tickA + 37) % 128;
            tickA = (tickB + 23) % 128;
            return;
         }

         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         int length = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
         int rotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
         int shift = 236 - TextUtils.indexOf("", "", 0, 0);
         Object[] decoded = new Object[1];
         decodeText("", length, rotation, shift, true, decoded);
         String tag = ((String)decoded[0]).intern();
         int offset = 127 - Color.argb(0, 0, 0, 0);
         Object[] message = new Object[1];
         decodeBytes("", offset, message);
         SecureLogger.debug(tag, ((String)message[0]).intern());
         WalletPinErrorCode code = WalletPinErrorCode.PIN_CONFIRMATION_MISMATCH;
         int errorLength = 16 - View.resolveSize(0, 0);
         int errorRotation = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
         long threadTime = SystemClock.currentThreadTimeMillis();
         int errorShift = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 261;
         Object[] error = new Object[1];
         decodeText("", errorLength, errorRotation, errorShift, true, error);
         ((String)error[0]).intern();
         throw null;
      } catch (Throwable undeclared) {
         // Routes checked exceptions from the reflective calls through rethrow, because this
         // method declares none.
         throw rethrow(undeclared);
      }
   }

   /**
    * True when CardReader holds an entry under FeatureKeys.PIN; both parity branches make the same
    * lookup and afterwards advance tickB from tickA.
    */
   public boolean isSupported() {
      int next = tickB + 9;
      tickA = next % 128;
      boolean supported;
      if (next % 2 != 0) {
         supported = CardReader.INSTANCE.contains(FeatureKeys.PIN);
         int crash = 43 / 0;
      } else {
         supported = CardReader.INSTANCE.contains(FeatureKeys.PIN);
      }
      tickB = (tickA + 3) % 128;
      return supported;
   }

   /**
    * Refuses at once, without touching the store, when a verification method is selected and it is
    * not WALLET_PIN; when no method is selected (null), the PIN check goes ahead.
    */
   public static boolean verifyWalletPin(byte[] pin) {
      CvmDispatcher dispatcher = CvmDispatcher.INSTANCE;
      if (dispatcher.getVerificationMethod() != null) {
         tickB = (tickA + 93) % 128;
         if (dispatcher.getVerificationMethod() != CHVerificationMethod.WALLET_PIN) {
            return false;
         }
      }

      // The key exists only for this one verifyPin call and is wiped right after it.
      byte[] key = KeyGenerator2.generateKey();
      boolean valid = CardReader.INSTANCE.verifyPin(pin, key);
      KeyGenerator2.wipeKey();
      tickA = (tickB + 35) % 128;
      return valid;
   }

   /**
    * Hands the verifier, error code and message to an IntegrityCheck posted on the main thread, so
    * the error is handled there rather than on the calling thread.
    */
   public static void postError(PinVerifier2 verifier, WalletPinErrorCode code, String message) {
      tickA = (tickB + 37) % 128;
      AppContext.getInstance().runOnMainThread(new IntegrityCheck(verifier, code, message));
      int current = tickB;
      int next = current + 35;
      tickA = next % 128;
      if (next % 2 != 0) {
         int crash = 28 / 0;
      }
      current += 79;
      tickA = current % 128;
      if (current % 2 != 0) {
         int crash = 51 / 0;
      }
   }

   /**
    * Applies when the store has no FeatureKeys.PIN entry: it logs, opens a CREATE session and
    * calls the callback's a().
    */
   public void notifyTimeout() {
      try {
         if (!this.isSupported()) {
            long uptime = SystemClock.uptimeMillis();
            int length = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3;
            // combineMeasuredStates(0, 0) is 0, so rotation is 4.
            int rotation = 4 - View.combineMeasuredStates(0, 0);
            // resolveOpacity returns its first argument when both arguments are equal, so shift is
            // 236 - 0 = 236.
            int shift = 236 - Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            decodeText("", length, rotation, shift, true, decoded);
            String tag = ((String)decoded[0]).intern();
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
            Object[] message = new Object[1];
            decodeBytes("", offset, message);
            SecureLogger.debug(tag, ((String)message[0]).intern());
            com.welrotec.mfs.mwsdk.dcm.a listener = this.callback;
            // The session is prepared in CREATE mode before the callback is notified.
            this.getSession(PinMode2.CREATE);
            listener.a();
            tickB = (tickA + 101) % 128;
            return;
         }

         tickB = (tickA + 119) % 128;
         int length = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
         float value = TypedValue.complexToFloat(0);
         int rotation = 4 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1);
         long packed = ExpandableListView.getPackedPositionForGroup(0);
         int shift = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 236;
         Object[] decoded = new Object[1];
         decodeText("", length, rotation, shift, true, decoded);
         String tag = ((String)decoded[0]).intern();
         int messageLength = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
         tickB = (tickA + 125) % 128;
         int reflected;
         try {
            Object[] args = {""};
            reflected = (Integer) Class.forName("").getMethod("", String.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int messageShift = 234 - View.MeasureSpec.getMode(0);
         Object[] message = new Object[1];
         decodeText("", messageLength, 4 - reflected, messageShift, true, message);
         SecureLogger.debug(tag, ((String)message[0]).intern());
         WalletPinErrorCode code = WalletPinErrorCode.PIN_CONFIRMATION_MISMATCH;
         long uptime = SystemClock.uptimeMillis();
         int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126;
         Object[] error = new Object[1];
         decodeBytes("", offset, error);
         ((String)error[0]).intern();
         throw null;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * With a PIN entry and a recent successful check, it opens a CHANGE session and calls a(); with
    * a PIN entry but no check, it opens a VERIFY session and calls b(). So a() serves both CHANGE
    * here and CREATE in notifyTimeout.
    */
   public void performVerification() {
      try {
         if (this.isSupported()) {
            tickA = (tickB + 63) % 128;
            if (this.verified) {
               // resolveSize with a zero, unspecified spec returns 0, so length is 4.
               int length = 4 - View.resolveSize(0, 0);
               int rotation = 3 - (byte) KeyEvent.getModifierMetaStateMask();
               int shift = 236 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
               Object[] decoded = new Object[1];
               decodeText("", length, rotation, shift, true, decoded);
               String tag = ((String)decoded[0]).intern();
               int offset = TextUtils.indexOf("", "", 0, 0) + 127;
               Object[] message = new Object[1];
               decodeBytes("", offset, message);
               SecureLogger.debug(tag, ((String)message[0]).intern());
               com.welrotec.mfs.mwsdk.dcm.a listener = this.callback;
               this.getSession(PinMode2.CHANGE);
               listener.a();
            } else {
               // indexOf on an empty string gives -1, complexToFraction(0, …) gives 0 and
               // PointF.length(0, 0) gives 0, so the values here are 4, 4 and 236.
               int length = 3 - TextUtils.indexOf("", '0', 0);
               float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               int rotation = 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
               float pointLength = PointF.length(0.0F, 0.0F);
               int shift = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 236;
               Object[] decoded = new Object[1];
               decodeText("", length, rotation, shift, true, decoded);
               String tag = ((String)decoded[0]).intern();
               int reflected;
               try {
                  Object[] args = {0};
                  reflected = (Integer) Class.forName("").getMethod("", int.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               int messageRotation = 2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
               long elapsed = SystemClock.elapsedRealtimeNanos();
               int messageShift = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 232;
               Object[] message = new Object[1];
               // The length shrinks by the reflected value shifted right by 6 after adding 20; for
               // example, reflected = 0 gives 20 >> 6 = 0, so the length is 14.
               decodeText("", 14 - (reflected + 20 >> 6), messageRotation, messageShift, true, message);
               SecureLogger.debug(tag, ((String)message[0]).intern());
               com.welrotec.mfs.mwsdk.dcm.a listener = this.callback;
               this.getSession(PinMode2.VERIFY);
               listener.b();
            }
            int next = tickB + 15;
            tickA = next % 128;
            if (next % 2 != 0) {
               int crash = 56 / 0;
            }
            return;
         }

         int length = ExpandableListView.getPackedPositionType(0L) + 4;
         int rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         int shift = 236 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
         Object[] decoded = new Object[1];
         decodeText("", length, rotation, shift, true, decoded);
         String tag = ((String)decoded[0]).intern();
         int offset = 126 - TextUtils.lastIndexOf("", '0', 0);
         Object[] message = new Object[1];
         decodeBytes("", offset, message);
         SecureLogger.debug(tag, ((String)message[0]).intern());
         WalletPinErrorCode code = WalletPinErrorCode.PIN_CONFIRMATION_MISMATCH;
         int errorLength = 69 - TextUtils.indexOf("", '0', 0, 0);
         int errorRotation = TextUtils.indexOf("", '0', 0, 0) + 56;
         int errorShift = TextUtils.getTrimmedLength("") + 252;
         Object[] error = new Object[1];
         decodeText("", errorLength, errorRotation, errorShift, false, error);
         ((String)error[0]).intern();
         throw null;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns -1 when the store has no PIN entry; otherwise a first byte other than 0 marks a
    * usable TRY_COUNTER record whose second byte is the count, and a 0 first byte raises
    * WalletPinException.
    */
   public int getRemainingTries() throws WalletPinException {
      tickB = (tickA + 71) % 128;
      if (this.isSupported()) {
         tickA = (tickB + 59) % 128;
         byte[] data = CardReader.INSTANCE.read(PinDataKeys.TRY_COUNTER, false);
         if (data[0] != 0) {
            byte count = data[1];
            // The count byte is signed, so a stored 0xFF comes back as -1 and any value above 0x7F
            // comes back negative.
            return new Byte(count).intValue();
         }
         int length = Drawable.resolveOpacity(0, 0) + 30;
         int rotation = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
         int shift = 262 - Gravity.getAbsoluteGravity(0, 0);
         Object[] decoded = new Object[1];
         decodeText("", length, rotation, shift, true, decoded);
         String message = ((String)decoded[0]).intern();
         throw new WalletPinException(message);
      }
      return -1;
   }

   @Traced
   public boolean isPinEnabled() throws WalletPinException {
      boolean supported = this.isSupported();
      boolean enabled = false;
      if (supported) {
         int next = tickB + 23;
         tickA = next % 128;
         invalid: {
            byte[] data;
            if (next % 2 != 0) {
               data = CardReader.INSTANCE.read(PinDataKeys.PIN_ENABLED, false);
               if (data[0] != 0) {
                  break invalid;
               }
            } else {
               data = CardReader.INSTANCE.read(PinDataKeys.PIN_ENABLED, false);
               if (data[0] != 1) {
                  break invalid;
               }
            }
            if (data[1] == 1) {
               tickA = (tickB + 67) % 128;
               enabled = true;
            } else {
               tickA = (tickB + 15) % 128;
            }
            return enabled;
         }
         int offset = 126 - TextUtils.indexOf("", '0', 0);
         Object[] decoded = new Object[1];
         decodeBytes("", offset, decoded);
         String message = ((String)decoded[0]).intern();
         throw new WalletPinException(message);
      }
      return false;
   }

   @Traced
   public boolean validateResponse(byte[] pin, byte[] remainingTries) {
      int next = tickB + 41;
      tickA = next % 128;
      boolean odd = next % 2 != 0;
      boolean valid = false;
      this.verified = odd;
      byte[] key = KeyGenerator2.generateKey();
      try {
         byte[] response = CardReader.INSTANCE.checkPin(pin, key);
         if (response[0] == 1) {
            int step = tickB + 123;
            tickA = step % 128;
            this.verified = true;
            valid = step % 2 == 0;
         } else {
            valid = odd;
            BinaryCodec.bytesToHexUpper(pin);
            remainingTries[0] = response[1];
         }
      } catch (InternalComponentException e) {
         valid = odd;
         e.getMessage();
      }

      // Runs after both the success and the failure outcome and after a caught
      // InternalComponentException.
      KeyGenerator2.wipeKey();
      return valid;
   }

   /**
    * Stores the callback, logs, and calls its c() right away; a null argument is stored first and
    * then fails with a NullPointerException at c().
    */
   public void setCallback(com.welrotec.mfs.mwsdk.dcm.a callback) {
      tickB = (tickA + 107) % 128;
      this.callback = callback;
      // resolveSize(0, 0) is 0 and getAbsoluteGravity(0, 0) is 0, so length and rotation are both
      // 4.
      int length = View.resolveSize(0, 0) + 4;
      int rotation = Gravity.getAbsoluteGravity(0, 0) + 4;
      int shift = 236 - TextUtils.indexOf("", "", 0);
      Object[] decoded = new Object[1];
      decodeText("", length, rotation, shift, true, decoded);
      String tag = ((String)decoded[0]).intern();
      // resolveSize(0, 0) is 0, so the offset is 127.
      int offset = View.resolveSize(0, 0) + 127;
      Object[] message = new Object[1];
      decodeBytes("", offset, message);
      SecureLogger.debug(tag, ((String)message[0]).intern());
      callback.c();
      int next = tickB + 3;
      tickA = next % 128;
      if (next % 2 != 0) {
         int crash = 16 / 0;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Decodes an obfuscated string by looking up its bytes in the key table; the result goes to result[0]
   public static void decodeBytes(String source, int offset, Object[] result) {
      try {
         tickC = (tickD + 43) % 128;
         byte[] bytes = (byte[]) source.getBytes("");
         IntRange2 state = new IntRange2();
         char[] key = keyChars;
         if (key != null) {
            tickC = (tickD + 95) % 128;
            int keyLength = key.length;
            char[] unmasked = new char[keyLength];
            for (int index = 0; index < keyLength; index++) {
               // The XOR is done in long arithmetic and then narrowed to char, so only the low 16
               // bits of the constant affect each key char.
               unmasked[index] = (char) (int) (key[index] ^ 0xd234426fbfeefbf5L);
            }
            key = unmasked;
         }

         // Narrowing to int keeps the low 32 bits of the XOR, and this value is subtracted from
         // every decoded char.
         int mask = (int) (0xd234426fbfeefbf5L ^ keyInt);
         if (keyValid) {
            char[] chars = new char[state.limit = bytes.length];
            state.high = 0;
            while (true) {
               int index = state.high;
               int end = state.limit;
               if (index >= end) {
                  break;
               }
               end--;
               // Reads the source bytes from last to first, so output char 0 comes from the final
               // byte; a byte is a signed index shifted by offset, so with offset 127 a byte of 0
               // reads key[127].
               chars[index] = (char) (key[bytes[end - index] + offset] - mask);
               index++;
               state.high = index;
            }
            String text = new String(chars);
            int next = tickD + 67;
            tickC = next % 128;
            if (next % 2 != 0) {
               throw null;
            }
            // Output goes through the one-element array instead of a return value; callers read
            // result[0] and cast it to String.
            result[0] = text;
            return;
         }
         if (keyReady) {
            throw null;
         }
         throw null;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters; the result goes to result[0]
   public static void decodeText(String source, int length, int rotation, int shift, boolean reverse, Object[] result) {
      // Shifts the first length chars of source, then rotates the result left by rotation and
      // optionally reverses it; source needs at least length chars, and rotation must not exceed
      // length or arraycopy throws.
      tickD = (tickC + 25) % 128;
      char[] input = (char[]) source.toCharArray();
      IntTriple state = new IntTriple();
      char[] output = new char[length];
      state.offset = 0;
      while (true) {
         int index = state.offset;
         if (index >= length) {
            break;
         }
         tickD = (tickC + 15) % 128;
         // The inner assignment first stores char + shift and then overwrites it with that value
         // minus the low 32 bits of the key XOR; char narrowing wraps the result modulo 65536.
         output[index] = (char) ((output[index] = (char) ((state.size = input[index]) + shift)) - (int) (xorKey ^ 0xbcd760c6b694c696L));
         index++;
         state.offset = index;
      }

      // Rotates left: for "abcd" with rotation 1, copy[0] moves to the end and copy[1..3] to the
      // front, giving "bcda"; a rotation of zero or less skips this step.
      if (rotation > 0) {
         state.count = rotation;
         char[] copy = new char[length];
         System.arraycopy(output, 0, copy, 0, length);
         int count = state.count;
         System.arraycopy(copy, 0, output, length - count, count);
         int start = state.count;
         System.arraycopy(copy, start, output, 0, length - start);
      }

      // Reverses the rotated chars, so "bcda" becomes "adcb".
      if (reverse) {
         char[] reversed = new char[length];
         state.offset = 0;
         while (true) {
            int index = state.offset;
            if (index >= length) {
               break;
            }
            tickC = (tickD + 61) % 128;
            reversed[index] = output[length - index - 1];
            index++;
            state.offset = index;
         }
         output = reversed;
      }

      result[0] = new String(output);
   }

   public static void advanceCounters() {
      int next = (tickA = (tickB + 61) % 128) + 83;
      tickB = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   /**
    * Clears verified on the given verifier, so the next setPinEnabled call goes back to the VERIFY
    * flow instead of writing.
    */
   public static void resetVerified(PinVerifier2 verifier) {
      int current = tickB;
      tickA = (current + 51) % 128;
      verifier.verified = false;
      tickA = (current + 73) % 128;
   }

   /**
    * Delegates the PIN check to verifyWalletPin, including its check of the selected verification
    * method.
    */
   public static boolean verifyPin(PinVerifier2 verifier, byte[] pin) {
      int next = tickB + 35;
      tickA = next % 128;
      int parity = next % 2;
      boolean valid = verifyWalletPin(pin);
      if (parity != 0) {
         int crash = 91 / 0;
      }
      return valid;
   }

   public static void tick(PinVerifier2 verifier) {
      int next = tickA + 103;
      tickB = next % 128;
      int parity = next % 2;
      if (parity == 0) {
         int crash = 62 / 0;
      }
      tickB = (tickA + 107) % 128;
   }

   /**
    * Returns the mode that getSession last recorded on the given verifier.
    */
   public static PinMode2 getMode(PinVerifier2 verifier) {
      int current = tickA;
      tickB = (current + 5) % 128;
      PinMode2 mode = verifier.mode;
      int next = current + 39;
      tickB = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return mode;
   }

   /**
    * Runs during static initialization, so the key state is in place before the first decode; with
    * keyValid true, decodeBytes takes its decoding path.
    */
   public static void initConstants() {
      xorKey = -1231763916;
      keyChars = new char[0];
      keyInt = -1074857053;
      keyReady = true;
      keyValid = true;
   }

   static {
      // tickB and tickD are seeded before initConstants runs, and tickA is then derived from its
      // default of 0 plus 97, giving a tickB of 97.
      tickB = 1;
      tickD = 1;
      initConstants();
      tickB = (tickA + 97) % 128;
   }
}
