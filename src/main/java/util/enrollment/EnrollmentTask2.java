/*
 * Runs one enrollment request and reports its outcome to the listener through static
 * ActivationService helpers. First it checks that a context exists and that PrefsHelper holds a
 * stored value. It then gives the service a fresh session of random id bytes, gathers the
 * transaction configuration, device id, secret key and optional stored id, and has
 * ActivationService build a GatewayRequest from these and the constructor fields. A status code
 * other than -91, or a busy service, ends the run with a code. Otherwise the request is fetched,
 * and the response either becomes an error from its header or goes to handleResponse.
 */
package util.enrollment;

import android.content.Context;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;

import util.encoding.DeviceSecrets;
import util.encoding.TaskRunner;
import util.http.GatewayRequest;
import util.http.HttpResponse;
import util.http.ResponseException;
import util.http.ResponseLoader;
import util.core.storage.prefs.PrefsHelper;
import util.internal.core.status.EnrollmentStatus2;
import util.strings.Strings;

public final class EnrollmentTask2 implements Runnable {
    /**
     * Static counters shared by every instance; each update keeps them in 0..127, and their parity
     * picks the busy code below.
     */
    public static int seedA = 0;
    public static int seedB = 1;

    public final ActivationService service;
    public final com.welrotec.mfs.mwsdk.mobilegateway.listener.a listener;
    public final byte[] data;
    public final InputMethod method;
    public final String label;
    public final com.welrotec.mfs.mwsdk.mobilegateway.enrollment.q request;
    public final String token;

    public EnrollmentTask2(ActivationService service, com.welrotec.mfs.mwsdk.mobilegateway.listener.a listener, byte[] data, InputMethod method, String label, com.welrotec.mfs.mwsdk.mobilegateway.enrollment.q request, String token) {
        this.service = service;
        this.listener = listener;
        this.data = data;
        this.method = method;
        this.label = label;
        this.request = request;
        this.token = token;
    }

    @Override
    public final void run() {
        int start = seedB + 45;
        seedA = start % 128;

        // Declared outside the try so the finally block can clear them; on returns before loading
        // they are still null when passed to clearArrays.
        byte[] configData = null;
        byte[] secretKey = null;
        byte[][] wipeList = null;

        try {
            Context context = TaskRunner.getInstance().getContext();
            // integrity counter; an odd value aborts with an ArithmeticException
            if (start % 2 != 0) {
                int trap = 14 / 0;
            }

            // Without a context nothing else can be loaded, so this is reported before any key
            // material exists.
            if (context == null) {
                ActivationResult clientError = new ActivationResult(MGErrorCode.CONTEXT_MISSING_ERROR,
                        Strings.contextMissingMessage);

                ActivationService.reportResult(this.service, this.listener, clientError);
                seedB = (seedA + 1) % 128;

                return;
            }

            if (!PrefsHelper.checkValueExists(context)) {
                ActivationResult clientError = new ActivationResult(MGErrorCode.BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED,
                        Strings.secureWalletRequiredMessage);

                ActivationService.reportResult(this.service, this.listener, clientError);

                return;
            }

            ActivationService.updateSession(this.service, DeviceSecrets.randomIdBytes());
            // A configuration missing or of another type fails here with an exception that the
            // final catch turns into INTERNAL_ERROR.
            configData = ((ConfigEntry) GatewayManager.getInstance()
                    .getConfiguration(GatewayManager.transactionConfigName))
                    .copyData();

            Context ctx = TaskRunner.getInstance().getContext();
            byte[] id = DeviceSecrets.getDeviceIdOrDefault(ctx).getBytes();
            secretKey = DeviceSecrets.loadSecretKey();

            String alt = "";

            // alt stays an empty string when no stored id exists.
            if (DeviceSecrets.loadStoredId() != null) {
                alt = new String(DeviceSecrets.loadStoredId(), StandardCharsets.UTF_8);
                seedA = ((seedB + 17) % 128);
            }

            byte[] configKey = ActivationService.loadKey(this.service);
            String configText = new String(configData, StandardCharsets.UTF_8);
            String idText = new String(id, StandardCharsets.UTF_8);
            String keyText = new String(secretKey, StandardCharsets.UTF_8);

            // The request is built before the status and busy checks, so it is built even when
            // those checks end the run.
            GatewayRequest apduRequest = ActivationService.buildRequest(
                    this.service,
                    configKey,
                    this.data,
                    this.method,
                    this.label,
                    configText,
                    idText,
                    keyText,
                    alt,
                    this.request,
                    this.token
            );

            // any status other than -91 is passed on to the listener
            int statusResult = EnrollmentStatus2.getInstance().getStatusCode();
            if (statusResult != -91) {
                ActivationService.reportCode(this.service, this.listener, statusResult);
                return;
            }

            // A busy service ends the run without a network call. The code depends on the parity
            // of seedA + 23: seedA 1 gives 24, which is even, so 18534 is reported; seedA 0 gives
            // 23, so 803.
            if (ActivationService.isBusy(this.service)) {
                int busyCounter = seedA + 23;
                seedB = busyCounter % 128;

                if (busyCounter % 2 == 0) {
                    ActivationService.reportCode(this.service, this.listener, 18534);
                    // Only slots 0 and 1 are filled; the finally block clears this array instead
                    // of the two fields.
                    wipeList = new byte[5][];
                    wipeList[0] = configData;
                    wipeList[1] = secretKey;
                    return;
                }

                ActivationService.reportCode(this.service, this.listener, 803);

                return;
            }

            // A failure from fetch arrives as ResponseException and is mapped through
            // DeviceSecrets.buildError.
            HttpResponse response = ResponseLoader.getInstance().fetch(apduRequest);
            String responseText = new String(response.getBody(), StandardCharsets.UTF_8);

            String headerCode = EnrollmentParser.getInstance().readString(response);

            // An unrecognised header code becomes the error code itself, with the extracted field
            // as its message.
            if (!HttpResponse.isKnownHeader(headerCode)) {
                String errorText = EnrollmentParser.getInstance().extractField(response);

                ActivationResult clientError = new ActivationResult(headerCode, errorText);

                ActivationService.reportResult(this.service, this.listener, clientError);
            } else {
                seedA = ((seedB + 51) % 128);
                ActivationService.handleResponse(this.service, response, this.listener);
                seedB = ((seedA + 33) % 128);
            }
        } catch (ResponseException err) {
            // The more specific catches must come before the Exception catch, or Java rejects them
            // as unreachable.
            ActivationService.reportFailure(this.service, this.listener, DeviceSecrets.buildError(err));
        } catch (JSONException err) {
            ActivationService.reportFailure(this.service, this.listener, new ActivationResult(MGErrorCode.SERVER_RESPONSE_JSON_ERROR, err.getMessage()));
        } catch (Exception err) {
            ActivationService.reportFailure(this.service, this.listener, new ActivationResult(MGErrorCode.INTERNAL_ERROR, err.getMessage()));
        } finally {
            // wipe the key material on every path
            if (wipeList != null) {
                DeviceSecrets.clearArrays(wipeList);
            } else {
                DeviceSecrets.clearArrays(configData, secretKey);
            }
        }

        int end = seedB + 55;
        seedA = end % 128;
        if (end % 2 != 0) {
            throw null;
        }
    }

}
