/*
 * Holds an array of identity-verification (IDV) methods parsed from a native response, a session
 * key and a listener, and starts an enrollment run by giving the user's input to an EnrollmentTask
 * on a new thread. Static helpers let task classes read the private state and send work or errors
 * to the shared TaskExecutor. buildRequest builds a POST GatewayRequest whose address joins a base
 * address, decoded segments and caller values. sendJsonRequest parses a gateway reply, stores
 * app-to-app state for the session and posts an IDV selection. processPayload and
 * decryptSessionKey read from SecureGateway and zero the byte buffers they used. Log tags,
 * messages, address segments and JSON keys all come from decodeByTable or decodePairs, which read
 * the tables that initTables sets up in the static initializer.
 */
package util.appswitch;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivationState;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import util.codec6.IntRange2;
import util.codec6.ScanState;
import util.enrollment.ApplicationSession;
import util.enrollment.EnrollmentError;
import util.enrollment.EnrollmentParser;
import util.enrollment.SecureGateway;
import util.http.GatewayRequest;
import util.http.HttpResponse;
import util.store.SecureLogger;
import util.codec.StringTable;
import util.tasks.TaskExecutor;

/**
 * AppSwitchEnrollment class is the entry point for the AppSwitch Flow.
 * This class provides select() method which starts the enrollment for the selected input.
 */
public final class AppSwitchEnrollment {
   // Tables and keys used to decode the obfuscated strings of this class.
   public static char[] decodeTable;
   /**
    * XORed with the 64-bit constant in decodeByTable and cut to an int, giving the amount
    * subtracted from every looked-up table character.
    */
   public static int decodeKey;
   /**
    * Read by decodeByTable only when tableMode is false.
    */
   public static boolean fallbackMode;
   /**
    * When true, decodeByTable does the reversed table lookup and writes a result; initTables sets
    * it to true.
    */
   public static boolean tableMode;
   /**
    * Grid of characters read row by row in decodePairs; each entry is XORed with a 64-bit constant
    * before use, and the static array itself stays unchanged.
    */
   public static char[] pairTable;
   /**
    * After the XOR in decodePairs this gives the grid width: characters are split into row = c /
    * width and column = c % width.
    */
   public static char pairWidth;
   // Control-flow counters updated along every call path.
   public static int guardCounter;
   /**
    * Each update takes the sum % 128, so the stored values stay in 0..127; the parity of the sum
    * before the modulo selects a branch.
    */
   public static int decodeCounter;
   public static int decodeValue;
   /**
    * Simple class name, assigned in the static initializer after the decode tables are set.
    */
   public static final String TAG;
   public static int guardValue;
   /**
    * Parsed once in the constructor and never reassigned; getIdvMethodList hands out a copy, and
    * getMethodList hands out this array itself.
    */
   public final com.welrotec.mfs.mwsdk.mobilegateway.enrollment.h[] methodList;
   /**
    * Looks up the session's stored key in decryptSessionKey, the entry removed in processPayload,
    * and the status record written in sendJsonRequest.
    */
   public final String sessionKey;
   /**
    * Task classes reach it through getListener rather than by direct field access.
    */
   public final com.welrotec.mfs.mwsdk.mobilegateway.listener.d listener;

