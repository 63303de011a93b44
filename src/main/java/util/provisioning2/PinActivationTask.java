/*
 * Runnable that continues PIN activation for an enrollment session once a status code is known.
 * run stops the session's timeout for its listener and reads the status code. For status -91 it
 * either reports that secure wallet enrollment is still required, or it stores the PIN type,
 * switches the code type to activation code and posts an EnrollmentStarter to the main thread; any
 * other status goes to handleStatusCode. Every InternalComponentException lands in one failure
 * path that stops the timeout again and reports an SDK internal component error, resetting session
 * state first for failures outside the -91 branch. decode supplies the error texts from a 23-entry
 * table.
 */
package util.provisioning2;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceCodeType;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;
import util.sdk.text.codec.ReverseCursor;
import util.context.AppContext;
import util.internal.core.files.SecureFileStore;

public final class PinActivationTask implements Runnable {
    public static int runSeed;
    public static int runStep = 1;
    public static int decodeSeed;
    public static int decodeStep = 1;
    /**
     * Source of the 23 substitution chars; each entry is XORed with a 64-bit constant and cut to a
     * char.
     */
    public static final char[] TABLE = {};
    public final com.welrotec.mfs.mwsdk.provisioning.listener.d listener;
    public final EnrollmentSession controller;
    public final ProvisioningServicePinType pinType;

    /**
     * The listener given here is the one passed to stopTimeout on every path.
     */
    public PinActivationTask(EnrollmentSession enrollmentSession, com.welrotec.mfs.mwsdk.provisioning.listener.d provisioningListener, ProvisioningServicePinType provisioningServicePinType) {
        this.controller = enrollmentSession;
        this.listener = provisioningListener;
        this.pinType = provisioningServicePinType;
    }

    // Decodes an embedded string into result[0].
    public static void decode(String data, int offset, Object[] result) {
        try {
            decodeStep = (decodeSeed + 17) % 128;
            // A failed encoding lookup raises a checked exception, which the catch below rethrows
            // unchanged.
            byte[] bytes = data.getBytes("");
            ReverseCursor cursor = new ReverseCursor();
            char[] table = TABLE;
            char[] keys = new char[23];
            for (int i = 0; i < 23; i++) {
                keys[i] = (char) (int) (0xd234426fbfeefbf5L ^ table[i]);
            }
            decodeStep = (decodeSeed + 39) % 128;
            // The same constant is subtracted from every char looked up in the table.
            int shift = (int) (-1074856970 ^ 0xd234426fbfeefbf5L);
            char[] chars = new char[cursor.length = bytes.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int length = cursor.length;
                if (index >= length) {
                    break;
                }
                // Only the local copy shrinks; cursor.length stays fixed, so each pass reads byte
                // length - 1 - index.
                length--;
                // Bytes are read from the end, so the output is in reverse byte order: with three
                // bytes, chars[0] comes from bytes[2] and chars[2] from bytes[0]. Java bytes are
                // signed (-128 to 127), and offset must move each one into the table's 0 to 22
                // range or the lookup throws.
                chars[index] = (char) (keys[bytes[length - index] + offset] - shift);
                index++;
                cursor.index = index;
                decodeSeed = (decodeStep + 123) % 128;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave decode without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.welrotec.mfs.mwsdk.provisioning.listener.d listener = this.listener;
        EnrollmentSession controller = this.controller;
        runStep = (runSeed + 61) % 128;
        InternalComponentException error;
        boolean resetBeforeReport;
        // The failure block gathers every InternalComponentException: error holds it, and
        // resetBeforeReport picks which report the code after the block sends.
        failure:
        {
            int status;
            try {
                // A failure here, or while reading the status code, resets the session before it
                // is reported.
                EnrollmentSession.stopTimeout(controller, listener);
                status = EnrollmentSession.getStatusCode(controller);
            } catch (InternalComponentException e) {
                error = e;
                resetBeforeReport = true;
                break failure;
            }
            if (status == -91) {
                try {
                    EnrollmentSession.ensureReady();
                    // Without a provisioned secure file store the enrollment is refused with
                    // ENROLLMENT_BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED and -1 as the third
                    // argument, and nothing is started.
                    if (!SecureFileStore.isProvisioned(AppContext.getInstance().getContext())) {
                        EnrollmentSession.stopTimeout(controller, listener);
                        EnrollmentSession.ensureReady();
                        ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.ENROLLMENT_BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED;
                        int offset = TextUtils.indexOf("", '0', 0) + 128;
                        Object[] result = new Object[1];
                        decode("",
                                offset, result);
                        String message = ((String) result[0]).intern();
                        EnrollmentSession.reportError(controller, new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, -1, null, message, null));
                        return;
                    }
                    EnrollmentSession.ensureReady();
                    ProvisioningServicePinType pinType = this.pinType;
                    // Advances the flow counters shared on EnrollmentSession around storing the
                    // PIN type in requestParams.
                    int flow = EnrollmentSession.flowSeed = (EnrollmentSession.flowStep + 57) % 128;
                    controller.requestParams = pinType;
                    EnrollmentSession.flowStep = (flow + 11) % 128;
                    // The PIN type and the code type are set before EnrollmentStarter is posted,
                    // so both are in place when it runs on the main thread.
                    EnrollmentSession.setCodeType(controller, ProvisioningServiceCodeType.ACTIVATION_CODE);
                    EnrollmentSession.stopTimeout(controller, listener);
                    AppContext.getInstance().runOnMainThread(new EnrollmentStarter(this));
                    return;
                } catch (InternalComponentException e) {
                    error = e;
                    // Failures inside the -91 branch skip the reset and report only the
                    // exception's message.
                    resetBeforeReport = false;
                    break failure;
                }
            }
            // Both parity branches end in handleStatusCode(status); the parity only decides which
            // flow counter values are written.
            int next = runStep + 27;
            runSeed = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    int flow = EnrollmentSession.flowSeed + 57;
                    EnrollmentSession.flowStep = flow % 128;
                    if (flow % 2 != 0) {
                        controller.handleStatusCode(status);
                        throw null;
                    }
                    controller.handleStatusCode(status);
                    return;
                }
                int flow = EnrollmentSession.flowSeed + 57;
                EnrollmentSession.flowStep = flow % 128;
                if (flow % 2 != 0) {
                    controller.handleStatusCode(status);
                    throw null;
                }
                controller.handleStatusCode(status);
            } catch (InternalComponentException e) {
                error = e;
                resetBeforeReport = true;
                break failure;
            }
            int quotient = 91 / 0;
            return;
        }
        // Every failure path stops the timeout before it reports.
        EnrollmentSession.stopTimeout(controller, listener);
        if (resetBeforeReport) {
            ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR;
            EnrollmentSession.resetState(controller);
            int offset = KeyEvent.keyCodeFromString("") + 127;
            Object[] result = new Object[1];
            decode("",
                    offset, result);
            // The decoded prefix is joined with the exception message; a null message shows up as
            // the text "null".
            String message = ((String) result[0]).intern() + error.getMessage();
            EnrollmentSession.reportError(controller, new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, 0, null, message, null));
            return;
        }
        ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR;
        String message = error.getMessage();
        // Here the message is passed as it is, so it can be null, and -1 replaces 0 as the third
        // argument.
        EnrollmentSession.reportError(controller, new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, -1, null, message, null));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable is thrown as it is while callers see
        // RuntimeException as the return type.
        throw (T) thrown;
    }
}
