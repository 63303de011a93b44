/*
 * Runs a contactless payment session on top of BaseContactlessPayment. The constructor captures
 * the current cardholder verification method, and selectPaymentType records the pending request
 * before delegating. startContactless marks the session started and, for contactless payments,
 * prepares the engine and begins payment; it then posts a task that starts the card reader and
 * asks the listener for authentication. handleCvm reports OPERATION_NOT_ALLOWED if the session has
 * not started, then builds and stores the verification operation. resolveEngineChecked uses the
 * PaymentConfig2 flags to decide whether triggerCvm is passed through. The static counters are
 * shared by all instances and stepped modulo 128 by most methods.
 */
package util.cdcvm.verify;

import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.chverification.CHVerificationManager;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;

import util.codec6.IntBox;
import util.codec6.ScanState;
import util.context.AppContext;
import util.nfc.core.cvm.CvmComputationFactory;
import util.cvm.CvmCreator;
import util.cvm.CvmResult;
import util.nfc.core.operation.EnrollmentRequest;
import util.payment.FlagState;
import util.payment.PaymentConfig2;
import util.payment.PaymentLauncher;
import util.nfc.core.reader.CardReader;
import util.aid.tlv.AsyncRequest;
import util.store.SecureLogger;

public class ContactlessPayment extends BaseContactlessPayment {

    /**
     * flowCounter and guardCounter feed each other: most methods add a constant to one and store
     * the result modulo 128 in the other.
     */
    public static int flowCounter = 1;
    public static int cursor;
    public static int cursorSeed = 1;
    /**
     * secretChars and secretWidth are set by initSecrets and are only used after being XOR-ed
     * inside handleCvm.
     */
    public static char[] secretChars;
    public static char secretWidth;
    public static int guardCounter;
    /**
     * Set by handleCvm to the operation returned from CvmComputationFactory, so later callbacks
     * can reach it through this instance.
     */
    public EnrollmentRequest activeOperation;
    /**
     * Set by startContactless and read by handleCvm to decide whether the not-allowed error is
     * reported.
     */
    public boolean paymentStarted = false;

