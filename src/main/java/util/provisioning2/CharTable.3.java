/*
 * Helpers for a wallet secure enrollment flow: they read an instance's enrollment state, check
 * whether a digitalized card's status is ACTIVE, send a gateway request and parse its response,
 * and turn provisioning or device errors into WalletSecureEnrollmentException. Most methods add a
 * constant to the shared static controlSeed and store the sum modulo 128 in controlValue. The
 * parity of that sum picks the branch, and several branches end in throw null, which raises
 * NullPointerException. Messages for logging and for the fallback exception come from decode,
 * which fills a one-element Object array with a String.
 */
package util.provisioning2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import java.util.HashMap;
import util.core.wallet.cards.DigitalCardRepository;
import util.codec.ConfigKeys;
import util.codec.Diagnostics;
import util.codec2.BinaryCodec;
import util.enrollment.EnrollmentParser;
import util.enrollment.GatewayManager;
import util.http.HttpResponse;
import util.store.SecureLogger;

public class CharTable implements com.welrotec.mfs.mwsdk.provisioning.sdkconfig.d {
    // Encoded character table read by decode().
    public static char[] tableChars;
    /**
     * Set only by init, together with tableKey and the two flags.
     */
    public static long seedValue;
    public static int tableKey;

    /**
     * Returned by getEnrollmentState.
     */
    public WalletSecureEnrollmentState enrollmentState;

    /**
     * Both flags become true together in init.
     */
    public static boolean initialized = false;
    public static boolean busy = false;

    // Control-flow state updated on every call.
    public static int controlValue;
    /**
     * Most methods read this, add a constant and write the result modulo 128 to controlValue.
     */
    public static int controlSeed;

    /**
     * Reassigns every table field on each call, so calling it twice leaves the same values.
     */
    public static void init() {
        seedValue = 2726736602568637197L;
        tableChars = new char[]{'\ufb46', '\ufb35', '\ufb43', '\ufb31', '\ufb34', '\ufb4e', '\ufb75', '\ufb40', '\ufb33',
                '\ufb42', '\ufb60', '\ufb3f', '\ufb4c', '\ufb57', '\ufb48', '\ufb6a', '\ufb37', '\ufb4a', '\ufb6e',
                '\ufb4d', '\ufb49', '\ufb3d', '\ufb30', '\ufb32', '\ufb3e', '\ufb6d', '\ufb5f', '\ufb72', '\ufb77',
                '\ufb7e', '\ufb41', '\ufb4b', '\ufb68'};
        tableKey = -1074857049;
        initialized = true;
        busy = true;
    }

    public static WalletSecureEnrollmentState getEnrollmentState(CharTable table) {
        // Example: with controlSeed 1, next is 62 and even, so the state is returned and
        // controlSeed becomes (62 + 121) % 128 = 55. With controlSeed 0, next is 61 and odd, so
        // throw null runs.
        int next = controlSeed + 61;
        int value = next % 128;
        controlValue = value;
        int parity = next % 2;
        // A null table throws NullPointerException here, before parity is checked.
        WalletSecureEnrollmentState state = table.enrollmentState;
        if (parity != 0) {
            throw null;
        }
        value += 121;
        controlSeed = value % 128;
        return state;
    }

