/*
 * Stores raw secret key bytes under aliases in a password-protected java.security.KeyStore file in
 * the app's private file area, using a Context from AppContextHolder and the file name given to
 * the constructor. storeKey builds a fresh store, adds at most one secret-key entry and writes the
 * whole store to the file. containsKey and getKey each reopen the file, rebuild the store through
 * loadKeyStore and query it. Two passwords come from the static key arrays through Bytes.xorBytes:
 * primaryKey with tertiaryKey protects the store file, and primaryKey with secondaryKey protects
 * each entry. Class and method names, the factory argument and error messages are produced at run
 * time by decodeShifted and decodeXor, KeyStore operations are invoked reflectively, and failures
 * surface as CipherException with a numeric code.
 */
package util.h.xy.session2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import util.sdk.security.common.AppContextHolder;
import util.sdk.security.common.CipherException;
import util.bytecodec.Bytes;
import util.codec6.IndexedChar;
import util.codec6.IntTriple;

/**
 * Keeps secret keys in a password-protected key store file in the app's private storage.
 */
public final class EncryptedKeyStore {
   /**
    * Mod-128 counter updated together with flowCounterMirror at many steps, each update reading
    * the other, so the pair is static state shared by all instances and threads; their parity
    * selects branches in storeKey and delete.
    */
   public static int flowCounter = 1;
   /**
    * Mod-128 counters touched only by decodeShifted; they do not feed into the decoded output.
    */
   public static int decodeCounter;
   public static int decodeCounterMirror = 1;
   /**
    * Set by initXorKeys; xorKeyLong, xorKeyInt and xorKeyChar are each XORed with the same long
    * constant inside decodeXor and mixed into every output char.
    */
   public static int xorKeyInt;
   /**
    * Assigned from CipherKeysA in the static block and never written here; they are only combined
    * pairwise through Bytes.xorBytes to derive the store and entry passwords.
    */
   public static final byte[] primaryKey;
   public static final byte[] secondaryKey;
   public static final byte[] tertiaryKey;
   public static int flowCounterMirror;
   /**
    * Application context used for openFileInput, openFileOutput and deleteFile; fileName names the
    * store file within that private area.
    */
   public final Context context;
   public final String fileName;
   /**
    * Set by initShiftKey; decodeShifted subtracts the low 32 bits of shiftKey XOR a long constant
    * from every char.
    */
   public static int shiftKey;
   public static long xorKeyLong;
   public static char xorKeyChar;

   /**
    * Decodes the first length chars of source into out[0] in three steps: add offset to each char
    * and subtract a key-derived amount, with char casts wrapping modulo 65536; rotate left by
    * rotation; optionally reverse. Example with a zero key amount, source "abcd", length 4, offset
    * 1, rotation 1 and reverse true: the shift gives "bcde", the rotation "cdeb" and the reversal
    * "bedc". source must hold at least length chars.
    */
   public static void decodeShifted(
                               String source,
                               int length,
                               int rotation,
                               int offset,
                               boolean reverse,
                               Object[] out
   ) {
      decodeCounterMirror = (decodeCounter + 81) % 128;

      char[] sourceChars = source.toCharArray();
      IntTriple cursor = new IntTriple();
      char[] decoded = new char[length];
      cursor.index = 0;

      while(cursor.index < length) {
         cursor.value = sourceChars[cursor.index];
         decoded[cursor.index] = (char)(cursor.value + offset);
         // The subtrahend is the int cast of shiftKey XOR the long, so only its low 32 bits count,
         // and the char cast keeps the lowest 16 bits of the difference.
         decoded[cursor.index] = (char)(decoded[cursor.index] - (int)(shiftKey ^ 0xbcd760c6b694c696L));
         ++cursor.index;
      }

      // Left rotation: chars from index rotation onward move to the front and the first rotation
      // chars move to the end. Rotation equal to length leaves the order unchanged, and rotation
      // above length makes the copies fail with an index error.
      if (rotation > 0) {
         decodeCounter = (decodeCounterMirror + 99) % 128;
         cursor.shift = rotation;
         // A snapshot is needed because the two copies would otherwise read chars that the first
         // copy had already overwritten.
         char[] copy = new char[length];
         System.arraycopy(decoded, 0, copy, 0, length);
         System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
         System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
         decodeCounterMirror = (decodeCounter + 103) % 128;
      }

      if (reverse) {
         char[] reversed = new char[length];
         cursor.index = 0;

         while(cursor.index < length) {
            reversed[cursor.index] = decoded[length - cursor.index - 1];
            ++cursor.index;
         }

         decoded = reversed;
      }

      out[0] = new String(decoded);
   }

