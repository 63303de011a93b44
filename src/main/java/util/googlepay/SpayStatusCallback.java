/*
 * Handles a Samsung Pay status result and, when the status allows, requests wallet information.
 * Statuses 0 and 1 map the SDK error code in the result Bundle to a specific TPCSDKExceptionType
 * and report it through callback.c, and any other status except 2 becomes TPC_SPAY_INTERNAL_ERROR.
 * Status 2 prepares the dispatcher's session and asks the provider for wallet information, which
 * is delivered to the stored listener. Bundle keys and messages come from decode, which runs 16
 * inverse rounds of a TEA-style cipher on pairs of chars under CounterHolder.lock.
 */
package util.googlepay;

import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.exception.TPCSpayException;

import util.collections.ResponseErrors;
import util.crypto.core.CounterHolder;

public final class SpayStatusCallback implements StatusListener {

   public static int guardIndex;

   public static int guardCounter = 1;

   public final PaymentDispatcher dispatcher;

   public final com.galtador.tpcsdk.manager.listener.b callback;

   public final StatusListener listener;

   public SpayStatusCallback(PaymentDispatcher dispatcher, com.galtador.tpcsdk.manager.listener.b callback, StatusListener listener) {
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.listener = listener;
      decode(MotionEvent.axisFromString("") + 32, "").intern();
   }

   @Override
   public final void onSuccess(int status, Bundle data) {

      // Decoded once before the switch and passed as the message of every TPCSpayException built
      // below, whatever the status.
      String walletId = decode(Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 31, "").intern();

      // status and error codes as reported by the Samsung Pay SDK
      switch (status) {

         case 0:
            // -350 and -351 get their own exception types, and only -351 also advances
            // guardCounter; any other code becomes TPC_INIT_FAILED.
            int errorCode = data.getInt(decode(59 - AndroidCharacter.getMirror('0'), "").intern());
            TPCSDKExceptionType exceptionType;
            if (errorCode == -350) {
               exceptionType = TPCSDKExceptionType.TPC_SPAY_NOT_SAMSUNG_DEVICE;
            } else if (errorCode == -351) {
               guardCounter = (guardIndex + 53) % 128;
               exceptionType = TPCSDKExceptionType.TPC_SPAY_APP_NOT_FOUND;
            } else {
               exceptionType = TPCSDKExceptionType.TPC_INIT_FAILED;
            }
            callback.c(new TPCSDKException(exceptionType, new TPCSpayException(status, errorCode, walletId)));
            break;

         case 1:
            errorCode = data.getInt(decode(10 - TextUtils.indexOf("", '0', 0, 0), "").intern());

            // Here -357 and -356 become TPC_SPAY_APP_NEED_TO_UPDATE and
            // TPC_SPAY_APP_SETUP_NOT_COMPLETED, while CardsStatusCallback opens the cards flow for
            // the same codes.
            if (errorCode == -357) {
               callback.c(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_APP_NEED_TO_UPDATE, new TPCSpayException(status, errorCode, walletId)));
               guardIndex = (guardCounter + 45) % 128;
            } else if (errorCode == -356) {
               callback.c(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_APP_SETUP_NOT_COMPLETED, new TPCSpayException(status, errorCode, walletId)));
            } else {
               callback.c(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_INTERNAL_ERROR, errorCode, new TPCSpayException(status, errorCode, walletId)));
            }
            break;

         case 2:
            // prepareSession runs before the provider is obtained; the wallet information result
            // goes to listener, so this callback's work ends here.
            PaymentDispatcher.prepareSession(dispatcher);
            dispatcher.getProvider(PaymentDispatcher.getContext(dispatcher)).getWalletInfo(ResponseErrors.getWalletId(), listener);
            break;

         default:
            Integer sdkErrorCode = null;
            // The key is tested with containsKey first, so an absent key leaves sdkErrorCode null
            // instead of taking Bundle.getInt's default of 0.
            if (data.containsKey(decode(12 - Long.signum(android.os.Process.getElapsedCpuTime()), "").intern())) {
               sdkErrorCode = data.getInt(decode(10 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern());
            }

            callback.c(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_INTERNAL_ERROR, status, new TPCSpayException(status, sdkErrorCode, walletId)));
            break;
      }
   }

   @Override
   public final void onFail(int errorCode, Bundle data) {
      // guardIndex takes guardCounter + 35 mod 128, and guardCounter is then recomputed from it
      // after the callback has run.
      guardIndex = (guardCounter + 35) % 128;

      int errorDetail = data.getInt(decode(11 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern());

      String errorMessage = decode(31 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern();

      TPCSDKException exception = PaymentDispatcher.createException(dispatcher, errorCode, errorDetail, errorMessage);

      callback.c(exception);
      guardCounter = (guardIndex + 69) % 128;
   }

   /**
    * keyValue is consumed two chars at a time, so it must have an even length; length then cuts
    * the result and must not exceed keyValue's length.
    */
   public static String decode(int length, String keyValue) {
      char[] charsArray = keyValue.toCharArray();

      synchronized (CounterHolder.lock) {
         int index = 0;
         char[] decryptedChars = new char[charsArray.length];
         CounterHolder.position = index;
         char[] cipherChars = new char[2];

         // decrypts the input two chars at a time
         while (CounterHolder.position < charsArray.length) {
            int position = CounterHolder.position;
            cipherChars[0] = charsArray[position];
            cipherChars[1] = charsArray[position + 1];
            int key = 58224;

            // Each of the 16 rounds undoes the second half using the first and then the first
            // using the second, with all arithmetic wrapping modulo 65536 through the char casts.
            for (int i = 0; i < 16; ++i) {
               cipherChars[1] = (char) (cipherChars[1] - ((cipherChars[0] << 4) + 64891 ^ (cipherChars[0] >>> 5) + 24724 ^ cipherChars[0] + key));
               cipherChars[0] = (char) (cipherChars[0] - ((cipherChars[1] >>> 5) + 4522 ^ (cipherChars[1] << 4) + 39160 ^ cipherChars[1] + key));
               // key is an int that starts at 58224 and falls by 40503 per round, reaching 17721
               // after the first round and -589824 after the sixteenth; it only enters the sums,
               // which are then cut to 16 bits.
               key -= 40503;
            }

            position = CounterHolder.position;
            decryptedChars[position] = cipherChars[0];
            decryptedChars[position + 1] = cipherChars[1];
            CounterHolder.position = position + 2;
         }

         // Chars beyond length are dropped from the decrypted array.
         String decryptedChars1 = new String(decryptedChars, 0, length);
         return decryptedChars1;
      }
   }
}
