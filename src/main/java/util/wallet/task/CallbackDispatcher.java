/*
 * Static helpers deliver a result b to a callback of type a, to an AsyncFuture, or to both.
 * completeWith logs a fixed tag and message and calls the callback directly, notifyListeners posts
 * a DispatchRunnable through the callback and sets the future's result, and postResult sets only
 * the future. Each call also moves the two counters modulo 128.
 */
package util.wallet.task;

import com.welrotec.mfs.mwsdk.utils.async.a;
import com.welrotec.mfs.mwsdk.utils.async.b;
import com.mercadopago.android.point_ui.components.securityInput.adapters.DispatchRunnable;

import util.codec.StringTable;
import util.store.SecureLogger;
import util.wallet.result.AsyncFuture;

public final class CallbackDispatcher {
   // Control-flow counters advanced on every call.
   public static int callState;
   public static int lastCallState = 19 % 128;

   static {
      // 19 % 2 is 1, so class initialization never throws here.
      if (19 % 2 == 0) {
         throw null;
      }
   }

   private CallbackDispatcher() {
   }

   public static void completeWith(a callback, b result) {
      int state = callState;
      // (x ^ 0x33) + ((x & 0x33) << 1) equals x + 51; for example, callState 100 gives 151 % 128 =
      // 23.
      lastCallState = ((state ^ 0x33) + ((state & 0x33) << 1)) % 128;
      SecureLogger.debug(StringTable.DISPATCH_TAG, StringTable.DISPATCH_MESSAGE);
      callback.a(result);
      int last = lastCallState;
      int next = (last ^ 0x41) + ((last & 0x41) << 1);
      callState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   public static <T> void postResult(AsyncFuture future, b result) {
      int state = (lastCallState + 31) % 128;
      callState = state;
      // A null future leaves only callState changed.
      if (future != null) {
         lastCallState = ((state ^ 0x63) + ((state & 0x63) << 1)) % 128;
         future.setResult(result);
         callState = (lastCallState + 1) % 128;
      }
   }

   public static <T> void notifyListeners(a callback, AsyncFuture future, b result) {
      int state = (lastCallState + 51) % 128;
      callState = state;
      // Callback and future are null-checked independently, so either one may be null and the
      // other is still served.
      if (callback != null) {
         // (x & 0x79) + (x | 0x79) equals x + 121.
         int next = (state & 0x79) + (state | 0x79);
         lastCallState = next % 128;
         if (next % 2 == 0) {
            callback.post(new DispatchRunnable(callback, result, 20));
            throw null;
         }
         callback.post(new DispatchRunnable(callback, result, 20));
      }

      if (future != null) {
         int next = callState + 27;
         lastCallState = next % 128;
         if (next % 2 == 0) {
            future.setResult(result);
            throw null;
         }
         future.setResult(result);
      }
   }
}
