/*
 * Turns payment engine events into tasks run on the main thread: each entry point builds one task
 * or notifier around the given payment port and its arguments and passes it to enqueue. Several
 * entry points first call TimingConfig.resetLevel() and ResultFactory.bootstrap.initialize(), and
 * the create* factories also serve dispatchTransaction, runBaseAction, runCreatedAction and
 * launchSession. enqueue runs the task through AppContext when an activity is present and
 * otherwise runs a TapContactlessTask for the engine listener instead. Each call advances the
 * shared static counters primarySequence and backupSequence. Some calls end in an exception
 * depending on those counters or on the current time.
 */
package util.payment;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import util.context.AppContext;
import util.registry.settings.TimingConfig;

public final class PaymentLauncher {
    // Sequence counters that only feed the parity checks in this class.
    public static int primarySequence;
    public static int backupSequence;

    static {
        backupSequence = 1;
        int current = PaymentLauncher.primarySequence;
        int next = ((current | 0x4d) << 1) - (current ^ 0x4d);
        backupSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Wraps the port in a PaymentRejectTask; the task is returned only when primarySequence + 45
     * is odd, for example 0 + 45 = 45.
     */
    public static PaymentRejectTask createRejectTask(com.welrotec.mfs.mwsdk.payment.g paymentPort) {
        PaymentRejectTask task = new PaymentRejectTask(paymentPort);
        int next = primarySequence + 45;
        backupSequence = next % 128;
        if (next % 2 == 0) {
            int trap = 76 / 0;
        }
        return task;
    }

    /**
     * Wraps the port in an SdkInitCheckTask; the task is returned only when primarySequence + 85
     * is odd.
     */
    public static SdkInitCheckTask createInitCheckTask(com.welrotec.mfs.mwsdk.payment.g paymentPort) {
        SdkInitCheckTask task = new SdkInitCheckTask(paymentPort);
        int current = PaymentLauncher.primarySequence;
        int next = (current & 0x55) + (current | 0x55);
        backupSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return task;
    }

    /**
     * Stores backupSequence + 55 mod 128 in primarySequence; the notifier is returned only when
     * that sum is even, for example 77 + 55 = 132.
     */
    public static EngineReadyNotifier createReadyNotifier(com.welrotec.mfs.mwsdk.payment.g paymentPort,
            com.welrotec.mfs.mwsdk.payment.engine.i activityInstance) {
        EngineReadyNotifier notifier = new EngineReadyNotifier(paymentPort, activityInstance);
        int current = PaymentLauncher.backupSequence;
        int next = (current & 0x37) + (current | 0x37);
        primarySequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return notifier;
    }

    /**
     * Bundles the port, engine parameters, card status object and digitized card into one
     * ContactlessPayTask, returned only when backupSequence + 27 is even.
     */
    public static ContactlessPayTask createPayTask(com.welrotec.mfs.mwsdk.payment.g paymentPort,
            com.welrotec.mfs.mwsdk.payment.engine.c engineParams, com.welrotec.mfs.mwsdk.dcm.h cardStatus,
            com.welrotec.mfs.mwsdk.dcm.d digitalizedCard) {
        ContactlessPayTask task = new ContactlessPayTask(paymentPort, engineParams, cardStatus, digitalizedCard);
        int current = PaymentLauncher.backupSequence;
        int next = (current & 0x1b) + (current | 0x1b);
        primarySequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return task;
    }

    /**
     * Sets primarySequence to backupSequence + 57 mod 128 and returns normally only when that sum
     * is even.
     */
    public static void stepSequence() {
        int current = PaymentLauncher.backupSequence;
        int next = (current & 0x39) + (current | 0x39);
        primarySequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Runs the task on the main thread, or the tap task for the current listener when no activity is present.
    public static void enqueue(Runnable action) {
        // Goes on only when backupSequence + 111 is even, which means backupSequence is odd; after
        // class loading it is 77, giving 188, so the call continues.
        int next = PaymentLauncher.backupSequence + 111;
        PaymentLauncher.primarySequence = next % 128;
        if (next % 2 != 0) {
            AppContext.getInstance().getActivity();
            throw null;
        }
        if (AppContext.getInstance().getActivity() != null) {
            PaymentLauncher.backupSequence = (PaymentLauncher.primarySequence + 71) % 128;
            AppContext.getInstance().runOnMainThread(action);
            PaymentLauncher.backupSequence = (PaymentLauncher.primarySequence + 111) % 128;
        } else {
            // In this branch the given action is never run; a fresh TapContactlessTask built from
            // the current engine listener is posted in its place.
            AppContext context = AppContext.getInstance();
            com.welrotec.mfs.mwsdk.payment.engine.b listener = EngineHolder.instance.getListener();
            TapContactlessTask tapTask = new TapContactlessTask(listener);
            PaymentLauncher.backupSequence = (PaymentLauncher.primarySequence + 105) % 128;
            context.runOnMainThread(tapTask);
        }
        // The call returns normally only when primarySequence + 91 is odd, which means
        // primarySequence is even.
        int current = PaymentLauncher.primarySequence;
        int check = ((current | 0x5b) << 1) - (current ^ 0x5b);
        PaymentLauncher.backupSequence = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Posts a PaymentResultNotifier carrying eventName for the port. Both branches reset
     * TimingConfig, initialize ResultFactory.bootstrap and enqueue the same notifier. They differ
     * only in how the call ends: the even branch returns after a further check, and the odd branch
     * throws NullPointerException after enqueueing.
     */
    public static void runWithName(String eventName, com.welrotec.mfs.mwsdk.payment.g paymentPort) {
        int current = PaymentLauncher.backupSequence;
        int next = (current ^ 0x17) + ((current & 0x17) << 1);
        PaymentLauncher.primarySequence = next % 128;
        if (next % 2 == 0) {
            TimingConfig.resetLevel();
            ResultFactory.bootstrap.initialize();
            PaymentResultNotifier notifier = new PaymentResultNotifier(paymentPort, eventName);
            int updated = PaymentLauncher.backupSequence;
            PaymentLauncher.primarySequence = ((updated & 0x33) + (updated | 0x33)) % 128;
            enqueue(notifier);
            int latest = PaymentLauncher.primarySequence;
            int check = (latest & 0x4d) + (latest | 0x4d);
            PaymentLauncher.backupSequence = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return;
        }
        TimingConfig.resetLevel();
        ResultFactory.bootstrap.initialize();
        PaymentResultNotifier notifier = new PaymentResultNotifier(paymentPort, eventName);
        int updated = PaymentLauncher.backupSequence;
        PaymentLauncher.primarySequence = ((updated & 0x33) + (updated | 0x33)) % 128;
        enqueue(notifier);
        throw null;
    }

    /**
     * Both branches build a ChannelCheckTask for the port and enqueue it; the comparison of values
     * computed from two reads of the system clock only decides what happens after the enqueue.
     */
    public static void runIfTimingValid(com.welrotec.mfs.mwsdk.payment.g paymentPort) {
        // Time-derived check; the first branch ends in an ArithmeticException.
        int now = (int) System.currentTimeMillis();
        int notNow = ~now;
        int term1 = ~(0xa30813e5 | notNow) | 0xc738810;
        int term2 = ~(0x718475ee ^ notNow | 0x718475ee & notNow);
        int term3 = -(-((term1 & term2 | term1 ^ term2) * -1136));
        int term4 = ((0x53a1a593 | term3) << 1) - (term3 ^ 0x53a1a593);
        int term5 = ~(0xa30813e5 & now | 0xa30813e5 ^ now);
        int term6 = ~(0x718475ee ^ now | 0x718475ee & now);
        int term7 = term5 & term6 | term5 ^ term6;
        int term8 = 0x5cf7ec1a & notNow | notNow ^ 0x5cf7ec1a;
        int term9 = ~(term8 ^ 0x8e7b8a11 | term8 & 0x8e7b8a11);
        int term10 = (term7 & term9 | term7 ^ term9) * -568;
        int term11 = ~term8;
        int term12 = ~(notNow & 0x8e7b8a11 | notNow ^ 0x8e7b8a11);
        int term13 = term12 & term11 | term11 ^ term12;
        int term14 = ~(now & 0xf38c77ef | 0xf38c77ef ^ now);
        int later = (int) System.currentTimeMillis();
        int term15 = (~(0xc1b38207 ^ later | 0xc1b38207 & later) | 0x3c4c41e8
                | ~(0x8330be10 ^ later | 0x8330be10 & later)) * -754;
        int notLater = ~later;
        int term16 = 0x3e4c7df8 & notLater | notLater ^ 0x3e4c7df8;
        if ((term14 & term13 | term13 ^ term14) * 568 + (((term4 | term10) << 1) - (term10 ^ term4))
                <= (~(0xc3b3be17 & later | 0xc3b3be17 ^ later)
                | ~(0x8330be10 & term16 | term16 ^ 0x8330be10)) * -754
                + (((0xd9387558 | term15) << 1) - (term15 ^ 0xd9387558))
                - ~-(-((notLater | 0xc1b38207) * 754)) - 1) {
            ChannelCheckTask task = new ChannelCheckTask(paymentPort);
            int current = PaymentLauncher.primarySequence;
            backupSequence = ((current ^ 0x2d) + ((current & 0x2d) << 1)) % 128;
            enqueue(task);
            int trap = 71 / 0;
        } else {
            ChannelCheckTask task = new ChannelCheckTask(paymentPort);
            int current = PaymentLauncher.primarySequence;
            backupSequence = ((current ^ 0x2d) + ((current & 0x2d) << 1)) % 128;
            enqueue(task);
        }
    }

    /**
     * Builds the task through createPayTask in either branch, so createPayTask's parity rule can
     * end the call before anything is enqueued.
     */
    public static void dispatchTransaction(com.welrotec.mfs.mwsdk.payment.g paymentPort,
            com.welrotec.mfs.mwsdk.payment.engine.c engineParams, com.welrotec.mfs.mwsdk.dcm.h cardStatusListener,
            com.welrotec.mfs.mwsdk.dcm.d digitalizedCard) {
        // Time-derived check; the first branch ends in a NullPointerException.
        int now = (int) System.currentTimeMillis();
        int notNow = ~now;
        int term1 = ~(0xfd0a5249 | notNow);
        int term2 = -(-((term1 & 0x5cd9aaf4 | 0x5cd9aaf4 ^ term1) * 519));
        int term3 = (0x22729804 & term2) + (term2 | 0x22729804);
        int term4 = notNow & 0xfd0a5249 | 0xfd0a5249 ^ notNow;
        int term5 = ~(term4 & 0x5cd9aaf4 | term4 ^ 0x5cd9aaf4);
        int term6 = ~(0x5efdaff6 & now | 0x5efdaff6 ^ now);
        int term7 = -(-((term5 & term6 | term5 ^ term6) * -519));
        int term8 = ~(now & 0x5cd9aaf4 | 0x5cd9aaf4 ^ now);
        int later = (int) System.currentTimeMillis();
        int term9 = -(-((later ^ 0x8a1017 | later & 0x8a1017) * 988));
        int notLater = ~later;
        int term10 = (~(0xa99e111f | notLater) | 0x12202e00) * -1976
                + ((0xa6239bbf ^ term9) + ((term9 & 0xa6239bbf) << 1));
        int term11 = ~(later & 0x44cbd0f7 | 0x44cbd0f7 ^ later);
        int term12 = term11 & 0x8a1017 | 0x8a1017 ^ term11;
        int term13 = ~(0xbb342f08 & notLater | notLater ^ 0xbb342f08);
        int term14 = (term12 & term13 | term12 ^ term13) * 988;
        if ((term8 & 0x2f5adb6 | 0x2f5adb6 ^ term8) * 519 + ((term3 ^ term7) + ((term7 & term3) << 1))
                > ((term10 | term14) << 1) - (term14 ^ term10)) {
            enqueue(createPayTask(paymentPort, engineParams, cardStatusListener, digitalizedCard));
            throw null;
        }
        enqueue(createPayTask(paymentPort, engineParams, cardStatusListener, digitalizedCard));
    }

    /**
     * Posts a PaymentRejectTask for the port after the reset and initialization steps; the task is
     * enqueued in either branch, and the odd branch then throws.
     */
    public static void runBaseAction(com.welrotec.mfs.mwsdk.payment.g paymentPort) {
        int current = PaymentLauncher.backupSequence;
        int next = (current & 0x6d) + (current | 0x6d);
        primarySequence = next % 128;
        if (next % 2 != 0) {
            TimingConfig.resetLevel();
            ResultFactory.bootstrap.initialize();
            enqueue(createRejectTask(paymentPort));
            throw null;
        }
        TimingConfig.resetLevel();
        ResultFactory.bootstrap.initialize();
        enqueue(createRejectTask(paymentPort));
    }

    /**
     * Posts a LinkedTask holding the same four arguments as dispatchTransaction, after the reset
     * and initialization steps; it builds the task directly rather than through a create* factory.
     */
    public static void startLinked(com.welrotec.mfs.mwsdk.payment.g paymentPort,
            com.welrotec.mfs.mwsdk.payment.engine.c engineParams, com.welrotec.mfs.mwsdk.dcm.h cardStatusListener,
            com.welrotec.mfs.mwsdk.dcm.d digitalizedCard) {
        int current = PaymentLauncher.backupSequence;
        PaymentLauncher.primarySequence = ((current & 0x25) + (current | 0x25)) % 128;
        TimingConfig.resetLevel();
        ResultFactory.bootstrap.initialize();
        LinkedTask task = new LinkedTask(paymentPort, engineParams, cardStatusListener, digitalizedCard);
        int updated = PaymentLauncher.backupSequence;
        PaymentLauncher.primarySequence = ((updated ^ 0x55) + ((updated & 0x55) << 1)) % 128;
        enqueue(task);
        int latest = PaymentLauncher.primarySequence;
        int check = ((latest | 0x51) << 1) - (latest ^ 0x51);
        PaymentLauncher.backupSequence = check % 128;
        // Ends in ArithmeticException when primarySequence + 81 is even.
        if (check % 2 == 0) {
            int trap = 3 / 0;
        }
    }

    /**
     * Posts a ContactlessCancelTask for the port and sessionIndex; this method has no parity check
     * of its own, so only enqueue can end it early.
     */
    public static void startIndexed(com.welrotec.mfs.mwsdk.payment.g paymentPort, int sessionIndex) {
        primarySequence = (PaymentLauncher.backupSequence + 123) % 128;
        TimingConfig.resetLevel();
        ResultFactory.bootstrap.initialize();
        ContactlessCancelTask task = new ContactlessCancelTask(paymentPort, sessionIndex);
        int current = PaymentLauncher.backupSequence;
        primarySequence = (((current | 3) << 1) - (current ^ 3)) % 128;
        enqueue(task);
        primarySequence = (PaymentLauncher.backupSequence + 23) % 128;
    }

    /**
     * Posts a PaymentListenerTask for the port and sessionIndex without the reset and
     * initialization steps that startIndexed performs; the task is enqueued in both branches.
     */
    public static void runWithIndex(com.welrotec.mfs.mwsdk.payment.g paymentPort, int sessionIndex) {
        int current = PaymentLauncher.primarySequence;
        int next = (current ^ 0xd) + ((current & 0xd) << 1);
        backupSequence = next % 128;
        if (next % 2 == 0) {
            PaymentListenerTask task = new PaymentListenerTask(paymentPort, sessionIndex);
            backupSequence = (PaymentLauncher.primarySequence + 15) % 128;
            enqueue(task);
            throw null;
        }
        PaymentListenerTask task = new PaymentListenerTask(paymentPort, sessionIndex);
        backupSequence = (PaymentLauncher.primarySequence + 15) % 128;
        enqueue(task);
        PaymentLauncher.primarySequence = (backupSequence + 15) % 128;
    }

    /**
     * Posts an SdkInitCheckTask from createInitCheckTask after the reset and initialization steps;
     * the task is enqueued in either branch, and a further check on primarySequence + 1 follows.
     */
    public static void runCreatedAction(com.welrotec.mfs.mwsdk.payment.g paymentPort) {
        int current = PaymentLauncher.primarySequence;
        int next = (current ^ 0x67) + ((current & 0x67) << 1);
        backupSequence = next % 128;
        if (next % 2 == 0) {
            TimingConfig.resetLevel();
            ResultFactory.bootstrap.initialize();
            enqueue(createInitCheckTask(paymentPort));
            throw null;
        }
        TimingConfig.resetLevel();
        ResultFactory.bootstrap.initialize();
        enqueue(createInitCheckTask(paymentPort));
        int check = PaymentLauncher.primarySequence + 1;
        backupSequence = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Posts an EngineReadyNotifier from createReadyNotifier for the port and activity instance;
     * the notifier is enqueued in either branch, then primarySequence + 77 must be odd to return
     * normally.
     */
    public static void launchSession(com.welrotec.mfs.mwsdk.payment.g paymentPort,
            com.welrotec.mfs.mwsdk.payment.engine.i activityInstance) {
        int next = PaymentLauncher.primarySequence + 97;
        backupSequence = next % 128;
        if (next % 2 == 0) {
            TimingConfig.resetLevel();
            ResultFactory.bootstrap.initialize();
            enqueue(createReadyNotifier(paymentPort, activityInstance));
            throw null;
        }
        TimingConfig.resetLevel();
        ResultFactory.bootstrap.initialize();
        enqueue(createReadyNotifier(paymentPort, activityInstance));
        int current = PaymentLauncher.primarySequence;
        int check = (current ^ 0x4d) + ((current & 0x4d) << 1);
        backupSequence = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds a ContactlessAbortTask first and enqueues it only when primarySequence + 71 is odd;
     * the clock-based comparison runs after the enqueue.
     */
    public static void verifyTiming(com.welrotec.mfs.mwsdk.payment.g paymentPort) {
        int current = PaymentLauncher.primarySequence;
        backupSequence = ((current ^ 0x1b) + ((current & 0x1b) << 1)) % 128;
        ContactlessAbortTask task = new ContactlessAbortTask(paymentPort);
        int next = PaymentLauncher.primarySequence + 71;
        backupSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        enqueue(task);
        // Time-derived check that ends in a NullPointerException when it holds.
        int now = (int) System.currentTimeMillis();
        int term1 = ~(0xa80403f2 ^ now | 0xa80403f2 & now);
        int term2 = (term1 & 0xdce2f80a | 0xdce2f80a ^ term1) * -658;
        int term3 = (0x7d89807e & term2) + (term2 | 0x7d89807e);
        int term4 = ~(now | 0xa80403f2);
        int later = (int) System.currentTimeMillis();
        int notLater = ~later;
        int term5 = -(-((~(0x87aebfac ^ notLater | 0x87aebfac & notLater) | 0x6ca57068) * -602));
        int term6 = ((0xd989a6e2 | term5) << 1) - (term5 ^ 0xd989a6e2);
        int term7 = ~(later & 0x87aebfac | 0x87aebfac ^ later);
        int term8 = term7 & 0x68014040 | 0x68014040 ^ term7;
        int term9 = 0x78514053 & notLater | notLater ^ 0x78514053;
        int term10 = ~(term9 & 0x6ca57068 | term9 ^ 0x6ca57068);
        int term11 = -(-((term8 & term10 | term8 ^ term10) * -301));
        if ((term4 & 0x54e2f808 | 0x54e2f808 ^ term4) * 658 + ((term3 ^ 0x2f618490) + ((0x2f618490 & term3) << 1))
                <= ~(notLater | 0x6ca57068) * 301 + (((term6 | term11) << 1) - (term11 ^ term6))) {
            throw null;
        }
    }

    /**
     * Posts an ErrorResultNotifier with the error code and message; ApduService.processAsync uses
     * this with PAYMENT_WRONG_STATE when handling a command fails. The notifier is enqueued only
     * when backupSequence + 27 is even.
     */
    public static void reportError(com.welrotec.mfs.mwsdk.payment.g paymentPort, PaymentServiceErrorCode errorCode,
            String errorMessage) {
        int current = PaymentLauncher.backupSequence;
        PaymentLauncher.primarySequence = ((current & 0x65) + (current | 0x65)) % 128;
        TimingConfig.resetLevel();
        ResultFactory.bootstrap.initialize();
        ErrorResultNotifier notifier = new ErrorResultNotifier(paymentPort, errorCode, errorMessage);
        int next = PaymentLauncher.backupSequence + 27;
        PaymentLauncher.primarySequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        enqueue(notifier);
        int latest = PaymentLauncher.primarySequence;
        PaymentLauncher.backupSequence = (((latest | 0x2f) << 1) - (latest ^ 0x2f)) % 128;
    }
}
