/*
 * Turns authentication outcomes into calls on the verification listener of the session that
 * CvmPaymentHandler.getSession returns for the wrapped core. onFailure, onSucceeded and onError
 * advance CvmPaymentHandler's state and, only when both a session and its listener exist, build a
 * log tag and text with decrypt, log them through SecureLogger and then call onVerifyFailed,
 * onVerifySucceeded or onVerifyError. onHelp instead asks the core to verify again with a timeout.
 * The static slot counters and cycleIndex are shared by every instance and are also stepped by
 * decrypt.
 */
package util.cdcvm.verify;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import util.codec6.ScanState;
import util.sdk.payment.auth.AuthSession;
import util.biometric.auth.AuthCallbackAdapter;
import util.error.WalletException;
import util.store.SecureLogger;

/**
 * Authentication callbacks that forward each outcome to the session's verification listener
 * of the owning {@link CvmPaymentHandler}.
 */
public final class PaymentCallbacks extends AuthCallbackAdapter {
    /**
     * Static counters kept within 0..127 by their % 128 updates and shared across instances.
     */
    public static int lastSlot = 0;
    public static int nextSlot = 1;
    /**
     * Source for the 16-char key buffer in decrypt; each entry is XORed with a long constant and
     * cut to a char.
     */
    public static final char[] keyTable = {};
    public static int tempSlot;
    /**
     * Handler whose session supplies the listener; passed to each static CvmPaymentHandler
     * accessor used here.
     */
    public final CvmPaymentHandler core;
    public static int cycleIndex = 1;

    public PaymentCallbacks(final CvmPaymentHandler engine) {
        this.core = engine;
    }

    /** Decodes an obfuscated string and stores it in {@code resultSlot[0]}. */
    public static void decrypt(byte keyCode, String cipherText, int swathSize, Object[] resultSlot) {
        tempSlot = (cycleIndex + 1) % 128;
        // cipherText must hold at least swathSize chars, since input is indexed up to swathSize -
        // 1.
        char[] input = cipherText.toCharArray();
        ScanState scanner = new ScanState();
        char[] keyWords = keyTable;
        // The 16 key chars form a 4 by 4 grid that the pair rules below index as row * scale +
        // column.
        char[] keyBuffer = new char[16];
        int ki = 0;
        while (ki < 16) {
            cycleIndex = (tempSlot + 69) % 128;
            keyBuffer[ki] = (char) (int) (0x3818ba440ff59646L ^ keyWords[ki]);
            ki++;
        }

        // Only the low 16 bits survive the char cast: 0x9642 ^ 0x9646 = 4, so scale is 4 and row *
        // 4 + column stays within the 16 key chars for rows and columns 0..3.
        char scale = (char) (int) (38466 ^ 0x3818ba440ff59646L);
        char[] output = new char[swathSize];
        int pairLength;
        // An odd length leaves the last char unpaired; it is only shifted back by keyCode, and
        // pairing stops before it. For swathSize 5, pairLength is 4 and output[4] = input[4] -
        // keyCode.
        if (swathSize % 2 != 0) {
            pairLength = swathSize - 1;
            output[pairLength] = (char) (input[pairLength] - (char) keyCode);
        } else {
            pairLength = swathSize;
        }
        if (pairLength > 1) {
            scanner.start = 0;
            // Walks the input two chars at a time; each pair is rewritten by one of the rules
            // below, chosen by how the two chars relate on the grid.
            while (scanner.start < pairLength) {
                scanner.marker = input[scanner.start];
                scanner.symbol = input[scanner.start + 1];
                // Equal chars bypass the grid; on the even-cycle branch both are shifted back by
                // keyCode.
                if (scanner.marker == scanner.symbol) {
                    int cycle = cycleIndex + 73;
                    tempSlot = cycle % 128;
                    if (cycle % 2 != 0) {
                        output[scanner.start] = (char) (scanner.marker << (char) keyCode);
                        output[scanner.start >>> 1] = (char) (scanner.symbol % keyCode);
                    } else {
                        output[scanner.start] = (char) (scanner.marker - (char) keyCode);
                        output[scanner.start + 1] = (char) (scanner.symbol - (char) keyCode);
                    }


                } else {
                    // Splits each char into a grid row (value / scale) and column (value % scale);
                    // with scale 4, char 6 is row 1, column 2.
                    scanner.end = scanner.marker / scale;
                    scanner.depth = scanner.marker % scale;
                    scanner.length = scanner.symbol / scale;
                    scanner.offset = scanner.symbol % scale;
                    // Same column: both rows pass through Y2.d before the lookup, and the columns
                    // are kept.
                    if (scanner.depth == scanner.offset) {
                        scanner.end = Y2.d(scanner.end, scale, 1, scale);
                        scanner.length = Y2.d(scanner.length, scale, 1, scale);
                        output[scanner.start] = keyBuffer[(scanner.end * scale) + scanner.depth];
                        output[scanner.start + 1] = keyBuffer[(scanner.length * scale) + scanner.offset];
                    } else if (scanner.end == scanner.length) {
                        scanner.depth = Y2.d(scanner.depth, scale, 1, scale);
                        scanner.offset = Y2.d(scanner.offset, scale, 1, scale);
                        output[scanner.start] = keyBuffer[(scanner.end * scale) + scanner.depth];
                        output[scanner.start + 1] = keyBuffer[(scanner.length * scale) + scanner.offset];
                    } else {
                        // Different row and column: each char takes the other's column. Chars 5
                        // (row 1, column 1) and 10 (row 2, column 2) become keyBuffer[6] and
                        // keyBuffer[9].
                        output[scanner.start] = keyBuffer[(scanner.end * scale) + scanner.offset];
                        output[scanner.start + 1] = keyBuffer[(scanner.length * scale) + scanner.depth];
                    }

                }
                scanner.start += 2;
            }
        }
        char[] maskedResult = new char[swathSize];
        int i = 0;
        while (i < swathSize) {
            // Every char, paired or not, is XORed with 0x359a as the last step, then copied back
            // over output before the String is built.
            maskedResult[i] = (char) (output[i] ^ 0x359a);
            i++;
        }
        int j = 0;
        while (j < swathSize) {
            output[j] = maskedResult[j];
            j++;
        }
        resultSlot[0] = new String(output);
    }

