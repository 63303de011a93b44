/*
 * Receives a Samsung Pay status result carrying two strings, stored as walletId and transactionId,
 * and starts the payment from them. When both are present, onSuccess calls dispatcher.startPayment
 * with the stored pay type, request and callback; when either is missing it reports
 * TPC_SERVER_MISSING_PARAM through callback.c. onFail wraps the SDK error code and a bundle detail
 * through PaymentDispatcher.createException. Besides its own guardIndex and guardCounter, it
 * updates PaymentDispatcher.counter and counterIndex, statics it shares with the dispatcher.
 */
package util.googlepay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.model.OEMPayType;

import util.crypto.core.TotalHolder;

public final class SpayInitCallback implements StatusListener {

   public static int guardIndex;

   public static int guardCounter = 1;

   public static final char[] encodedChars = {};

   public final PaymentDispatcher dispatcher;

   public final com.galtador.tpcsdk.manager.listener.b callback;

   public final OEMPayType payType;

   public final com.galtador.tpcsdk.model.c request;

   public SpayInitCallback(PaymentDispatcher dispatcher, com.galtador.tpcsdk.manager.listener.b callback,
         OEMPayType payType, com.galtador.tpcsdk.model.c request) {
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.payType = payType;
      this.request = request;
      decodeWithKey("", new int[] {}, true).intern();
   }

   @Override
   public final void onSuccess(int status, Bundle data) {
      guardCounter = (guardIndex + 5) % 128;

      String walletId = data.getString(decodeWithKey("", new int[] {}, true).intern());

      String transactionId = data.getString(decodeWithKey("", new int[] {}, true).intern());
      // TextUtils.isEmpty is true for null as well as for an empty string, so an absent bundle key
      // and an empty value are both treated as a missing parameter.
      boolean isEmpty = TextUtils.isEmpty(walletId) || TextUtils.isEmpty(transactionId);

      if (isEmpty) {
         TPCSDKException exception = new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM);
         callback.c(exception);
      } else {
         Context context = PaymentDispatcher.getContext(dispatcher);
         // counter and counterIndex are PaymentDispatcher statics, so these updates change state
         // that the dispatcher and other callbacks share.
         int index = PaymentDispatcher.counter + 31;
         PaymentDispatcher.counterIndex = index % 128;
         int remainder = index % 2;

         // transactionId is passed before walletId, the reverse of the order in which they were
         // read from the bundle.
         dispatcher.startPayment(context, payType, request, transactionId, walletId, callback);

         if (remainder == 0) {
            throw null;
         }
         int next = PaymentDispatcher.counterIndex + 19;
         PaymentDispatcher.counter = next % 128;
         if (next % 2 != 0) {
            // division by zero is intended: throws ArithmeticException
            int failure = 49 / 0;
         }
         guardIndex = (guardCounter + 67) % 128;
      }
   }

   @Override
   public final void onFail(int errorCode, Bundle data) {
      // The parity of guardIndex + 71 only chooses isOdd for the message decode; the detail key is
      // decoded the same way in both branches.
      int index = guardIndex + 71;
      guardCounter = index % 128;
      if (index % 2 == 0) {
         int errorDetail = data.getInt(decodeWithKey("", new int[] {}, true).intern());
         String errorMessage = decodeWithKey("", new int[] {}, false);

         TPCSDKException exception = PaymentDispatcher.createException(dispatcher, errorCode, errorDetail, errorMessage.intern());
         callback.c(exception);
      } else {
         int errorDetail = data.getInt(decodeWithKey("", new int[] {}, true).intern());
         String errorMessage = decodeWithKey("", new int[] {}, true);

         TPCSDKException exception = PaymentDispatcher.createException(dispatcher, errorCode, errorDetail, errorMessage.intern());
         callback.c(exception);
      }

   }

   /**
    * Follows the same steps as CardsStatusCallback.decodeWithKey over this class's own
    * encodedChars: copy length chars from start, undo the running-sum pass using the bytes of s,
    * rotate left by shift2, reverse when isOdd, then subtract table[2] when shift1 is positive.
    */
   public static String decodeWithKey(String s, int[] table, boolean isOdd) {
      try {
         // s is used without a null check here, so a null s raises NullPointerException, which
         // sneakyThrow rethrows to the caller.
         byte[] b = s.getBytes("");
         synchronized(TotalHolder.lock) {
            int start = table[0];
            int length = table[1];
            int shift1 = table[2];
            int shift2 = table[3];

            char[] encoded = new char[length];
            System.arraycopy(encodedChars, start, encoded, 0, length);

            if(b!=null) {
               char[] chars = new char[length];
               char s1 = 0;
               TotalHolder.index = 0;
               // Every byte of s below length is read, so s must encode to at least length bytes.
               while(TotalHolder.index<length) {
                  if(b[TotalHolder.index]==1)
                     chars[TotalHolder.index] = (char) ((encoded[TotalHolder.index]<<1)+1-s1);
                  else
                     chars[TotalHolder.index] = (char) ((encoded[TotalHolder.index]<<1)-s1);

                  s1 = chars[TotalHolder.index];
                  TotalHolder.index++;
               }
               encoded = chars;
            }

            // Rotation runs before the reversal; with length 4, shift2 1 and isOdd true, abcd
            // becomes bcda and then adcb.
            if(shift2>0) {
               char[] chars = new char[length];
               System.arraycopy(encoded,0,chars,0,length);
               System.arraycopy(chars,0,encoded,length-shift2,shift2);
               System.arraycopy(chars,shift2,encoded,0,length-shift2);
            }

            if(isOdd) {
               char[] chars = new char[length];
               TotalHolder.index = 0;
               while(TotalHolder.index<length) {
                  chars[TotalHolder.index] = encoded[(length-TotalHolder.index)-1];
                  TotalHolder.index++;
               }
               encoded = chars;
            }

            if(shift1>0) {
               TotalHolder.index = 0;
               while(TotalHolder.index<length) {
                  encoded[TotalHolder.index] = (char) (encoded[TotalHolder.index]-table[2]);
                  TotalHolder.index++;
               }
            }

            return new String(encoded);
         }
      } catch(Throwable ex){
         throw sneakyThrow(ex);
      }
   }

   /**
    * Rethrows any Throwable unchanged, checked or not, because the cast to T is erased; the
    * RuntimeException return type lets callers use it in a throw statement.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t;
   }
}