   static {
      guardValue = 1;
      decodeValue = 1;
      // Must run before any decode call, because decodeByTable and decodePairs read the tables and
      // keys it assigns.
      initTables();
      TAG = AppSwitchEnrollment.class.getSimpleName();
      int next = guardCounter + 87;
      guardValue = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   // ==============================================================================
   // region == * PUBLIC APIs * ===
   // ==============================================================================

   /**
    * Constructor
    *
    * @param nativeResponse Input Enrollment object response
    * @param sessionKey     Key of the current session
    * @param listener       Listener object to report the result of enrollment.
    */
   public AppSwitchEnrollment(final byte[] nativeResponse, final String sessionKey,
           final com.welrotec.mfs.mwsdk.mobilegateway.listener.d listener) throws JSONException {
      // Parsing happens before the other fields are set; a JSONException from the parser leaves
      // the constructor, so no instance is created from a malformed response.
      this.methodList = EnrollmentParser.getInstance().parseItems(nativeResponse);
      this.sessionKey = sessionKey;
      this.listener = listener;
   }

   /**
    * Starts the enrollment for the given input on a new thread.
    *
    * @throws IllegalArgumentException if the input is empty
    */
   public void select(final String userInput) {
      guardCounter = (guardValue + 21) % 128;
      int tagOffset = MotionEvent.axisFromString("") + 128;
      Object[] tagOut = new Object[1];
      decodeByTable("", tagOffset, tagOut);
      // intern() returns the canonical pooled instance of the decoded text; later calls with the
      // same text share it.
      String tag = ((String) tagOut[0]).intern();
      int messageOffset = TextUtils.getCapsMode("", 0, 0) + 127;
      Object[] messageOut = new Object[1];
      decodeByTable("", messageOffset, messageOut);
      // The debug line is written before the input is checked, so an empty input still logs before
      // the exception below.
      SecureLogger.debug(tag, ((String) messageOut[0]).intern());
      int next = guardCounter + 5;
      guardValue = next % 128;
      if (next % 2 == 0) {
         TextUtils.isEmpty(userInput);
         throw null;
      }
      // Non-empty input runs on a newly created Thread rather than TaskExecutor, so select returns
      // right away. EnrollmentTask gets this instance and the raw input.
      if (!TextUtils.isEmpty(userInput)) {
         EnrollmentTask task = new EnrollmentTask(this, userInput);
         new Thread(task).start();
         int after = guardValue + 67;
         int counter = after % 128;
         guardCounter = counter;
         if (after % 2 != 0) {
            int unused = 70 / 0;
         }
         counter += 103;
         guardValue = counter % 128;
         return;
      }
      // Reached for both null and empty input, since TextUtils.isEmpty treats them the same; the
      // decoded text becomes the exception message.
      int errorOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      Object[] errorOut = new Object[1];
      decodeByTable("", errorOffset, errorOut);
      String error = ((String) errorOut[0]).intern();
      throw new IllegalArgumentException(error);
   }

   /**
    * Returns a copy of the list of IDV Methods
    *
    * @return - the IDV method array
    */
   public com.welrotec.mfs.mwsdk.mobilegateway.enrollment.h[] getIdvMethodList() {
      // Logs a tag and message, then returns a copy of methodList; any throwable, checked or not,
      // goes back to the caller unwrapped through rethrow.
      try {
         int next = guardValue + 59;
         guardCounter = next % 128;
         String tag;
         int messageBase;
         if (next % 2 != 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The nested ternary gives the sign of uptime compared with 1 (−1, 0 or 1), so the
            // table offset moves by at most one from its base.
            int tagOffset = 11469 - (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
            Object[] tagOut = new Object[1];
            decodeByTable("", tagOffset, tagOut);
            tag = ((String) tagOut[0]).intern();
            messageBase = 114;
         } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The same sign trick against 0: uptime is normally positive, giving 128 − 1 = 127.
            int tagOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] tagOut = new Object[1];
            decodeByTable("", tagOffset, tagOut);
            tag = ((String) tagOut[0]).intern();
            messageBase = 127;
         }
         guardCounter = (guardValue + 29) % 128;
         int reflected;
         try {
            reflected = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
         } catch (Throwable e) {
            // Reflective calls wrap failures in an InvocationTargetException; rethrowing its cause
            // lets the caller see the exception the target raised.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         Object[] messageOut = new Object[1];
         // The reflected integer, shifted right by 22, lowers the message offset from the base
         // chosen by the branch above.
         decodeByTable("", messageBase - (reflected >> 22), messageOut);
         SecureLogger.debug(tag, ((String) messageOut[0]).intern());
         com.welrotec.mfs.mwsdk.mobilegateway.enrollment.h[] methods = this.methodList;
         // Arrays.copyOf with the same length makes a new array holding the same element objects.
         // Callers can replace entries without touching methodList, but the elements themselves
         // are shared.
         return Arrays.copyOf(methods, methods.length);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // ==============================================================================
   // region == * INTERNAL METHODS * ===
   // ==============================================================================

   /**
    * Decodes an obfuscated string by reading the table backwards from the given offset.
    *
    * @param source string whose bytes index the decode table
    * @param offset offset into the decode table
    * @param out    receives the decoded string at index 0
    */
   public static void decodeByTable(String source, int offset, Object[] out) {
      // The source's bytes give table indices, read from the last byte to the first. Each index is
      // byte + offset, and the result is that table character minus the key.
      try {
         int next = decodeValue + 37;
         decodeCounter = next % 128;
         byte[] bytes;
         if (next % 2 != 0) {
            bytes = source.getBytes("");
            int unused = 9 / 0;
         } else {
            bytes = source.getBytes("");
         }
         // range.position and range.end hold the loop cursor and the number of bytes, one output
         // character per byte.
         IntRange2 range = new IntRange2();
         char[] table = decodeTable;
         // Widening a char to long, XORing and casting back through int to char keeps only the low
         // 16 bits, so each entry is XORed with the constant's low 16 bits.
         if (table != null) {
            decodeValue = (decodeCounter + 79) % 128;
            int size = table.length;
            char[] decoded = new char[size];
            for (int index = 0; index < size; index++) {
               decodeValue = (decodeCounter + 67) % 128;
               decoded[index] = (char) (int) (table[index] ^ 0xd234426fbfeefbf5L);
            }
            // Only the local reference points at the decoded copy; the static table stays encoded,
            // so every call repeats the XOR.
            table = decoded;
         }
         int key = (int) (0xd234426fbfeefbf5L ^ decodeKey);
         if (tableMode) {
            int counter = decodeCounter = (decodeValue + 73) % 128;
            // The output length equals the byte count, so an empty source gives an empty string.
            char[] chars = new char[range.end = bytes.length];
            range.position = 0;
            decodeValue = (counter + 41) % 128;
            while (range.position < range.end) {
               int position = range.position;
               // Output index i reads byte end − 1 − i, which reverses the order. With bytes b0 b1
               // b2, chars[0] comes from table[b2 + offset] − key. Bytes are signed, so negative
               // values lower the index, and an index outside the table throws
               // ArrayIndexOutOfBoundsException.
               chars[position] = (char) (table[bytes[range.end - 1 - position] + offset] - key);
               range.position = position + 1;
            }
            out[0] = new String(chars);
            return;
         }
         if (fallbackMode) {
            throw null;
         }
         throw null;
      } catch (Throwable thrown) {
         // Any failure, such as an unsupported charset name or a bad index, propagates unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Decodes an obfuscated string two characters at a time using the pair table.
    *
    * @param shift  value subtracted from characters that are not looked up in the table
    * @param source encoded characters
    * @param length number of characters to decode
    * @param out    receives the decoded string at index 0
    */
   public static void decodePairs(byte shift, String source, int length, Object[] out) {
      // Decodes length characters two at a time on a square-style grid of width pairWidth, then
      // applies a final XOR pass. The caller supplies length, and the input must have at least
      // that many characters.
      int next = decodeCounter + 33;
      decodeValue = next % 128;
      char[] input;
      if (next % 2 == 0) {
         input = source.toCharArray();
         int unused = 46 / 0;
      } else {
         input = source.toCharArray();
      }
      // state mirrors the loop cursor, the current pair and their row and column values.
      ScanState state = new ScanState();
      char[] table = pairTable;
      if (table != null) {
         int guard = decodeCounter + 35;
         decodeValue = guard % 128;
         int size;
         char[] decoded;
         int start;
         if (guard % 2 == 0) {
            size = table.length;
            decoded = new char[size];
            start = 1;
         } else {
            size = table.length;
            decoded = new char[size];
            start = 0;
         }
         for (int index = start; index < size; index++) {
            // Same low-16-bit XOR as decodeByTable, but with a different 64-bit constant.
            decoded[index] = (char) (int) (table[index] ^ 0x3818ba440ff59646L);
         }
         table = decoded;
      }
      char width = (char) (int) (0x3818ba440ff59646L ^ pairWidth);
      char[] result = new char[length];
      int pairedLength;
      // With an odd length the last character has no partner and is only shifted. For length 7,
      // pairedLength is 6 and result[6] = input[6] − shift.
      if (length % 2 != 0) {
         pairedLength = length - 1;
         result[pairedLength] = (char) (input[pairedLength] - shift);
      } else {
         pairedLength = length;
      }
      // Pairing runs only when at least one full pair exists; for length 0 or 1 it is skipped.
      if (pairedLength > 1) {
         state.position = 0;
         decodeCounter = (decodeValue + 125) % 128;
         while (state.position < pairedLength) {
            int index = state.position;
            char first = input[index];
            state.first = first;
            int partner = index + 1;
            char second = input[partner];
            state.second = second;
            // Two identical characters cannot sit in different grid cells, so both are just
            // shifted.
            if (first == second) {
               result[index] = (char) (first - shift);
               result[partner] = (char) (second - shift);
            } else {
               // Grid position of each character: row = c / width, column = c % width; table[row *
               // width + column] is the cell.
               int firstRow = first / width;
               state.firstRow = firstRow;
               int firstColumn = first % width;
               state.firstColumn = firstColumn;
               int secondRow = second / width;
               state.secondRow = secondRow;
               int secondColumn = second % width;
               state.secondColumn = secondColumn;
               // Characters in the same column keep their columns, and their rows are replaced by
               // results from Y2.d.
               if (firstColumn == secondColumn) {
                  decodeValue = (decodeCounter + 63) % 128;
                  int shiftedFirstRow = state.firstRow = Y2.d(firstRow, width, 1, width);
                  int shiftedSecondRow = state.secondRow = Y2.d(secondRow, width, 1, width);
                  result[index] = table[shiftedFirstRow * width + firstColumn];
                  result[partner] = table[shiftedSecondRow * width + secondColumn];
               } else if (firstRow == secondRow) {
                  int shiftedFirstColumn = state.firstColumn = Y2.d(firstColumn, width, 1, width);
                  int shiftedSecondColumn = state.secondColumn = Y2.d(secondColumn, width, 1, width);
                  result[index] = table[firstRow * width + shiftedFirstColumn];
                  result[partner] = table[secondRow * width + shiftedSecondColumn];
               } else {
                  // Otherwise each character keeps its own row and takes its partner's column.
                  // With the first at (2,5) and the second at (4,1), the results are table[2w+1]
                  // and table[4w+5].
                  result[index] = table[firstRow * width + secondColumn];
                  result[partner] = table[secondRow * width + firstColumn];
               }
            }
            index += 2;
            state.position = index;
         }
      }
      // The last pass XORs result characters with a 16-bit mask; the counter's parity selects the
      // mask and the step size.
      int index = 0;
      while (index < length) {
         int guard = decodeCounter + 5;
         decodeValue = guard % 128;
         if (guard % 2 == 0) {
            result[index] ^= 0x71f9;
            index += 32;
            continue;
         }
         result[index] ^= 0x359a;
         index++;
      }
      out[0] = new String(result);
   }

   /**
    * @return the listener of the given enrollment
    */
   public static com.welrotec.mfs.mwsdk.mobilegateway.listener.d getListener(AppSwitchEnrollment enrollment) {
      // Static accessor so task classes can reach the private listener field.
      int counter = guardCounter;
      int next = counter + 121;
      guardValue = next % 128;
      int parity = next % 2;
      com.welrotec.mfs.mwsdk.mobilegateway.listener.d result = enrollment.listener;
      if (parity == 0) {
         throw null;
      }
      counter += 33;
      guardValue = counter % 128;
      return result;
   }

   /**
    * Assigns every decode table and key; the static initializer calls it once before any decoding.
    */
   public static void initTables() {
      decodeTable = new char[]{};
      decodeKey = -1074856979;
      fallbackMode = true;
      tableMode = true;
      pairTable = new char[]{};
      pairWidth = '\u9643';
   }

   /**
    * @return the session key of the given enrollment
    */
   public static String getSessionKey(AppSwitchEnrollment enrollment) {
      // Static accessor for the session key as stored, without the decryption that
      // decryptSessionKey performs.
      int next = guardValue + 113;
      guardCounter = next % 128;
      int parity = next % 2;
      String key = enrollment.sessionKey;
      if (parity != 0) {
         throw null;
      }
      return key;
   }

   /**
    * Method to build the {@link GatewayRequest} object.
    *
    * @param payload    - Payload to be enrolled.
    * @param payloadKey - value passed with the payload to build the request body
    * @param baseUrl    - start of the request address
    * @param appCode    - AppCode
    * @param cardInfo   - CardInfo
    * @param walletId   - WalletID
    * @return - GatewayRequest
    */
   public static GatewayRequest buildRequest(String payload, String payloadKey, String baseUrl, String appCode,
           String cardInfo, String walletId) {
      // The address is built in order: base, first decoded segment, two literal 1 segments, second
      // segment, appCode, third segment, cardInfo, fourth segment, walletId. A separator follows
      // each part, and the fifth decoded string is then combined with the builder by a.e.
      try {
         StringBuilder address = new StringBuilder(baseUrl).append(StringTable.separator);
         byte firstShift = (byte) (50 - (ViewConfiguration.getFadingEdgeLength() >> 16));
         float scrollFriction = ViewConfiguration.getScrollFriction();
         // The ternary gives the sign of the scroll friction (−1, 0 or 1), so the first segment is
         // 7 to 9 characters long.
         int firstLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
         Object[] firstOut = new Object[1];
         decodePairs(firstShift, "", firstLength, firstOut);
         StringBuilder withFirst = address.append(((String) firstOut[0]).intern()).append(StringTable.separator)
                 .append(1).append(StringTable.separator).append(1).append(StringTable.separator);
         long threadTime = SystemClock.currentThreadTimeMillis();
         // Thread CPU time is never below −1, so the offset is 128 − 1 = 127 unless the time
         // equals exactly −1.
         int secondOffset = 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
         Object[] secondOut = new Object[1];
         decodeByTable("", secondOffset, secondOut);
         StringBuilder withSecond = withFirst.append(((String) secondOut[0]).intern()).append(StringTable.separator)
                 .append(appCode).append(StringTable.separator);
         guardCounter = (guardValue + 113) % 128;
         int reflected;
         try {
            reflected = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         // Zero quarter-seconds converts to 0.0 degrees, so the sign term is 0 and the third
         // segment is 7 characters long.
         int thirdLength = 7 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
         Object[] thirdOut = new Object[1];
         decodePairs((byte) (30 - (reflected >> 22)), "", thirdLength, thirdOut);
         StringBuilder withThird = withSecond.append(((String) thirdOut[0]).intern()).append(StringTable.separator)
                 .append(cardInfo).append(StringTable.separator);
         int fourthOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
         Object[] fourthOut = new Object[1];
         decodeByTable("", fourthOffset, fourthOut);
         StringBuilder withFourth = withThird.append(((String) fourthOut[0]).intern()).append(StringTable.separator)
                 .append(walletId).append(StringTable.separator);
         // makeMeasureSpec(0, 0) combines size 0 with mode 0, which yields 0, so the shift is 41.
         byte fifthShift = (byte) (41 - View.MeasureSpec.makeMeasureSpec(0, 0));
         double fifthDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         int fifthLength = 15 - (fifthDegrees > 0.0 ? 1 : fifthDegrees == 0.0 ? 0 : -1);
         Object[] fifthOut = new Object[1];
         decodePairs(fifthShift, "", fifthLength, fifthOut);
         // The request address is the value returned by a.e, not withFourth.toString() itself.
         String url = org.bouncycastle.jce.provider.a.e((String) fifthOut[0], withFourth);
         GatewayRequest request = new GatewayRequest(url, GatewayRequest.HttpMethod.POST);
         // The body is built by the parser from payload and payloadKey; the other arguments appear
         // only in the address.
         request.setBody(EnrollmentParser.getInstance().buildPair(payload, payloadKey));
         return request;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Runs the given task on the shared executor.
    */
   public static void post(Runnable runnable) {
      // Work sent here runs on the shared TaskExecutor, unlike select, which starts its own
      // Thread.
      guardValue = (guardCounter + 3) % 128;
      TaskExecutor.getInstance().execute(runnable);
      guardValue = (guardCounter + 27) % 128;
   }

   /**
    * Reports the given error for the enrollment on the shared executor.
    */
   public static void postError(AppSwitchEnrollment enrollment, EnrollmentError error) {
      guardValue = (guardCounter + 39) % 128;
      // Errors reach the listener through an ErrorNotifier run on the executor, never on the
      // caller's thread.
      TaskExecutor.getInstance().execute(new ErrorNotifier(enrollment, error));
      guardCounter = ((guardValue = (guardCounter + 83) % 128) + 125) % 128;
   }

   /**
    * Static forwarder to buildRequest for task classes; the result depends only on the string
    * arguments.
    */
   public static GatewayRequest requestFor(AppSwitchEnrollment enrollment, String payload, String payloadKey,
           String baseUrl, String appCode, String cardInfo, String walletId) {
      int next = guardValue + 37;
      guardCounter = next % 128;
      int parity = next % 2;
      if (parity != 0) {
         buildRequest(payload, payloadKey, baseUrl, appCode, cardInfo, walletId);
         throw null;
      }
      return buildRequest(payload, payloadKey, baseUrl, appCode, cardInfo, walletId);
   }

   /**
    * Static forwarder to decryptSessionKey on the given instance.
    */
   public static String readSessionKey(AppSwitchEnrollment enrollment) {
      int next = guardValue + 121;
      guardCounter = next % 128;
      if (next % 2 != 0) {
         enrollment.decryptSessionKey();
         throw null;
      }
      return enrollment.decryptSessionKey();
   }

   /**
    * Static forwarder to processPayload on the given instance; exceptions from it propagate.
    */
   public static void runProcessPayload(AppSwitchEnrollment enrollment, SecureGateway storage) {
      int next = guardCounter + 75;
      guardValue = next % 128;
      int parity = next % 2;
      enrollment.processPayload(storage);
      if (parity == 0) {
         int unused = 58 / 0;
      }
   }

   /**
    * Static forwarder to sendJsonRequest on the given instance.
    */
   public static void runSendJsonRequest(AppSwitchEnrollment enrollment, HttpResponse response,
           JSONObject returnValue, JSONObject walletReq) {
      int next = guardCounter + 57;
      guardValue = next % 128;
      int parity = next % 2;
      enrollment.sendJsonRequest(response, returnValue, walletReq);
      if (parity == 0) {
         throw null;
      }
   }

   /**
    * Sends the task to the shared executor through post.
    */
   public static void postTask(AppSwitchEnrollment enrollment, PayloadTask task) {
      int next = guardCounter + 31;
      guardValue = next % 128;
      int parity = next % 2;
      post(task);
      if (parity == 0) {
         int unused = 85 / 0;
      }
   }

   /**
    * @return the methodList of the given enrollment
    */
   public static com.welrotec.mfs.mwsdk.mobilegateway.enrollment.h[] getMethodList(AppSwitchEnrollment enrollment) {
      // Returns the internal array, not a copy, so changes made through it alter this instance's
      // methodList, unlike getIdvMethodList.
      int counter = guardCounter;
      guardValue = (counter + 49) % 128;
      com.welrotec.mfs.mwsdk.mobilegateway.enrollment.h[] methods = enrollment.methodList;
      guardValue = (counter + 31) % 128;
      return methods;
   }

   /**
    * Removes the session entry from the stored process key and writes the result back.
    * Both buffers are cleared afterwards.
    *
    * @param storage storage that holds the process key.
    */
   public final void processPayload(final SecureGateway storage) {
      // Order matters: load the stored process key, remove this session's entry through the
      // parser, then store the result raw. Both arrays are zeroed whether storeRaw succeeds or
      // fails, so storeRaw must be done with the array when it returns.
      try {
         int next = guardValue + 35;
         guardCounter = next % 128;
         int parity = next % 2;
         String key = this.sessionKey;
         byte[] processKey = storage.loadProcessKey();
         byte[] stripped = null;
         try {
            stripped = EnrollmentParser.getInstance().removeValue(processKey, key);
            storage.storeRaw(stripped);
         } catch (Throwable e) {
            // On failure both buffers are cleared before the exception is rethrown, so the key
            // bytes are not left in memory on that path.
            if (processKey != null) {
               Arrays.fill(processKey, (byte) 0);
            }
            if (stripped != null) {
               Arrays.fill(stripped, (byte) 0);
            }
            throw e;
         }
         if (parity != 0) {
            throw null;
         }
         if (processKey != null) {
            guardCounter = (guardValue + 91) % 128;
            Arrays.fill(processKey, (byte) 0);
         }
         if (stripped != null) {
            guardCounter = (guardValue + 81) % 128;
            Arrays.fill(stripped, (byte) 0);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Decrypts the Session key.
    *
    * @return Decrypted session key as String.
    */
   public final String decryptSessionKey() {
      // Loads the key bytes stored under sessionKey from a SecureGateway built on the executor's
      // context and turns them into a String through the parser. The byte array is overwritten
      // before returning, while the String stays alive.
      try {
         guardCounter = (guardValue + 61) % 128;
         byte[] keyBytes = null;
         String secureKey;
         try {
            keyBytes = SecureGateway.from(TaskExecutor.getInstance().getContext()).loadKey(sessionKey);
            secureKey = EnrollmentParser.getInstance().extractString(keyBytes);
         } catch (Throwable e) {
            // If the load succeeded but extraction failed, the loaded bytes are still cleared
            // before the exception propagates.
            if (keyBytes != null) {
               Arrays.fill(keyBytes, (byte) 0);
            }
            throw e;
         }
         if (keyBytes != null) {
            int next = guardCounter + 7;
            guardValue = next % 128;
            // The bytes are overwritten with a constant chosen by the counter's parity, so the
            // loaded key bytes no longer hold their content.
            Arrays.fill(keyBytes, next % 2 == 0 ? (byte) 1 : (byte) 0);
         }
         return secureKey;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Parses the response body, stores the app-to-app state for the session and posts the IDV selection.
    * A JSON error is reported to the listener as an app-to-app data error.
    *
    * @param response    Incoming response from the Http call.
    * @param returnValue object that receives the wallet request
    * @param walletReq   Wallet request object.
    */
   public final void sendJsonRequest(final HttpResponse response, final JSONObject returnValue,
           final JSONObject walletReq) {
      // The body is decoded as UTF-8 and parsed. walletReq receives the pending APP2APP_NEEDED
      // state and the raw JSON under two decoded keys, and returnValue wraps walletReq under a
      // third. Then the session status is stored as APP2APP_SELECTED and an IdvSelector is posted.
      try {
         String key = this.sessionKey;
         try {
            byte[] body = response.getBody();
            Charset charset = StandardCharsets.UTF_8;
            String json = new String(body, charset);
            com.welrotec.mfs.mwsdk.mobilegateway.enrollment.b enrollment =
                    EnrollmentParser.getInstance().parseEnrollment(json);
            int stateOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] stateOut = new Object[1];
            decodeByTable("", stateOffset, stateOut);
            // put overwrites any value walletReq already holds under this key.
            walletReq.put(((String) stateOut[0]).intern(), PendingCardActivationState.APP2APP_NEEDED.toString());
            byte dataShift = (byte) (46 - View.resolveSizeAndState(0, 0, 0));
            float maxVolume = AudioTrack.getMaxVolume();
            // Android's maximum track volume is positive, so the sign term is 1 and the data key
            // is 12 characters long.
            int dataLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
            Object[] dataOut = new Object[1];
            decodePairs(dataShift, "", dataLength, dataOut);
            walletReq.put(((String) dataOut[0]).intern(), json);
            int requestOffset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
            Object[] requestOut = new Object[1];
            decodeByTable("", requestOffset, requestOut);
            returnValue.put(((String) requestOut[0]).intern(), walletReq);
            // String.getBytes() with no argument uses the platform default charset, which is UTF-8
            // on Android.
            ApplicationSession.storeStatus(key, CardStatus.APP2APP_SELECTED, returnValue.toString().getBytes());
            IdvSelector idvSelector = new IdvSelector();
            idvSelector.setSessionKey(key);
            idvSelector.setEnrollment(enrollment);
            enrollment.getPayLoad();
            enrollment.getScheme();
            enrollment.getSource();
            // SelectionTask runs on the shared executor after this method returns and receives
            // both this instance and the selector.
            post(new SelectionTask(this, idvSelector));
         } catch (JSONException e) {
            e.getMessage();
            // Only a JSONException, from parsing or from put, is turned into an
            // APP_TO_APP_DATA_ERROR for the listener; other throwables reach the outer rethrow
            // instead.
            MGErrorCode code = MGErrorCode.APP_TO_APP_DATA_ERROR;
            byte messageShift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 72);
            // getSize(0) masks off the mode bits of 0 and yields 0, so the error message is 19
            // characters long.
            int messageLength = 19 - View.MeasureSpec.getSize(0);
            Object[] messageOut = new Object[1];
            decodePairs(messageShift, "", messageLength, messageOut);
            String message = ((String) messageOut[0]).intern();
            EnrollmentError error = new EnrollmentError(code, message);
            // Reports the error the same way postError does, by sending an ErrorNotifier for this
            // instance to the executor.
            TaskExecutor.getInstance().execute(new ErrorNotifier(this, error));
            guardValue = (guardCounter + 83) % 128;
            guardCounter = (guardValue + 63) % 128;
            return;
         }
         guardValue = (guardCounter + 15) % 128;
         guardCounter = (guardValue + 63) % 128;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so checked throwables pass through
      // unwrapped. Writing "throw rethrow(...)" tells the compiler that path ends, although this
      // method always throws itself.
      throw (T) thrown;
   }
}