    @Override
    public final void onFailure(final int failureCode, final CharSequence message) {
        // This first pass only advances CvmPaymentHandler's state and the counters; it notifies
        // nobody, whether or not a session or listener exists.
        if (CvmPaymentHandler.getSession(this.core) != null) {
            nextSlot = (lastSlot + 59) % 128;
            if (CvmPaymentHandler.getSession(this.core).getVerifyListener() != null) {
                nextSlot = (lastSlot + 39) % 128;
                CvmPaymentHandler.advanceState();
                CvmPaymentHandler.getSession(this.core).getVerifyListener();
            } else {
                CvmPaymentHandler.advanceState();
                lastSlot = (nextSlot + 71) % 128;
            }
        }
        else {
            CvmPaymentHandler.advanceState();
            lastSlot = (nextSlot + 71) % 128;
        }
        // Notification needs both a session and its listener; without them the failure ends after
        // the state advance above.
        if (CvmPaymentHandler.getSession(this.core) != null) {
            lastSlot = (nextSlot + 13) % 128;
            if (CvmPaymentHandler.getSession(this.core).getVerifyListener() != null) {
                // message must be non-null here, since toString is called on it; the failure code
                // goes into the exception unchanged.
                final WalletException e = new WalletException(new Integer(failureCode), message.toString());
                // Key and length for each decrypt call come from platform calls on constant
                // arguments; the first call yields the log tag, the second the log text.
                byte keyCode = (byte) (115 - KeyEvent.keyCodeFromString(""));
                String cipherText = "";
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int swathSize = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] resultSlot = new Object[1];
                decrypt(keyCode, cipherText, swathSize, resultSlot);
                final String tag = ((String) resultSlot[0]).intern();
                keyCode = (byte) (114 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                cipherText = "";
                swathSize = 13 - TextUtils.indexOf("", "", 0);
                resultSlot = new Object[1];
                decrypt(keyCode, cipherText, swathSize, resultSlot);
                // The error is logged before the listener is called, so the log entry exists even
                // if the listener throws.
                SecureLogger.error(tag, ((String) resultSlot[0]).intern());
                CvmPaymentHandler.getSession(this.core).getVerifyListener().onVerifyFailed(e);
            }
        }
    }

    @Override
    public final void onSucceeded() {
        // Without a session or without a listener the success only advances the state; nothing is
        // logged or reported.
        if (CvmPaymentHandler.getSession(this.core) != null) {
            lastSlot = (nextSlot + 41) % 128;
            if (CvmPaymentHandler.getSession(this.core).getVerifyListener() != null) {
                nextSlot = (lastSlot + 63) % 128;
                CvmPaymentHandler.advanceState();
                CvmPaymentHandler.getSession(this.core).getVerifyListener();
                byte keyCode = (byte) (114 - ImageFormat.getBitsPerPixel(0));
                int swathSize = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
                String cipherText = "";
                Object[] resultSlot = new Object[1];
                decrypt(keyCode, cipherText, swathSize, resultSlot);
                final String tag = ((String) resultSlot[0]).intern();
                keyCode = (byte) (110 - TextUtils.getOffsetBefore("", 0));
                swathSize = 13 - KeyEvent.normalizeMetaState(0);
                cipherText = "";
                resultSlot = new Object[1];
                decrypt(keyCode, cipherText, swathSize, resultSlot);
                // Logged at debug level, unlike the error level in onFailure, before the listener
                // is told of success.
                SecureLogger.debug(tag, ((String) resultSlot[0]).intern());
                CvmPaymentHandler.getSession(this.core).getVerifyListener().onVerifySucceeded();
            }
            else {
                CvmPaymentHandler.advanceState();
            }
        }
        else {
            CvmPaymentHandler.advanceState();
        }
        final int n = nextSlot + 85;
        lastSlot = n % 128;
        if (n % 2 != 0) {
            int n2 = 85 / 0;
        }
    }