   /**
    * Stream-decodes message into out[0]. The state array starts as a copy of key with its first
    * char XORed by stateKey, and seedOffset is added to seed index 2. Each step derives mixed from
    * state[i % 4] times 32718 plus a seed char, modulo 65535, writes it back into state, refreshes
    * a seed entry through an external helper, and XORs mixed and three static key terms into the
    * message char. Indexes 0 to 3 of both arrays are read and rewritten, so every output char
    * depends on all earlier steps.
    */
   public static void decodeXor(
                               char stateKey,
                               int seedOffset,
                               String message,
                               String key,
                               Object[] out
   ) {
      char[] seedSource = "".toCharArray();
      char[] keyChars = key.toCharArray();
      char[] messageChars = message.toCharArray();
      IndexedChar ic = new IndexedChar();
      char[] state = new char[keyChars.length];
      char[] seed = new char[seedSource.length];
      System.arraycopy(keyChars, 0, state, 0, keyChars.length);
      System.arraycopy(seedSource, 0, seed, 0, seedSource.length);
      state[0] ^= stateKey;
      seed[2] += (char) seedOffset;
      char[] decoded = new char[messageChars.length];

      for(ic.i = 0; ic.i < messageChars.length; ++ic.i) {
         // Example: at i = 0 the step reads seed[2] and state[0] and writes seed[3] and state[3];
         // at i = 1 it reads seed[3] and state[1] and writes seed[0] and state[0], so each step's
         // writes feed later steps.
         int idx1 = (ic.i + 2) % 4;
         int idx2 = (ic.i + 3) % 4;
         char seedValue = seed[idx1];
         // The largest possible sum, 65535 times 32718 plus 65535, is 2144239665, still below
         // Integer.MAX_VALUE, so the int arithmetic cannot overflow; after the modulo, mixed lies
         // between 0 and 65534 and fits a char.
         char mixed = (char)((state[ic.i % 4] * 32718 + seedValue) % 65535);
         ic.c = mixed;
         seed[idx2] = (char) androidx.compose.foundation.a.b(state[idx2], 32718, seedValue, 65535);
         state[idx2] = mixed;
         // XOR with the long terms promotes the whole expression to long; the int and char casts
         // then keep only its low 16 bits.
         decoded[ic.i] = (char)(int)(messageChars[ic.i] ^ mixed ^ (xorKeyLong ^ 0x221a7aaa1194334aL)
               ^ (int)(xorKeyInt ^ 0x221a7aaa1194334aL) ^ (char)(int)(xorKeyChar ^ 0x221a7aaa1194334aL));
      }

      out[0] = new String(decoded);
   }

   public static void initXorKeys() {
      xorKeyLong = 2457411417541981002L;
      xorKeyInt = -563101119;
      xorKeyChar = '\u334a';
   }

   public static void initShiftKey() {
      shiftKey = -1231763815;
   }

   static {
      // Runs before the key arrays are taken, so the shift and XOR keys that every decode call
      // reads are set before any other code in the class can run.
      initXorKeys();
      initShiftKey();
      primaryKey = CipherKeysA.primaryKey;
      secondaryKey = CipherKeysA.secondaryKey;
      tertiaryKey = CipherKeysA.tertiaryKey;
      flowCounterMirror = (flowCounter + 27) % 128;
   }

