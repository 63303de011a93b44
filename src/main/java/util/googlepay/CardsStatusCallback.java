/*
 * Handles a Samsung Pay status result and, when the status allows, requests the card list. Status
 * 2 prepares the dispatcher's session and asks the card manager for all cards with the stored
 * params, so the list goes to the stored GetCardListener, such as CardListCallback. Statuses 0 and
 * 1 either open a cards flow through PaymentDispatcher.openCardsFlow for specific SDK error codes
 * or report a TPCSDKException through callback.c. Bundle keys and messages come from
 * decodeWithKey, which rebuilds strings from encodedChars under TotalHolder.lock, and guardIndex
 * and guardCounter are statics shared by all instances.
 */
package util.googlepay;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.exception.TPCSpayException;

import util.crypto.core.TotalHolder;

public final class CardsStatusCallback implements StatusListener {

   public static int guardIndex;

   public static int guardCounter = 1;

   public static final char[] encodedChars = {};

   public final PaymentDispatcher dispatcher;

   public final com.galtador.tpcsdk.manager.listener.b callback;

   public final Bundle params;

   public final GetCardListener cardListener;

   public CardsStatusCallback(PaymentDispatcher dispatcher, com.galtador.tpcsdk.manager.listener.b callback,
         Bundle params, GetCardListener getCardsListener) {
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.params = params;
      this.cardListener = getCardsListener;
      decodeWithKey(null, new int[] {}, true).intern();
   }

