/*
 * Static factories wrap a value, message and numeric code in an AsyncResult returned as type b.
 * Every method except newSuccessResult marks the result unsuccessful. Codes are fixed per method,
 * taken from a DCMErrorCodes value or an InternalComponentException, or passed in by the caller.
 * Each call also advances opState or opCounter modulo 128 with bitwise forms that reduce to plain
 * addition, so the counters stay in 0 to 127 when they start there.
 */
package util.wallet.task;

import com.welrotec.mfs.mwsdk.dcm.DCMErrorCodes;
import com.welrotec.mfs.mwsdk.dcm.c;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.utils.async.b;

import java.util.HashMap;

import util.codec.ConfigKeys;
import util.codec.StringTable;
import util.codec2.BinaryCodec;
import util.wallet.result.AsyncResult;

public abstract class ResultFactory {
   // Control-flow counters advanced on every call.
   public static int opState;
   public static int opCounter = 1;

   public static <T> b newResultWithCode(T value, String message, int code) {
      opState = (opCounter + 119) % 128;
      // Caller code 2001 is stored as 1018, the code newStringResult uses; any other code,
      // negatives included, is stored unchanged.
      if (code == 2001) {
         AsyncResult result = new AsyncResult(value, false, message, 1018);
         int next = opState + 73;
         opCounter = next % 128;
         if (next % 2 == 0) {
            throw null;
         }
         return result;
      }
      AsyncResult result = new AsyncResult(value, false, message, code);
      int counter = opCounter;
      // (x & 0x79) + (x | 0x79) equals x + 121: opCounter 10 gives 8 + 123 = 131, stored as 3.
      opState = ((counter & 0x79) + (counter | 0x79)) % 128;
      return result;
   }

   public static <T> b newPendingResult(T value, String message) {
      AsyncResult result = new AsyncResult(value, false, message, 1012);
      int state = opState;
      // Equals opState + 25.
      int next = (state ^ 0x19) + ((state & 0x19) << 1);
      opCounter = next % 128;
      if (next % 2 == 0) {
         int trap = 76 / 0;
      }
      return result;
   }

   public static <T> b newErrorResult(String message) {
      AsyncResult result = new AsyncResult(null, false, message, 1010);
      int next = opCounter + 51;
      opState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return result;
   }

   public static <T> b newResultFromCode(int code) {
      HashMap<String, Object> extras = new HashMap<>();
      // The extras carry the code rendered by BinaryCodec.intToHexEven under
      // ConfigKeys.ERROR_CODE, alongside the raw int code, with message c.j0 and no value.
      extras.put(ConfigKeys.ERROR_CODE, BinaryCodec.intToHexEven(code));
      AsyncResult result = new AsyncResult(null, false, c.j0, code, extras);
      int next = opState + 115;
      opCounter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return result;
   }

   public static <T> b newSuccessResult(T value) {
      // The only success factory: the three-argument constructor takes a true flag and a null
      // message, with no code.
      AsyncResult result = new AsyncResult(value, true, null);
      int next = opState + 93;
      opCounter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return result;
   }

   public static <T> b newResultWithConstant(T value) {
      AsyncResult result = new AsyncResult(value, false, StringTable.ERROR_MESSAGE_1017, 1017);
      int state = opState;
      // ((x | 0x63) << 1) - (x ^ 0x63) equals x + 99.
      int next = ((state | 0x63) << 1) - (state ^ 0x63);
      opCounter = next % 128;
      if (next % 2 == 0) {
         int trap = 67 / 0;
      }
      return result;
   }

   public static <T> b newExceptionResult(Exception error) {
      // Uses the exception's message with code 1011 whatever the exception's type; a null error
      // throws NullPointerException here.
      AsyncResult result = new AsyncResult(error.getMessage(), 1011);
      int next = opCounter + 115;
      opState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return result;
   }

   public static <T> b newUnknownResult() {
      // The fixed message c.i0 pairs with code 2001, the code newResultWithCode remaps to 1018.
      AsyncResult result = new AsyncResult(c.i0, 2001);
      int counter = opCounter;
      int next = ((counter | 0x5b) << 1) - (counter ^ 0x5b);
      opState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return result;
   }

   public static <T> b newStringResult(String message) {
      AsyncResult result = new AsyncResult(null, false, message, 1018);
      int next = opCounter + 81;
      opState = next % 128;
      if (next % 2 != 0) {
         int trap = 25 / 0;
      }
      return result;
   }

   public static <T> b newTaggedResult(T value, String message) {
      AsyncResult result = new AsyncResult(value, false, message, 1011);
      int counter = opCounter;
      int next = (counter & 0x2f) + (counter | 0x2f);
      opState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return result;
   }

   public static <T> b newUntypedResult(T value, String message) {
      AsyncResult result = new AsyncResult(value, false, message, -1);
      int state = opState;
      // (x & 0x27) + (x | 0x27) equals opState + 39; the result stores code -1.
      opCounter = ((state & 0x27) + (state | 0x27)) % 128;
      return result;
   }

   public static <T> b newCodedResult(T value, String message) {
      AsyncResult result = new AsyncResult(value, false, message, 1009);
      opCounter = (opState + 45) % 128;
      return result;
   }

   public static <T> b newDcmResult(DCMErrorCodes errorCode, String message) {
      // Builds the same result as newDcmErrorResult; the two differ only in which counter they
      // update, here opCounter from opState + 17.
      AsyncResult result = new AsyncResult(null, false, message, errorCode.getIntValue());
      int state = opState;
      opCounter = ((state ^ 0x11) + ((state & 0x11) << 1)) % 128;
      return result;
   }

   public static <T> b newExceptionMappedResult(Exception error) {
      int state = opState;
      // The counter moves by 83 before the type check, so it changes on the
      // InternalComponentException path too.
      opCounter = ((state & 0x53) + (state | 0x53)) % 128;
      if (error instanceof InternalComponentException) {
         // An InternalComponentException keeps its own error code; every other exception falls
         // back to 1009, the code newCodedResult uses.
         return new AsyncResult(error.getMessage(), ((InternalComponentException) error).getmErrorCode());
      }
      AsyncResult result = new AsyncResult(error.getMessage(), 1009);
      int next = opState + 7;
      opCounter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return result;
   }

   public static <T> b newResultWithCode1013(T value, String message) {
      AsyncResult result = new AsyncResult(value, false, message, 1013);
      opCounter = (opState + 51) % 128;
      return result;
   }

   public static <T> b newDcmErrorResult(DCMErrorCodes errorCode, String message) {
      AsyncResult result = new AsyncResult(null, false, message, errorCode.getIntValue());
      int counter = opCounter;
      // Equals opCounter + 105.
      int next = (counter ^ 0x69) + ((counter & 0x69) << 1);
      opState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return result;
   }

   public static <T> b newResultWithMessageKey(T value) {
      // Message and code come as a fixed pair, StringTable.ERROR_MESSAGE_1016 with 1016, like the
      // 1017 pair in newResultWithConstant.
      AsyncResult result = new AsyncResult(value, false, StringTable.ERROR_MESSAGE_1016, 1016);
      int state = opState;
      // Equals opState + 87.
      int next = ((state | 0x57) << 1) - (state ^ 0x57);
      opCounter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return result;
   }
}
