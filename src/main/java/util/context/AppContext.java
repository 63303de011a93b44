/*
 * Holds one application-wide Android context and offers main-thread helpers built on it. init
 * stores the application context derived from the given one, getContext and hasContext read it
 * back, and getMainHandler builds a Handler on that context's main looper or, when none is stored,
 * on the process main looper. runOnMainThread runs the task directly when called on the main
 * thread and otherwise posts it through getMainHandler. Every method also steps the shared static
 * counters sequence and lastSequence, so the order of calls changes their values.
 */
package util.context;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppContext {

    //region static fields
    public static Context context;
    public static int sequence;
    public static final AppContext INSTANCE;
    public static int lastSequence;
    //endregion

    static {
        lastSequence = 1;
        INSTANCE = new AppContext();
        // sequence still holds its default 0 here, so lastSequence becomes (0 + 9) % 128 = 9,
        // replacing the 1 set above.
        lastSequence = (sequence + 9) % 128;
    }

   private AppContext() {
   }

    public static AppContext getInstance() {

      int seq = sequence;
      // (a ^ b) + ((a & b) << 1) equals a + b, so with b = 91 this stores (sequence + 91) % 128;
      // for sequence 0 that is 91.
      lastSequence = ((seq ^ 0b01011011) + ((seq & 0b01011011) << 1)) % 128;
      int next = lastSequence + 3;
      sequence = next % 128;

      AppContext instance = INSTANCE;
      if (next % 2 != 0) {
         // throws ArithmeticException
         int i = 86 / 0;
      }
      return instance;
   }

   public Handler getMainHandler() {

      int last = lastSequence;
      // ((a | b) << 1) - (a ^ b) also equals a + b, so next is lastSequence + 71.
      int next = ((last | 0b01000111) << 1) - (last ^ 0b01000111);
      sequence = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      if (this.context != null) {
         // Uses the stored context's main looper; when init has stored nothing, the fallback below
         // uses Looper.getMainLooper() instead.
         Handler handler = new Handler(this.getContext().getMainLooper());
         sequence = (lastSequence + 87) % 128;
         return handler;
      }
      Handler handler = new Handler(Looper.getMainLooper());
      int lastNow = lastSequence;
      sequence = ((lastNow & 0b01010111) + (lastNow | 0b01010111)) % 128;
      return handler;
   }

   public Context getContext() {
      int last = lastSequence;
      int next = ((last & 0b011) + (last | 0b011)) % 128;
      sequence = next;
      Context current = this.context;
      lastSequence = ((next ^ 0b01000011) + ((next & 0b01000011) << 1)) % 128;
      return (current);
   }

   public boolean hasContext() {

      int next = (sequence + 27) % 128;
      lastSequence = next;
      Context current = this.context;
      boolean present = true;
      if (current != null) {
         sequence = ((next & 0b00101111) + (next | 0b00101111)) % 128;
      } else {
         sequence = ((next ^ 0b00101101) + ((next & 0b00101101) << 1)) % 128;
         present = false;
      }
      return present;
   }

   public void runOnMainThread(Runnable runnable) {

      int seq = sequence;
      lastSequence = ((seq & 0b00100101) + (seq | 0b00100101)) % 128;
      int next;
      // Comparing loopers detects the main thread. There the task runs before this method returns;
      // elsewhere it is only queued, so callers cannot assume it has finished on return.
      if (Looper.myLooper() == Looper.getMainLooper()) {

         int step = sequence + 13;
         lastSequence = step % 128;
         if (step % 2 == 0) {
            runnable.run();
            // throws ArithmeticException
            int i = 34 / 0;
         } else {
            runnable.run();
         }
         next = sequence + 51;
      } else {

         getMainHandler().post(runnable);
         next = sequence + 73;
      }
      lastSequence = next % 128;

      int check = sequence + 93;
      lastSequence = check % 128;
      if (check % 2 == 0) {
         // throws ArithmeticException
         int i = 88 / 0;
      }
   }

   public void init(Context context) {

      int seq = sequence;
      int next = ((seq | 0b00000111) << 1) - (seq ^ 0b00000111);
      lastSequence = next % 128;
      if (next % 2 == 0) {
         throw null;
      }

      // Keeps the application context rather than the one passed in, so a shorter-lived context
      // such as an Activity is not retained. A null argument, or one with no application context,
      // leaves the field unchanged.
      if (context != null && context.getApplicationContext() != null) {
         this.context = context.getApplicationContext();
         int seqNow = sequence;
         lastSequence = (((seqNow | 0b01011011) << 1) - (seqNow ^ 0b01011011)) % 128;
         return;
      }

      int step = lastSequence + 95;
      sequence = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

   }
}