   @Override
   public final void onSuccess(int status, Bundle data) {
      guardCounter = (guardIndex + 39) % 128;

      // status and error codes as reported by the Samsung Pay SDK
      switch (status) {

         case 0:
            // errorCode is read from data under the decoded key; -351 opens the cards flow instead
            // of failing, while any other code fails with an exception type chosen just below.
            int errorCode = data.getInt(decodeWithKey("", new int[] {}, true).intern());

            if (errorCode == -351) {
               PaymentDispatcher.openCardsFlow(dispatcher, null, decodeWithKey("", new int[] {}, false).intern(), callback);
            } else {
               TPCSDKExceptionType exceptionType;
               // -350 maps to TPC_SPAY_NOT_SAMSUNG_DEVICE and every other code to TPC_INIT_FAILED;
               // both carry status, errorCode and a decoded message in the wrapped
               // TPCSpayException.
               if (errorCode == -350) {
                  int index = guardCounter + 125;
                  guardIndex = index % 128;
                  if (index % 2 != 0) {
                     throw null;
                  }
                  exceptionType = TPCSDKExceptionType.TPC_SPAY_NOT_SAMSUNG_DEVICE;
               } else {
                  exceptionType = TPCSDKExceptionType.TPC_INIT_FAILED;
               }

               callback.c(new TPCSDKException(exceptionType, new TPCSpayException(status, errorCode, decodeWithKey(null, new int[] {}, true).intern())));
            }
            break;

         case 1:
            errorCode = data.getInt(decodeWithKey("", new int[] {}, true).intern());

            // Codes -357 and -356 both open the cards flow and are not passed to callback.c,
            // unlike SpayStatusCallback, which reports the same codes as errors.
            if (errorCode == -357) {
               PaymentDispatcher.openCardsFlow(dispatcher, null, decodeWithKey("", new int[] {}, false).intern(), callback);
            } else if (errorCode == -356) {
               PaymentDispatcher.openCardsFlow(dispatcher, null, decodeWithKey("", new int[] {}, false).intern(), callback);
            } else {
               // Other codes become TPC_SPAY_INTERNAL_ERROR, with errorCode given both to the
               // outer exception and to the wrapped TPCSpayException.
               callback.c(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_INTERNAL_ERROR, errorCode, new TPCSpayException(status, errorCode, decodeWithKey(null, new int[] {}, true).intern())));
               guardCounter = (guardIndex + 45) % 128;
            }
            break;

         case 2:
            // Only this case goes on to fetch cards; getAllCards reports to cardListener, not to
            // this object, so the card list outcome is delivered by that listener.
            PaymentDispatcher.prepareSession(dispatcher);
            dispatcher.getCardManager(PaymentDispatcher.getContext(dispatcher)).getAllCards(params, cardListener);
            break;

         default:
            // sdkErrorCode stays null when data lacks the key, so the TPCSpayException then
            // carries no SDK code, while the outer exception uses the raw status as its code.
            Integer sdkErrorCode = null;
            if (data.containsKey(decodeWithKey("", new int[] {}, true).intern())) {
               guardIndex = (guardCounter + 99) % 128;
               sdkErrorCode = data.getInt(decodeWithKey("", new int[] {}, true).intern());
            }

            callback.c(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_INTERNAL_ERROR, status, new TPCSpayException(status, sdkErrorCode, decodeWithKey(null, new int[] {}, true).intern())));
            break;
      }
   }

   @Override
   public final void onFail(int errorCode, Bundle data) {
      // The parity of guardCounter + 3 only decides whether the message is decoded with isOdd true
      // or false; both branches otherwise read the same detail and report through callback.c.
      int index = guardCounter + 3;
      guardIndex = index % 128;
      if (index % 2 != 0) {
         int errorDetail = data.getInt(decodeWithKey("", new int[] {}, true).intern());
         String errorMessage = decodeWithKey(null, new int[] {}, false);

         TPCSDKException exception = PaymentDispatcher.createException(dispatcher, errorCode, errorDetail, errorMessage.intern());
         callback.c(exception);
      } else {
         int errorDetail = data.getInt(decodeWithKey("", new int[] {}, true).intern());
         String errorMessage = decodeWithKey(null, new int[] {}, true);

         TPCSDKException exception = PaymentDispatcher.createException(dispatcher, errorCode, errorDetail, errorMessage.intern());
         callback.c(exception);
      }
   }

   /**
    * table holds start, length, shift1 and shift2 in that order; length chars are copied from
    * encodedChars at start and then transformed in a fixed order, and swapping the rotation and
    * the reversal would give a different string.
    */
   public static String decodeWithKey(String s, int[] table, boolean isOdd) {
      try {
         byte[] b = null;
         // A null s skips the first pass entirely; otherwise s must encode to at least length
         // bytes, since every index below length is read.
         if (s != null)
            b = s.getBytes("");
         synchronized (TotalHolder.lock) {
            int start = table[0];
            int length = table[1];
            int shift1 = table[2];
            int shift2 = table[3];

            char[] encoded = new char[length];
            System.arraycopy(encodedChars, start, encoded, 0, length);

            if (b != null) {
               char[] chars = new char[length];
               char s1 = 0;
               TotalHolder.index = 0;
               while (TotalHolder.index < length) {
                  // Each output char is twice the stored char plus a bit (1 when the matching byte
                  // of s is 1) minus the previous output; for example, 50 with bit 1 after 0 gives
                  // 101, then 60 with bit 0 gives 120 - 101 = 19.
                  if (b[TotalHolder.index] == 1)
                     chars[TotalHolder.index] = (char) ((encoded[TotalHolder.index] << 1) + 1 - s1);
                  else
                     chars[TotalHolder.index] = (char) ((encoded[TotalHolder.index] << 1) - s1);

                  s1 = chars[TotalHolder.index];
                  TotalHolder.index++;
               }
               encoded = chars;
            }

            // Rotates left by shift2: with length 5 and shift2 2, abcde becomes cdeab.
            if (shift2 > 0) {
               char[] chars = new char[length];
               System.arraycopy(encoded, 0, chars, 0, length);
               System.arraycopy(chars, 0, encoded, length - shift2, shift2);
               System.arraycopy(chars, shift2, encoded, 0, length - shift2);
            }

            // isOdd reverses the whole array, so cdeab becomes baedc.
            if (isOdd) {
               char[] chars = new char[length];
               TotalHolder.index = 0;
               while (TotalHolder.index < length) {
                  chars[TotalHolder.index] = encoded[(length - TotalHolder.index) - 1];
                  TotalHolder.index++;
               }
               encoded = chars;
            }

            // shift1 acts both as the flag and, through table[2], as the amount subtracted from
            // every char.
            if (shift1 > 0) {
               TotalHolder.index = 0;
               while (TotalHolder.index < length) {
                  encoded[TotalHolder.index] = (char) (encoded[TotalHolder.index] - table[2]);
                  TotalHolder.index++;
               }
            }

            return new String(encoded);
         }
      } catch (Throwable ex) {
         throw sneakyThrow(ex);
      }
   }

   /**
    * The cast to the type parameter is erased at runtime, so any Throwable, checked ones included,
    * is rethrown unchanged without being declared; the RuntimeException return type only lets
    * callers write throw sneakyThrow(ex).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}