   /**
    * Only records the Context from AppContextHolder and the file name; no file is opened or
    * created until storeKey writes it. A null or empty name raises CipherException 10308 with a
    * decoded message.
    */
   public EncryptedKeyStore(String keyFileName) throws CipherException {
      if (keyFileName != null && keyFileName.length() != 0) {
         this.context = AppContextHolder.getInstance().getContext();
         this.fileName = keyFileName;
      } else {
         Object[] messageOut = new Object[1];
         // View.combineMeasuredStates(0, 0) and Color.green(0) are both 0, giving length 46 and
         // offset 110; rotation is 46 minus the caps-mode result, so it equals length when that
         // result is 0.
         decodeShifted("", View.combineMeasuredStates(0, 0) + 46, 46 - TextUtils.getCapsMode("", 0, 0), Color.green(0) + 110, false, messageOut);
         String errMsg1308 = ((String)messageOut[0]).intern();
         throw new CipherException(errMsg1308, 10308);
      }
   }

   /**
    * Builds a KeyStore through a reflective static factory that takes the decoded string, then
    * fills it by reflectively calling its method that takes an InputStream and a char[], passing
    * the given stream and the store password. Any Exception on the way becomes CipherException
    * 10601, and the password is cleared in finally on both paths. The stream stays owned by the
    * caller, which closes it.
    */
   public static KeyStore loadKeyStore(FileInputStream fileInputStream) {
      try {
         flowCounter = (flowCounterMirror + 33) % 128;

         char[] storedPassword = null;
         KeyStore keyStore;

         try {
            Object[] typeOut = new Object[1];
            decodeShifted("", 3 - TextUtils.indexOf("", "", 0, 0), 1 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 89, true, typeOut);
            String ksName = ((String)typeOut[0]).intern();
            flowCounter = (flowCounterMirror + 113) % 128;

            try {
               Object[] classOut = new Object[1];
               decodeXor((char)(TextUtils.indexOf("", '0', 0) + 1), (byte) KeyEvent.getModifierMetaStateMask() + 1, "", "", classOut);
               Class<?> ksClass = Class.forName((String)classOut[0]);
               Object[] methodOut = new Object[1];
               decodeXor((char)(ImageFormat.getBitsPerPixel(0) + 1), 1943817877 - ExpandableListView.getPackedPositionType(0L), "", "", methodOut);
               keyStore = (KeyStore)ksClass.getMethod((String)methodOut[0], String.class).invoke(null, new Object[]{ksName});
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }

            // Fetched only after the factory call succeeds, so a factory failure leaves
            // storedPassword null when finally runs.
            storedPassword = getStorePassword();
            flowCounter = (flowCounterMirror + 93) % 128;

            try {
               Object[] classOut = new Object[1];
               decodeXor((char) View.combineMeasuredStates(0, 0), Drawable.resolveOpacity(0, 0), "", "", classOut);
               Class<?> ksClass = Class.forName((String)classOut[0]);
               long elapsed = SystemClock.elapsedRealtimeNanos();
               char methodKey = (char)((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 40788);
               double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               int methodOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
               Object[] methodOut = new Object[1];
               decodeXor(methodKey, methodOffset, "", "", methodOut);
               ksClass.getMethod((String)methodOut[0], InputStream.class, char[].class).invoke(keyStore, new Object[]{fileInputStream, storedPassword});
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
         } catch (Exception various) {
            Object[] messageOut = new Object[1];
            decodeShifted("", 79 - Gravity.getAbsoluteGravity(0, 0), 29 - KeyEvent.getDeadChar(0, 0), TextUtils.getOffsetAfter("", 0) + 108, true, messageOut);
            String keyStoreLoadErrMsg1321 = ((String)messageOut[0]).intern();
            throw new CipherException(keyStoreLoadErrMsg1321, 10601);
         } finally {
            Bytes.clearChars(new char[][]{storedPassword});
         }

         return keyStore;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Derives the store-file password from primaryKey and tertiaryKey through Bytes.xorBytes and
    * converts it to chars. The intermediate bytes are cleared, while the returned array belongs to
    * the caller, which must clear it as loadKeyStore and storeKey do.
    */
   public static char[] getStorePassword() {
      flowCounterMirror = (flowCounter + 13) % 128;
      byte[] passwordBytes = Bytes.xorBytes(primaryKey, tertiaryKey);
      char[] passwd = Bytes.toChars(passwordBytes);
      Bytes.clearBytes(passwordBytes);
      flowCounterMirror = (flowCounter + 125) % 128;
      return passwd;
   }

   /**
    * Writes a new store file holding at most the one given entry. The store is created fresh and
    * given a null stream, so nothing from the existing file is read; the file is then opened in
    * private mode, which truncates it, so earlier entries are lost. With a null alias or an empty
    * key no entry is added, but the file is still rewritten. Creation failures give code 10606 and
    * write failures 10602.
    */
   public void storeKey(String privateKeyAlias, byte[] privateKey) throws CipherException {
      try {
         flowCounterMirror = (flowCounter + 55) % 128;
         Object keyStore;
         char[] storedPassword;

         try {
            // The shifted delay is 0 for any delay below 65536, so length is 3; rotation is the
            // sign of the action-key timeout, which is 1 for a positive timeout.
            int typeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int typeRotation = actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1;
            Object[] typeOut = new Object[1];
            decodeShifted("", typeLength, typeRotation, 88 - ImageFormat.getBitsPerPixel(0), true, typeOut);
            String ksName = ((String)typeOut[0]).intern();
            flowCounterMirror = (flowCounter + 119) % 128;

            try {
               // getMirror('0') returns '0' because digits have no mirror, so classKey is 0;
               // classOffset is 0 for any thread time of -1 or more.
               char classKey = (char)(AndroidCharacter.getMirror('0') - 48);
               long threadTime = SystemClock.currentThreadTimeMillis();
               int classOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
               Object[] classOut = new Object[1];
               decodeXor(classKey, classOffset, "", "", classOut);
               Class<?> ksClass = Class.forName((String)classOut[0]);
               Object[] methodOut = new Object[1];
               decodeXor((char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), 1943817877 - TextUtils.indexOf("", "", 0), "", "", methodOut);
               keyStore = ksClass.getMethod((String)methodOut[0], String.class).invoke(null, new Object[]{ksName});
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }

            storedPassword = getStorePassword();
            flowCounterMirror = (flowCounter + 15) % 128;

            try {
               Object[] classOut = new Object[1];
               decodeXor((char)(TextUtils.indexOf("", '0', 0, 0) + 1), KeyEvent.normalizeMetaState(0), "", "", classOut);
               Class<?> ksClass = Class.forName((String)classOut[0]);
               Object[] methodOut = new Object[1];
               decodeXor((char)(40789 - View.MeasureSpec.getMode(0)), View.combineMeasuredStates(0, 0), "", "", methodOut);
               // Called on the store fresh from the factory with a null stream and the store
               // password, before any entry is set; storedPassword is kept for writing the file
               // later and cleared only in the final finally.
               ksClass.getMethod((String)methodOut[0], InputStream.class, char[].class).invoke(keyStore, new Object[]{null, storedPassword});
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }

            // A null alias skips the entry step entirely, as does an empty key in the branch
            // below.
            if (privateKeyAlias != null) {
               int flowCheck = flowCounter + 69;
               flowCounterMirror = flowCheck % 128;
               boolean putEntry;
               // The counter's parity picks the branch; the even branch only checks that
               // privateKey is not empty.
               if (flowCheck % 2 == 0) {
                  putEntry = !Bytes.isEmpty(privateKey);
               } else {
                  boolean empty = Bytes.isEmpty(privateKey);
                  // Always fails; the failure is reported by the handler below.
                  int divisionCheck = 67 / 0;
                  putEntry = !empty;
               }

               if (putEntry) {
                  Object[] algOut = new Object[1];
                  decodeShifted("", MotionEvent.axisFromString("") + 4, 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 87 - View.combineMeasuredStates(0, 0), true, algOut);
                  String alg = ((String)algOut[0]).intern();
                  // The algorithm name is decoded at run time, and the spec wraps the raw key
                  // bytes passed by the caller.
                  SecretKeySpec privateKeySpec = new SecretKeySpec(privateKey, alg);
                  flowCounter = (flowCounterMirror + 119) % 128;

                  Object secretKeyEntry;
                  try {
                     Object[] entryClassOut = new Object[1];
                     decodeXor((char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getFadingEdgeLength() >> 16) - 399606170, "", "", entryClassOut);
                     // The entry is built reflectively from a class whose constructor takes a
                     // SecretKey, and it is passed later as the KeyStore.Entry argument.
                     secretKeyEntry = Class.forName((String)entryClassOut[0]).getDeclaredConstructor(SecretKey.class).newInstance(new Object[]{privateKeySpec});
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }

                  // The entry password comes from primaryKey and secondaryKey, distinct from the
                  // store password built from primaryKey and tertiaryKey; getKey derives the same
                  // pair to read the entry back.
                  byte[] masterKeyBytes = Bytes.xorBytes(primaryKey, secondaryKey);
                  char[] masterKey = Bytes.toChars(masterKeyBytes);
                  Bytes.clearBytes(masterKeyBytes);
                  KeyStore.PasswordProtection protection = new KeyStore.PasswordProtection(masterKey);
                  // Order matters: the protection object is built before masterKey is cleared,
                  // since building it afterwards would pass the cleared chars.
                  Bytes.clearChars(new char[][]{masterKey});
                  int flowState = flowCounterMirror;
                  int protectionCheck = flowState + 109;
                  flowCounter = protectionCheck % 128;
                  if (protectionCheck % 2 == 0) {
                     throw null;
                  }

                  flowState += 103;
                  flowCounter = flowState % 128;

                  try {
                     char classKey = (char)(KeyEvent.getMaxKeyCode() >> 16);
                     long threadTime = SystemClock.currentThreadTimeMillis();
                     int classOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
                     Object[] classOut = new Object[1];
                     decodeXor(classKey, classOffset, "", "", classOut);
                     Class<?> ksClass = Class.forName((String)classOut[0]);
                     Object[] methodOut = new Object[1];
                     decodeXor((char)(Color.rgb(0, 0, 0) + 16777216), ExpandableListView.getPackedPositionChild(0L) + 1, "", "", methodOut);
                     // Puts the entry under privateKeyAlias in the in-memory store only; nothing
                     // reaches the file until the write below.
                     ksClass.getMethod((String)methodOut[0], String.class, KeyStore.Entry.class, KeyStore.ProtectionParameter.class)
                           .invoke(keyStore, new Object[]{privateKeyAlias, secretKeyEntry, protection});
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
               }
            }
         } catch (Exception various) {
            Object[] messageOut = new Object[1];
            decodeShifted("", View.resolveSizeAndState(0, 0, 0) + 79, 29 - TextUtils.indexOf("", ""), KeyEvent.keyCodeFromString("") + 108, true, messageOut);
            String keyStoreCreateErrMsg = ((String)messageOut[0]).intern();
            throw new CipherException(keyStoreCreateErrMsg, 10606);
         }

         flowCounter = (flowCounterMirror + 21) % 128;

         try {
            // Mode 0 is Context.MODE_PRIVATE, so the file is created or truncated and is private
            // to this app.
            FileOutputStream f = this.context.openFileOutput(this.fileName, 0);
            flowCounter = (flowCounterMirror + 17) % 128;

            try {
               Object[] classOut = new Object[1];
               decodeXor((char) TextUtils.indexOf("", ""), ViewConfiguration.getWindowTouchSlop() >> 8, "", "", classOut);
               Class<?> keyStoreClass = Class.forName((String)classOut[0]);
               char methodKey = (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 48323);
               long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
               int methodOffset = -1316087623 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
               Object[] methodOut = new Object[1];
               decodeXor(methodKey, methodOffset, "", "", methodOut);
               keyStoreClass.getMethod((String)methodOut[0], OutputStream.class, char[].class).invoke(keyStore, new Object[]{f, storedPassword});
            } catch (Throwable thrown) {
               // On a write failure the unwrapped cause becomes the thrown error and a close
               // failure is attached to it as suppressed, so the stream is closed on both paths.
               Throwable failure = thrown.getCause();
               if (failure == null) {
                  failure = thrown;
               }

               if (f != null) {
                  try {
                     f.close();
                     flowCounterMirror = (flowCounter + 17) % 128;
                  } catch (Throwable closeFailure) {
                     failure.addSuppressed(closeFailure);
                  }
               }

               throw failure;
            }

            if (f != null) {
               f.close();
            }
         } catch (Exception various) {
            Object[] messageOut = new Object[1];
            decodeShifted("", 79 - (ViewConfiguration.getWindowTouchSlop() >> 8), 29 - ExpandableListView.getPackedPositionGroup(0L), 108 - Color.green(0), true, messageOut);
            String keyStoreStoreErrMsg1323 = ((String)messageOut[0]).intern();
            throw new CipherException(keyStoreStoreErrMsg1323, 10602);
         } finally {
            Bytes.clearChars(new char[][]{storedPassword});
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the raw bytes of the entry under keyAlias. It first calls containsKey, which opens
    * and loads the file once, then opens the file again, loads the store and reflectively calls
    * the store method taking an alias and a char[], passing the entry password from primaryKey and
    * secondaryKey. The result is cast to SecretKeySpec and its encoded bytes are returned; load
    * and read failures give code 10605.
    */
   public byte[] getKey(String keyAlias) throws CipherException {
      try {
         char[] masterKey = null;

         try {
            if (!this.containsKey(keyAlias)) {
               Object[] messageOut = new Object[1];
               decodeShifted("", 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 6 - (ViewConfiguration.getLongPressTimeout() >> 16), 110 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true, messageOut);
               String errMsg1306 = ((String)messageOut[0]).intern();
               throw new CipherException(errMsg1306);
            }
         } catch (Exception missing) {
            int intValue;
            try {
               intValue = (Integer)Class.forName("").getMethod("", String.class).invoke(null, new Object[]{""});
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }

            Object[] messageOut = new Object[1];
            decodeShifted("", intValue + 80, 29 - TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.getSize(0) + 108, true, messageOut);
            String keyMissingErrMsg = ((String)messageOut[0]).intern();
            throw new CipherException(keyMissingErrMsg, 10604);
         }

         try {
            FileInputStream f = this.context.openFileInput(this.fileName);
            byte[] storedKey;

            try {
               // Loads a second time because containsKey opened and closed its own stream.
               KeyStore keyStore = loadKeyStore(f);
               byte[] masterKeyBytes = Bytes.xorBytes(primaryKey, secondaryKey);
               masterKey = Bytes.toChars(masterKeyBytes);
               Bytes.clearBytes(masterKeyBytes);
               Object secretKey;
               try {
                  // PointF.length(0, 0) is 0, so both classKey and classOffset are 0.
                  float classLength = PointF.length(0.0F, 0.0F);
                  char classKey = (char)(classLength > 0.0F ? 1 : classLength == 0.0F ? 0 : -1);
                  float offsetLength = PointF.length(0.0F, 0.0F);
                  int classOffset = offsetLength > 0.0F ? 1 : offsetLength == 0.0F ? 0 : -1;
                  Object[] classOut = new Object[1];
                  decodeXor(classKey, classOffset, "", "", classOut);
                  Class<?> keyStoreClass = Class.forName((String)classOut[0]);
                  char methodKey = (char)(32327 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                  long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int methodOffset = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1;
                  Object[] methodOut = new Object[1];
                  decodeXor(methodKey, methodOffset, "", "", methodOut);
                  secretKey = keyStoreClass.getMethod((String)methodOut[0], String.class, char[].class).invoke(keyStore, new Object[]{keyAlias, masterKey});
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }

               // The entry must come back as a SecretKeySpec; any other type fails the cast and
               // ends in code 10605.
               storedKey = ((SecretKeySpec)secretKey).getEncoded();
            } catch (Throwable failure) {
               // Closes the stream on failure and attaches any close failure as suppressed before
               // rethrowing.
               if (f != null) {
                  try {
                     f.close();
                  } catch (Throwable closeFailure) {
                     failure.addSuppressed(closeFailure);
                  }
               }

               throw failure;
            }

            if (f != null) {
               f.close();
            }

            return storedKey;
         } catch (Exception various) {
            int messageLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79;
            int messageRotation = 29 - Gravity.getAbsoluteGravity(0, 0);
            long uptime = SystemClock.uptimeMillis();
            // messageOffset is 108 for any positive uptime, so with the fade duration below 65536
            // this handler uses length 79, rotation 29 and offset 108.
            int messageOffset = 109 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decodeShifted("", messageLength, messageRotation, messageOffset, true, messageOut);
            String keyStoreLoadErrMsg1320 = ((String)messageOut[0]).intern();
            throw new CipherException(keyStoreLoadErrMsg1320, 10605);
         } finally {
            // Clears the entry password whether the read succeeded or failed; it is still null if
            // the failure came before it was derived.
            Bytes.clearChars(new char[][]{masterKey});
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Opens the store file, loads it through loadKeyStore and asks the store, through a reflective
    * method that takes the alias and returns Boolean, whether the alias is present. A missing or
    * unreadable file is not reported as false: opening or loading fails and the caller gets
    * CipherException 10602. A null alias gives code 10309 without touching the file.
    */
   public boolean containsKey(String keyAlias) throws CipherException {
      try {
         if (keyAlias != null) {
            try {
               FileInputStream f = this.context.openFileInput(this.fileName);
               boolean contained;

               try {
                  KeyStore keyStore = loadKeyStore(f);
                  try {
                     long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                     char classKey = (char)(-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                     int classOffset = View.resolveSize(0, 0);
                     Object[] classOut = new Object[1];
                     decodeXor(classKey, classOffset, "", "", classOut);
                     Class<?> keyStoreClass = Class.forName((String)classOut[0]);
                     char methodKey = (char)(61963 - TextUtils.lastIndexOf("", '0', 0));
                     int methodOffset = View.resolveSize(0, 0) - 308513404;
                     Object[] methodOut = new Object[1];
                     decodeXor(methodKey, methodOffset, "", "", methodOut);
                     contained = (Boolean)keyStoreClass.getMethod((String)methodOut[0], String.class).invoke(keyStore, new Object[]{keyAlias});
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
               } catch (Throwable failure) {
                  if (f != null) {
                     try {
                        f.close();
                     } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                     }
                  }

                  throw failure;
               }

               // The stream is closed here on success and in the handler above on failure.
               if (f != null) {
                  flowCounterMirror = (flowCounter + 57) % 128;
                  f.close();
                  flowCounter = (flowCounterMirror + 103) % 128;
               }

               return contained;
            } catch (Exception various) {
               Object[] messageOut = new Object[1];
               decodeShifted("", 79 - View.combineMeasuredStates(0, 0), 29 - Color.red(0), 108 - TextUtils.indexOf("", "", 0, 0), true, messageOut);
               String keyStoreLoadErrMsg1320 = ((String)messageOut[0]).intern();
               throw new CipherException(keyStoreLoadErrMsg1320, 10602);
            }
         } else {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] messageOut = new Object[1];
            decodeShifted("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45, 110 - (ViewConfiguration.getEdgeSlop() >> 16), false, messageOut);
            String errMsg1309 = ((String)messageOut[0]).intern();
            throw new CipherException(errMsg1309, 10309);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Removes the store file through Context.deleteFile and returns its result, which is false when
    * nothing was deleted, for example when storeKey never wrote the file.
    */
   public boolean delete() {
      flowCounter = (flowCounterMirror + 47) % 128;
      boolean deletionOK = this.context.deleteFile(this.fileName);
      int flowCheck = flowCounter + 117;
      flowCounterMirror = flowCheck % 128;
      if (flowCheck % 2 != 0) {
         throw null;
      }

      return deletionOK;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred at each call site and the unchecked cast is erased at run time, so the
      // original throwable, checked or not, propagates unchanged; the RuntimeException return type
      // lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