    static {
        // initSecrets runs before the counter update, so the secret fields are filled before any
        // instance exists.
        initSecrets();
        int next = flowCounter + 91;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * verificationMethod is read once from the CHVerificationManager singleton and unwrapped from
     * its CvmResult, so later changes in the manager do not reach this instance.
     */
    public ContactlessPayment(com.welrotec.mfs.mwsdk.payment.g listener, CvmCreator cvmCreator, boolean tokenMandatory) {
        super(listener, cvmCreator, tokenMandatory);
        this.verificationMethod = (CHVerificationMethod) ((CvmResult) CHVerificationManager.INSTANCE.getCVMethod()).getValue();
    }

    public static void initSecrets() {
        secretChars = new char[]{};
        secretWidth = '\u9643';
    }

    /**
     * Recomputes flowCounter from guardCounter; the posted tasks call it before logging.
     */
    public static void resetGuard() {
        int next = guardCounter + 17;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only posts a ProbeTask to the main thread; the counter updates after the post run before the
     * task itself executes.
     */
    public static void dispatchProbe(ContactlessPayment payment, com.welrotec.mfs.mwsdk.sdkconfig.d config) {
        flowCounter = (guardCounter + 105) % 128;
        AppContext.getInstance().runOnMainThread(new ProbeTask(payment, config));
        int counter = flowCounter;
        int next = counter + 75;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        counter += 73;
        guardCounter = counter % 128;
    }

    /**
     * Calls submitConfig on the calling thread, which in turn posts a ConfigFailureTask, so the
     * config is handled later on the main thread.
     */
    public static void dispatchConfig(ContactlessPayment payment, com.welrotec.mfs.mwsdk.sdkconfig.d config) {
        int next = guardCounter + 101;
        flowCounter = next % 128;
        int parity = next % 2;
        payment.submitConfig(config);
        if (parity == 0) {
            throw null;
        }
        int after = flowCounter + 93;
        guardCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Before the session is started, an OPERATION_NOT_ALLOWED error carrying a decoded message is
     * reported to the listener. Control then still falls through, so an operation is built and
     * returned in both cases; leaving the labeled block early only skips the report.
     */
    @Override
    public final Object handleCvm(CHVerificationMethod chVerificationMethod) {
        try {
            int index = 0;
            int next = flowCounter + 17;
            guardCounter = next % 128;
            check: {
                if (next % 2 != 0) {
                    boolean started = this.paymentStarted;
                    int trap = 19 / 0;
                    if (started) {
                        break check;
                    }
                } else if (this.paymentStarted) {
                    break check;
                }
                com.welrotec.mfs.mwsdk.payment.g paymentServiceListener = getPaymentServiceListener();
                PaymentServiceErrorCode code = PaymentServiceErrorCode.OPERATION_NOT_ALLOWED;
                int pid;
                try {
                    // The pid is read reflectively; a wrapped failure is unwrapped to its cause so
                    // the original throwable reaches the outer catch.
                    pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Decode the error message from the pair table
                byte shift = (byte) ((pid >> 22) + 50);
                // pairEnd starts as the sign of the zoom controls timeout (-1, 0 or 1), so the
                // message length is 39, 40 or 41.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int pairEnd = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                int length = pairEnd + 40;
                char[] encoded = ""
                        .toCharArray();
                ScanState state = new ScanState();
                char[] table = secretChars;
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each table entry is XOR-ed with the 64-bit constant and truncated back to a
                    // char.
                    for (; index < tableLength; index++) {
                        decodedTable[index] = (char) (int) (table[index] ^ 0x3818ba440ff59646L);
                    }
                    table = decodedTable;
                }
                char width = (char) (int) (secretWidth ^ 0x3818ba440ff59646L);
                char[] decoded = new char[length];
                // With an odd length, e.g. 41 for a positive timeout, pairEnd becomes 40: the last
                // char is decoded alone by subtracting shift, and chars 0 to 39 go through the
                // pair loop. With length 40 the whole array is processed in pairs.
                if (length % 2 != 0) {
                    pairEnd += 39;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - shift);
                    cursorSeed = (cursor + 119) % 128;
                } else {
                    pairEnd = length;
                }
                // Chars are decoded two at a time on a grid with width columns. An identical pair
                // only has shift subtracted. A pair in the same column takes new rows from Y2.d,
                // and a pair in the same row takes new columns from it. Otherwise the two columns
                // are swapped. Results are looked up in the decoded table at row times width plus
                // column.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (true) {
                        int pos = state.index;
                        if (pos >= pairEnd) {
                            break;
                        }
                        cursor = (cursorSeed + 117) % 128;
                        char first = encoded[pos];
                        state.first = first;
                        int nextPos = pos + 1;
                        char second = encoded[nextPos];
                        state.second = second;
                        if (first == second) {
                            decoded[pos] = (char) (first - shift);
                            decoded[nextPos] = (char) (second - shift);
                        } else {
                            int firstRow = first / width;
                            state.firstRow = firstRow;
                            int firstCol = first % width;
                            state.firstCol = firstCol;
                            int secondRow = second / width;
                            state.secondRow = secondRow;
                            int secondCol = second % width;
                            state.secondCol = secondCol;
                            if (firstCol == secondCol) {
                                int newFirstRow = state.firstRow = Y2.d(firstRow, width, 1, width);
                                int newSecondRow = state.secondRow = Y2.d(secondRow, width, 1, width);
                                decoded[pos] = table[newFirstRow * width + firstCol];
                                decoded[nextPos] = table[newSecondRow * width + secondCol];
                            } else if (firstRow == secondRow) {
                                int newFirstCol = state.firstCol = Y2.d(firstCol, width, 1, width);
                                int newSecondCol = state.secondCol = Y2.d(secondCol, width, 1, width);
                                decoded[pos] = table[firstRow * width + newFirstCol];
                                decoded[nextPos] = table[secondRow * width + newSecondCol];
                            } else {
                                decoded[pos] = table[firstRow * width + secondCol];
                                decoded[nextPos] = table[secondRow * width + firstCol];
                            }
                        }
                        state.index = pos + 2;
                    }
                }
                // The final XOR with 0x359a is applied to every position after the pair step,
                // including the odd trailing char.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                String message = new String(decoded);
                cursor = (cursorSeed + 1) % 128;
                // The message is interned and passed to PaymentLauncher together with the listener
                // and the error code.
                PaymentLauncher.reportError(paymentServiceListener, code, ((String) (new Object[]{message})[0]).intern());
            }
            com.welrotec.mfs.mwsdk.payment.e.a();
            // The handler wraps this instance, so callbacks from the verification operation lead
            // back to this payment.
            final ServiceResponseHandler serviceResponseHandler = new ServiceResponseHandler(this);
            EnrollmentRequest operation = this.activeOperation = (EnrollmentRequest) ((CvmResult) new CvmComputationFactory().createVerification(serviceResponseHandler, getVerification())).getValue();
            int after = flowCounter + 5;
            guardCounter = after % 128;
            if (after % 2 != 0) {
                int trap = 2 / 0;
            }
            return operation;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns as soon as the ConfigFailureTask is posted; the task runs later on the main thread.
     */
    public final void submitConfig(com.welrotec.mfs.mwsdk.sdkconfig.d config) {
        AppContext.getInstance().runOnMainThread(new ConfigFailureTask(this, config));
        int next = flowCounter + 37;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * paymentStarted is set before any engine work in both branches, so a handleCvm call after
     * this point skips the not-allowed report. The main-thread task is posted whatever the payment
     * type.
     */
    @Override
    public final void startContactless() {
        int next = guardCounter + 99;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            paymentStarted = true;
            if (paymentType == PaymentType.CONTACTLESS) {
                this.prepareEngine();
                beginPayment();
                flowCounter = (guardCounter + 65) % 128;
            }
        } else {
            paymentStarted = true;
            if (paymentType == PaymentType.CONTACTLESS) {
                this.prepareEngine();
                beginPayment();
                flowCounter = (guardCounter + 65) % 128;
            }
        }

        AppContext.getInstance().runOnMainThread(new Runnable() {
            public static int stepA;
            public static int stepB = 1;
            public static final char[] keyChars = {};

            // Builds a string from the 27-char key table. It copies length chars starting at
            // offset. If mask bytes exist, each char is mixed with the previous result: a byte of
            // 1 goes through Y2.A, otherwise 2*c - previous, so 'a' (97) after previous 0 gives
            // 194. It then rotates left by rotation, optionally reverses, and subtracts delta from
            // every char. offset+length must not exceed 27, params needs four entries and the mask
            // at least length bytes.
            public static void decode(boolean reverse, int[] params, String mask, Object[] out) {
                stepA = (stepB + 123) % 128;
                byte[] bytes;
                try {
                    bytes = mask.getBytes("ISO-8859-1");
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                IntBox box = new IntBox();
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = keyChars;
                char[] table = new char[27];
                for (int i = 0; i < 27; i++) {
                    table[i] = (char) (int) (source[i] ^ 0x8f3d7eb344b8a55dL);
                }
                stepB = (stepA + 59) % 128;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] mixed = new char[length];
                    box.value = 0;
                    char previous = '\0';
                    while (true) {
                        int i = box.value;
                        if (i >= length) {
                            break;
                        }
                        int next = stepB + 21;
                        stepA = next % 128;
                        if (next % 2 != 0 ? bytes[i] == 1 : bytes[i] == 1) {
                            mixed[i] = (char) Y2.A(chars[i], 2, 1, previous);
                        } else {
                            mixed[i] = (char) (chars[i] * 2 - previous);
                        }
                        previous = mixed[i];
                        i++;
                        box.value = i;
                    }
                    chars = mixed;
                }
                // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    stepA = (stepB + 15) % 128;
                    char[] reversed = new char[length];
                    box.value = 0;
                    while (true) {
                        int i = box.value;
                        if (i >= length) {
                            break;
                        }
                        reversed[i] = chars[length - i - 1];
                        i++;
                        box.value = i;
                        stepB = (stepA + 35) % 128;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    box.value = 0;
                    stepA = (stepB + 5) % 128;
                    while (true) {
                        int i = box.value;
                        if (i >= length) {
                            break;
                        }
                        chars[i] -= params[2];
                        i++;
                        box.value = i;
                    }
                }
                out[0] = new String(chars);
            }

            @Override
            public final void run() {
                ContactlessPayment payment = ContactlessPayment.this;
                try {
                    ContactlessPayment.resetGuard();
                    ContactlessPayment.resetGuard();
                    int[] tagParams = {};
                    Object[] tagOut = new Object[1];
                    decode(false, tagParams, "", tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    int[] messageParams = {};
                    Object[] messageOut = new Object[1];
                    decode(true, messageParams, "", messageOut);
                    SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                    CardReader.reader.start();
                    com.welrotec.mfs.mwsdk.payment.g paymentServiceListener = payment.getPaymentServiceListener();
                    CHVerificationMethod method = payment.verificationMethod;
                    long timeout = BaseContactlessPayment.baseTimeout;
                    ((TapContactlessPayListener) paymentServiceListener).onAuthenticationRequired(payment, method, timeout);
                } catch (Throwable e) {
                    ContactlessPayment.resetGuard();
                    e.getMessage();
                    int[] tagParams = {};
                    Object[] tagOut = new Object[1];
                    decode(false, tagParams, "", tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    int[] messageParams = {};
                    Object[] messageOut = new Object[1];
                    // The failure message is decoded without reversal, unlike the success message.
                    decode(false, messageParams, "", messageOut);
                    SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                }
            }
        });
    }

    /**
     * pendingRequest is stored before delegating, so it is already set when the base
     * implementation runs.
     */
    @Override
    public boolean selectPaymentType(PaymentType paymentType, AsyncRequest request) {
        int next = guardCounter + 73;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            pendingRequest = request;
            super.selectPaymentType(paymentType, request);
            throw null;
        }
        pendingRequest = request;
        return super.selectPaymentType(paymentType, request);
    }

    /**
     * Entry point without retry: isRetry is always false here.
     */
    public final synchronized com.welrotec.mfs.mwsdk.payment.engine.i resolveEngine(boolean triggerCvm) {
        guardCounter = (flowCounter + 119) % 128;
        com.welrotec.mfs.mwsdk.payment.engine.i result = resolveEngineChecked(triggerCvm, false);
        guardCounter = (flowCounter + 11) % 128;
        return result;
    }

    /**
     * Three outcomes. With no flags, triggerCvm is passed through. With confirmed flags it is
     * passed through and the confirmation is then cleared. With flags present but unconfirmed,
     * false is forced. So two calls with triggerCvm true after one confirmation pass true, then
     * false.
     */
    @Override
    public final synchronized com.welrotec.mfs.mwsdk.payment.engine.i resolveEngineChecked(boolean triggerCvm, boolean isRetry) {
        int next = guardCounter + 81;
        flowCounter = next % 128;
        com.welrotec.mfs.mwsdk.payment.engine.i result;
        if (next % 2 == 0) {
            FlagState flags = PaymentConfig2.INSTANCE.getFlags();
            try {
                int trap = 57 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (flags == null) {
                result = super.resolveEngineChecked(triggerCvm, isRetry);
                return result;
            }
        } else if (PaymentConfig2.INSTANCE.getFlags() == null) {
            result = super.resolveEngineChecked(triggerCvm, isRetry);
            return result;
        }
        PaymentConfig2 config = PaymentConfig2.INSTANCE;
        if (config.getFlags().isConfirmed()) {
            flowCounter = (guardCounter + 31) % 128;
            result = super.resolveEngineChecked(triggerCvm, isRetry);
            config.getFlags().setConfirmed(false);
            guardCounter = (flowCounter + 67) % 128;
            return result;
        }

        return super.resolveEngineChecked(false, isRetry);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(x), so the compiler
        // treats that path as ending; the method never returns normally.
        throw (T) thrown;
    }
}