    @Override
    public final void onError(final int failureCode, final CharSequence message) {
        int cycle = nextSlot + 57;
        lastSlot = cycle % 128;
        int remainder = cycle % 2;
        CvmPaymentHandler core = this.core;
        // The labeled block handles only the state advance: a null session advances it and breaks
        // out, so the listener is never read there.
        sessionCheck:
        {
            if (remainder != 0) {
                AuthSession session = CvmPaymentHandler.getSession(core);
                int n = 54 / 0;
                if (session == null) {
                    CvmPaymentHandler.advanceState();
                    break sessionCheck;
                }
            } else if (CvmPaymentHandler.getSession(core) == null) {
                CvmPaymentHandler.advanceState();
                break sessionCheck;
            }
            // With a session present the state advances once, whether or not a listener exists.
            if (CvmPaymentHandler.getSession(core).getVerifyListener() != null) {
                lastSlot = (nextSlot + 59) % 128;
                CvmPaymentHandler.advanceState();
                CvmPaymentHandler.getSession(core).getVerifyListener();
            }
            else {
                CvmPaymentHandler.advanceState();
            }
        }
        // Reporting repeats the session and listener checks; after the debug log the listener
        // receives onVerifyError with no arguments.
        if (CvmPaymentHandler.getSession(core) != null) {
            lastSlot = (nextSlot + 23) % 128;
            if (CvmPaymentHandler.getSession(core).getVerifyListener() != null) {
                nextSlot = (lastSlot + 115) % 128;
                byte keyCode = (byte) (115 - (ViewConfiguration.getScrollBarSize() >> 8));
                int swathSize = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                String cipherText = "";
                Object[] resultSlot = new Object[1];
                decrypt(keyCode, cipherText, swathSize, resultSlot);
                final String tag = ((String) resultSlot[0]).intern();
                keyCode = (byte) (39 + Color.alpha(0));
                swathSize = 13 - KeyEvent.normalizeMetaState(0);
                cipherText = "";
                resultSlot = new Object[1];
                decrypt(keyCode, cipherText, swathSize, resultSlot);
                SecureLogger.debug(tag, ((String) resultSlot[0]).intern());
                CvmPaymentHandler.getSession(core).getVerifyListener().onVerifyError();
            }
        }
    }

    @Override
    public final void onHelp(final boolean force, final long timeout) {
        CvmPaymentHandler core = this.core;
        // Either way the state advances, plus once more when core.verificationMethod is non-null.
        if (CvmPaymentHandler.getSession(core) != null && CvmPaymentHandler.getSession(core).getVerifyListener() != null) {
            final int n5 = lastSlot + 119;
            nextSlot = n5 % 128;
            if (n5 % 2 == 0) {
                CvmPaymentHandler.advanceState();
                CvmPaymentHandler.getSession(core).getVerifyListener();
                CHVerificationMethod method = core.verificationMethod;
                int n6 = 35 / 0;
                if (method != null) {
                    CvmPaymentHandler.advanceState();
                }
            }
            else {
                CvmPaymentHandler.advanceState();
                CvmPaymentHandler.getSession(core).getVerifyListener();
                if (core.verificationMethod != null) {
                    CvmPaymentHandler.advanceState();
                }
            }
        }
        else {
            CvmPaymentHandler.advanceState();
            if (core.verificationMethod != null) {
                final int n3 = nextSlot + 51;
                lastSlot = n3 % 128;
                if (n3 % 2 != 0) {
                    CvmPaymentHandler.advanceState();
                    int n4 = 66 / 0;
                }
                else {
                    CvmPaymentHandler.advanceState();
                }
            }
        }
        // force lets re-verification run even without a session or listener: with force true and a
        // null session, verifyWithTimeout(true, timeout) is still called. Without force, a missing
        // listener skips it.
        if ((CvmPaymentHandler.getSession(core) != null && CvmPaymentHandler.getSession(core).getVerifyListener() != null) || force) {
            core.verifyWithTimeout(force, timeout);
        }
        int n7 = lastSlot + 113;
        nextSlot = n7 % 128;
        if (n7 % 2 == 0) {
            int n8 = 15 / 0;
        }
    }
}
