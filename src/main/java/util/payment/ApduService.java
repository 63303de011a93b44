/*
 * Connects Android host card emulation to the payment session. processCommandApdu and processAsync
 * both pass an incoming command APDU to processApdu, which registers this service with
 * EngineHolder, lets PaymentConfig2.session build the response and logs it. processAsync does that
 * work on a new thread when the session instance is not ready. It then sends the response itself
 * through relayResponse unless onApduResponse claims it, and reports failures through
 * PaymentLauncher.reportError. The two static counters are shared by every instance and thread and
 * change on each of these calls.
 */
package util.payment;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import java.util.Arrays;

import util.h.xy.cache.Traced;
import util.codec2.BinaryCodec;
import util.store.SecureLogger;
import util.codec.StringTable;

public abstract class ApduService extends HostApduService implements com.welrotec.mfs.mwsdk.payment.a {

    // Sequence counters that only feed the parity checks in this class.
    public static int sequenceValue;
    /**
     * Starts at 69 while sequenceValue starts at 0. Each update below is a + k mod 128, because (a
     * | k) << 1 minus (a ^ k), (a & k) + (a | k) and (a ^ k) + ((a & k) << 1) all equal a + k.
     */
    public static int sequenceIndex = 69 % 128;

    @Override
    public abstract void setupPluginRegistration();

    @Override
    public abstract boolean setupCardActivation();

    @Override
    public abstract com.welrotec.mfs.mwsdk.payment.g setupListener();


    /**
     * Sends the given bytes as the response APDU of the given service; processAsync calls it only
     * when onApduResponse returned false.
     */
    public static void relayResponse(ApduService reference, byte[] onCosRespData) {
        sequenceIndex = (sequenceValue + 15) % 128;
        (reference).sendResponseApdu(onCosRespData);
        int current = sequenceIndex;
        // Equals sequenceIndex + 35, so the call returns normally only when that sum is even.
        int next = ((current | 0x23) << 1) - (current ^ 0x23);
        sequenceValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void resetState() {
        int current = sequenceValue;
        int next = ((current | 0x65) << 1) - (current ^ 0x65);
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        sequenceIndex = ((current ^ 0x7d) + ((current & 0x7d) << 1)) % 128;
    }

    /**
     * Runs one command through the session and returns the session's response unchanged, null
     * included; the branches below only log and advance the counters.
     */
    public final byte[] processApdu(byte[] bytes, Bundle bundle) {
        SecureLogger.debug(StringTable.TAG, StringTable.LOG_PREFIX + StringTable.LOG_SUFFIX);
        BinaryCodec.bytesToHexUpper(bytes);
        EngineHolder.instance.setActiveService(this);
        byte[] command = PaymentConfig2.session.processCommand(bytes, bundle);
        int next;
        if (command != null) {
            int step = sequenceValue + 23;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (command.length > 0) {
                byte[] head = new byte[1];
                System.arraycopy(command, 0, head, 0, 1);
                // A first byte of 112 (0x70) means only the trailing status word is logged; any
                // other non-empty response is logged in full as uppercase hex.
                if (Arrays.equals(head, new byte[]{112})) {
                    // Trailing two bytes hold the status word.
                    byte[] sw = new byte[2];
                    System.arraycopy(command, command.length - 2, sw, 0, 2);
                    BinaryCodec.bytesToHexUpper(sw);
                    SecureLogger.info(StringTable.LOG_TAG, StringTable.SW_PREFIX + BinaryCodec.bytesToHexUpper(sw));
                    sequenceIndex = (sequenceValue + 77) % 128;
                } else {
                    BinaryCodec.bytesToHexUpper(command);
                    SecureLogger.info(StringTable.LOG_TAG, BinaryCodec.bytesToHexUpper(command));
                }
                next = sequenceValue + 13;
            } else {
                SecureLogger.info(StringTable.LOG_TAG, StringTable.NO_RESPONSE);
                int current = sequenceValue;
                next = ((current | 0x5b) << 1) - (current ^ 0x5b);
            }

        } else {
            SecureLogger.info(StringTable.LOG_TAG, StringTable.NO_RESPONSE);
            int current = sequenceValue;
            next = ((current | 0x5b) << 1) - (current ^ 0x5b);
        }
        sequenceIndex = next % 128;
        int latest = sequenceIndex;
        int check = (latest & 5) + (latest | 5);
        sequenceValue = check % 128;
        if (check % 2 != 0) {
            int trap = 97 / 0;
        }
        return command;
    }

    /**
     * Hands the command to a worker thread only when the session instance is not ready; if it is
     * ready, nothing is started. In both cases it returns null, and only the worker ever sends a
     * response.
     */
    public byte[] processAsync(final byte[] incoming, final Bundle extras) {
        int current = sequenceValue;
        sequenceIndex = (((current | 0x1d) << 1) - (current ^ 0x1d)) % 128;
        if (!PaymentConfig2.session.getInstance().isReady()) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        int before = sequenceIndex;
                        sequenceValue = ((before ^ 0xf) + ((before & 0xf) << 1)) % 128;
                        byte[] response = processApdu(incoming, extras);
                        int after = sequenceIndex;
                        int check = (after & 0x4f) + (after | 0x4f);
                        sequenceValue = check % 128;
                        if (check % 2 != 0) {
                            throw null;
                        }

                        // A subclass that returns true from onApduResponse leaves sending to
                        // itself; otherwise the response goes out through relayResponse and
                        // resetState advances the counters.
                        if (!onApduResponse(incoming, extras, response)) {
                            relayResponse(ApduService.this, response);
                            resetState();
                        }
                    } catch (Throwable x) {
                        // Any throwable from processApdu, the counter checks or relaying is
                        // reported to the engine listener as PAYMENT_WRONG_STATE, carrying the
                        // throwable's message.
                        resetState();
                        x.getMessage();
                        PaymentServiceErrorCode uid = PaymentServiceErrorCode.PAYMENT_WRONG_STATE;
                        PaymentLauncher.reportError(EngineHolder.instance.getListener(), uid, x.getMessage());
                    }
                }
            });
            thread.setPriority(10);
            thread.start();
            int latest = sequenceValue;
            sequenceIndex = ((latest ^ 0x41) + ((latest & 0x41) << 1)) % 128;
        }
        return null;
    }

    @Override
    public final void onDeactivated(int reason) {
        String tag = StringTable.TAG;
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.LOG_PREFIX),
                StringTable.DEACTIVATED_MSG, tag);
        PaymentConfig2.session.deactivate(reason);
        sequenceValue = (sequenceIndex + 91) % 128;
    }

    @Override
    @Traced
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        // With sequenceIndex at its initial 69 the sum is 172, which is even, so the command is
        // processed once and its response returned.
        int next = sequenceIndex + 103;
        sequenceValue = next % 128;
        if (next % 2 != 0) {
            processApdu(apdu, extras);
            throw null;
        }
        return processApdu(apdu, extras);

    }

    /**
     * Default hook consulted by the worker in processAsync; returning false makes the worker relay
     * the response.
     */
    public boolean onApduResponse(byte[] command, Bundle extras, byte[] response) {
        int next = sequenceIndex + 121;
        sequenceValue = next % 128;
        if (next % 2 != 0) {
            int trap = 12 / 0;
        }
        return false;
    }


}
