/*
 * Receives the result of a card list request. On success it hands the list, with the stored
 * request and callback, to PaymentDispatcher.handleCards. On failure it reads a detail integer
 * from the result Bundle and turns it, with the SDK error code and a decoded message, into a
 * TPCSDKException through PaymentDispatcher.createException, then reports that through callback.c.
 * Bundle keys and the message come from decode, which rebuilds strings from encodedBytes under
 * DecodeState.lock. The guardIndex and guardCounter statics are shared by every instance and are
 * only ever assigned a value modulo 128.
 */
package util.googlepay;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;

import java.util.List;

import util.crypto.core.DecodeState;

public final class CardListCallback implements GetCardListener {

   public static int guardIndex;

   public static int guardCounter = 1;

   public static final byte[] encodedBytes = {};

   public final PaymentDispatcher dispatcher;

   public final com.galtador.tpcsdk.model.c request;

   public final com.galtador.tpcsdk.manager.listener.b callback;

   public CardListCallback(PaymentDispatcher dispatcher, com.galtador.tpcsdk.model.c request,
         com.galtador.tpcsdk.manager.listener.b callback) {
      this.dispatcher = dispatcher;
      this.request = request;
      this.callback = callback;
      int offset = TextUtils.getOffsetBefore("", 0) - 95;
      int initialPosition = 36091897 - (ViewConfiguration.getPressedStateDuration() >> 16);
      short incrementSum = (short) (70 - (ViewConfiguration.getLongPressTimeout() >> 16));
      int charsetHash = 1594301982 - KeyEvent.keyCodeFromString("");
      decode((byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), incrementSum, offset, initialPosition, charsetHash).intern();
   }

   @Override
   @SuppressWarnings("rawtypes")
   public final void onSuccess(List list) {
      // With guardCounter at its initial 1, guardIndex becomes 42; the mod keeps it in 0..127 as
      // long as guardCounter is non-negative.
      guardIndex = (guardCounter + 41) % 128;
      dispatcher.handleCards(list, request, callback);
      guardIndex = (guardCounter + 11) % 128;
   }

   @Override
   public final void onFail(int errorCode, Bundle data) {
      guardCounter = (guardIndex + 9) % 128;
      int detailOffset = MotionEvent.axisFromString("") - 94;
      int detailPosition = Long.signum(SystemClock.elapsedRealtimeNanos()) + 36091927;
      short detailIncrement = (short) (Color.blue(0) - 33);
      int detailHash = 1594301979 - ExpandableListView.getPackedPositionChild(0L);
      // errorDetail is the integer stored in data under the decoded key; Bundle.getInt returns 0
      // when that key is absent.
      int errorDetail = data.getInt(decode((byte) Color.alpha(0), detailIncrement, detailOffset, detailPosition, detailHash).intern());

      int messageOffset = -94 - Long.signum(SystemClock.elapsedRealtimeNanos());
      int messagePosition = 36091898 - Long.signum(ViewConfiguration.getZoomControlsTimeout());
      short messageIncrement = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 70);
      int messageHash = View.combineMeasuredStates(0, 0) + 1594301982;
      String errorMessage = decode((byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), messageIncrement, messageOffset, messagePosition, messageHash).intern();

      // createException combines the SDK errorCode, the bundle detail and the decoded message, and
      // callback.c is how this failure reaches the caller.
      TPCSDKException exception = PaymentDispatcher.createException(dispatcher, errorCode, errorDetail, errorMessage);
      callback.c(exception);
      guardIndex = (guardCounter + 125) % 128;
   }

   /**
    * Builds the string as a running sum: the first char is charsetHash - 1594301879, and each next
    * char adds ((byte)(table byte + incrementSum)) XOR contentType to the previous char; for
    * example, previous 100, byte 5, incrementSum 70 and key 0 give (byte)75 ^ 0 = 75, so the next
    * char is 175.
    */
   public static String decode(byte contentType, short incrementSum, int offset, int initialPosition, int charsetHash) {

      // DecodeState's position, key, current, previous and index are static, so the lock keeps
      // concurrent decodes from overwriting each other's progress.
      synchronized (DecodeState.lock) {

         final StringBuilder decodedString = new StringBuilder();

         int length = offset + 94;

         // An offset of -95 gives length -1, meaning the length is not passed but stored in
         // encodedBytes at initialPosition - 36091897, read as a byte plus 94; bitCheck then also
         // moves the read window past that stored length byte.
         int bitCheck = length == -1 ? 1 : 0;
         if (bitCheck != 0) {
            length = (byte) (encodedBytes[-36091897 + initialPosition] + 94);
         }

         // A length of zero or less returns an empty string without reading encodedBytes.
         if (length > 0) {

            // bytes are read backwards from this position
            DecodeState.position = initialPosition + length -36091898 - 1 + bitCheck;
            DecodeState.key = contentType;

            DecodeState.current = (char) (charsetHash - 1594301879);
            decodedString.append(DecodeState.current);

            DecodeState.previous = DecodeState.current;
            DecodeState.index = 1;

            // Reads length - 1 table bytes, from (initialPosition - 36091897) + length - 2 +
            // bitCheck down to (initialPosition - 36091897) + bitCheck, because the first char
            // comes from charsetHash rather than from the table.
            while (DecodeState.index < length) {

               DecodeState.current = (char) (DecodeState.previous + ((byte) (encodedBytes[DecodeState.position--] + incrementSum) ^ DecodeState.key));
               decodedString.append(DecodeState.current);
               DecodeState.previous = DecodeState.current;
               DecodeState.index++;

            }
         }

         return decodedString.toString();
      }
   }
}