    /**
     * Returns TRUE only when the status lookup succeeds and its state is ACTIVE. A failed lookup
     * returns FALSE. controlSeed is not changed here.
     */
    public static Boolean isCardActive(String digitalizedCardId) {
        controlValue = (controlSeed + 99) % 128;
        AsyncResult<DigitalizedCardStatus> digitalizedCardIdResult = DigitalCardRepository.getCardStatus(digitalizedCardId);

        if (digitalizedCardIdResult.isSuccessful()) {
            // Example: with controlSeed 1 the sum is 120 and even, so the real state check runs.
            // With controlSeed 0 it is 119 and odd, so a successful lookup still ends in throw
            // null.
            int next = controlSeed + 119;
            controlValue = next % 128;
            if (next % 2 != 0) {
                digitalizedCardIdResult.getResult().getState();
                DigitalizedCardState activeState = DigitalizedCardState.ACTIVE;
                throw null;
            }
            if (digitalizedCardIdResult.getResult().getState() == DigitalizedCardState.ACTIVE) {
                Boolean active = Boolean.TRUE;
                controlValue = (controlSeed + 107) % 128;
                return active;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Always throws DEVICE_SUSPICIOUS with status and sub-code zero. Both the message and the
     * reason map value are the hex form of errorCode.
     */
    public static void throwDeviceSuspicious(int errorCode) {
        try {
            int subCode = 0;
            int statusCode = 0;
            String message = BinaryCodec.intToHexEven(errorCode);

            HashMap<String, String> errorReason = new HashMap<>();
            errorReason.put(ConfigKeys.reasonKey, BinaryCodec.intToHexEven(errorCode));

            throw new WalletSecureEnrollmentException(WalletSecureEnrollmentErrorCodes.DEVICE_SUSPICIOUS, statusCode, subCode, message, errorReason);
        } catch (Throwable undeclared) {
            // The catch passes the thrown exception to sneakyThrow and throws what that returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Both branches fetch the payload the same way. Only the even branch goes on to extractField
     * when readString's result is not a known header. The odd branch's throw null is a
     * NullPointerException, so catch(Exception) catches and logs it.
     */
    public static void sendRequest(int payloadLength, byte[] requestHeaders, String url) {
        int next = controlSeed + 31;
        controlValue = next % 128;
        int parity = next % 2;

        try
        {
            if (parity == 0)
            {
                HttpResponse httpResponse = GatewayManager.getInstance().fetchPayload(
                        requestHeaders,
                        payloadLength,
                        url);

                if (!HttpResponse.isKnownHeader(EnrollmentParser.getInstance().readString(httpResponse)))
                    EnrollmentParser.getInstance().extractField(httpResponse);
            }
            else
            {
                HttpResponse httpResponse = GatewayManager.getInstance().fetchPayload(
                        requestHeaders,
                        payloadLength,
                        url);

                HttpResponse.isKnownHeader(EnrollmentParser.getInstance().readString(httpResponse));
                throw null;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();

            // Each Android call returns 0 for these zero arguments, so length is 5, offset 966 and
            // key 39273.
            int length = 5 - View.getDefaultSize(0, 0);
            int offset = 966 - Color.blue(0);
            char key = (char) (39273 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] decoded = new Object[1];
            decode(length, offset, key, decoded);
            SecureLogger.error(((String) decoded[0]).intern(), Diagnostics.stackTraceOf(e));
            e.getMessage();
        }

        // Runs after both branches and after a caught exception, so controlSeed always advances
        // from controlValue.
        controlSeed = (controlValue + 117) % 128;
    }

    /**
     * Always throws. COMMON_COMM_ERROR, COMMON_NO_INTERNET and RE_ENROLLMENT_REQUIRED map to the
     * same-named enrollment codes, and ASM_ERROR maps to WSE_ASM_ERROR. Any other code falls back
     * to COMMON_COMM_ERROR. Each case passes error.d(), b(), c() and f() through in that order.
     */
    public static void throwForErrorCode(com.welrotec.mfs.mwsdk.provisioning.model.a error) {
        try {
            final int default_status = 0;
            final int default_sub_code = 0;
            controlValue = (controlSeed + 99) % 128;
            if (error != null) {
                if (error.e() == ProvisioningServiceErrorCodes.COMMON_COMM_ERROR) {
                    throw new WalletSecureEnrollmentException(
                            WalletSecureEnrollmentErrorCodes.COMMON_COMM_ERROR, error.d(), error.b(), error.c(), error.f());
                } else if (error.e() == ProvisioningServiceErrorCodes.COMMON_NO_INTERNET) {
                    throw new WalletSecureEnrollmentException(
                            WalletSecureEnrollmentErrorCodes.COMMON_NO_INTERNET, error.d(), error.b(), error.c(), error.f());
                } else if (error.e() == ProvisioningServiceErrorCodes.RE_ENROLLMENT_REQUIRED) {
                    throw new WalletSecureEnrollmentException(
                            WalletSecureEnrollmentErrorCodes.RE_ENROLLMENT_REQUIRED, error.d(), error.b(), error.c(), error.f());
                } else if (error.e() == ProvisioningServiceErrorCodes.ASM_ERROR) {
                    throw new WalletSecureEnrollmentException(
                            WalletSecureEnrollmentErrorCodes.WSE_ASM_ERROR, error.d(), error.b(), error.c(), error.f());
                } else {
                    throw new WalletSecureEnrollmentException(
                            WalletSecureEnrollmentErrorCodes.COMMON_COMM_ERROR, error.d(), error.b(), error.c(), error.f());
                }

            }

            // Reached only for a null error. It throws COMMON_COMM_ERROR with zero status and
            // sub-code, the decoded message and a null reason map.
            WalletSecureEnrollmentErrorCodes codes = WalletSecureEnrollmentErrorCodes.COMMON_COMM_ERROR;
            int length = TextUtils.lastIndexOf("", '0', 0) + 18;
            int offset = 1412 - Color.blue(0);
            char key = (char) TextUtils.getOffsetBefore("", 0);
            Object[] decoded = new Object[1];
            decode(length, offset, key, decoded);
            String message = ((String) decoded[0]).intern();
            throw new WalletSecureEnrollmentException(
                    codes, default_status, default_sub_code, message, null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void startEnroll(CharTable page, com.welrotec.mfs.mwsdk.provisioning.listener.g listener) {
        int next = controlSeed + 83;
        controlValue = next % 128;
        int parity = next % 2;
        // enroll runs before any parity check, so the listener is registered even when this method
        // then throws.
        page.enroll(listener);
        if (parity != 0) {
            throw null;
        }
        // Unless enroll changes controlSeed, this sum differs from the first by 70, an even
        // number. The second check then passes whenever the first did.
        int after = controlSeed + 13;
        controlValue = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
