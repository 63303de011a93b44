/*
 * Installs the callback as the session's listener, then either hands the session to resumeAt or
 * fetches the card details for the token. If the details load, the certificate is reported not
 * expired and retry is false, CardDetailsTask is posted to the main thread. Otherwise card
 * parameters are built through ParamsRequest, and a successful non-FAILURE response posts
 * RetryTask instead. An InternalComponentException, a failed details fetch, a failed parameter
 * result, and a null or FAILURE response each become an error model for reportError or
 * reportServerError.
 */
package util.provisioning2;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

import java.util.Map;

import util.sdk.strings.decoder.IndexState;
import util.context.AppContext;
import util.sdk.wallet.card.AidRequest;
import util.card.ProvisioningErrors;
import util.provisioning.ParamsRequest;
import util.provisioning.ServerResponse;

/*
 * Background task that checks the card details and the Visa ODA certificate,
 * then either completes directly or refreshes the card parameters first.
 */
public final class EnrollmentTask implements Runnable {

    /**
     * Shared with CardDetailsTask and RetryTask, which read the stored listener back from it.
     */
    public final ConfigModule session;
    public final com.welrotec.mfs.mwsdk.provisioning.listener.e callback;
    /**
     * Identifies the card for AidRequest and ParamsRequest and is copied into some of the error
     * models.
     */
    public final String cardToken;
    /**
     * Forces the parameter refresh even when the certificate is not expired.
     */
    public final boolean retry;

    public EnrollmentTask(ConfigModule session, com.welrotec.mfs.mwsdk.provisioning.listener.e callback,
                          String cardToken, boolean retry) {
        this.session = session;
        this.callback = callback;
        this.cardToken = cardToken;
        this.retry = retry;
    }

    /*
     * Decodes an obfuscated string from the character table into out[0].
     */
    public static void decodeChars(int length, int offset, char key, Object[] out) {
        // Precondition: the table must hold at least offset+length entries.
        IndexState state = new IndexState();
        long[] values = new long[length];
        state.index = 0;
        while (state.index < length) {
            int index = state.index;
            // Each value XORs three terms: the table char XORed with a constant, the index times a
            // second constant, and the key. The (char) cast applies only to the first term, and
            // the long result is narrowed to a char in the next loop.
            values[index] = (char) (int) (EMPTY_CHARS[offset + index] ^ 0x2fd3bb376e399c01L) ^ index * -9026515042960998836L ^ key;
            state.index = index + 1;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            opCounter = (opIndex + 7) % 128;
            int index = state.index;
            // Keeping only the low 16 bits drops everything the long multiplication put above
            // them.
            decoded[index] = (char) (int) values[index];
            state.index = index + 1;
        }
        String result = new String(decoded);
        opIndex = (opCounter + 41) % 128;
        out[0] = result;
    }

    @Override
    public final void run() {
        try {
            try {
                if (false) {
                    throw (InternalComponentException) null;
                }
                // Installed before any resume or fetch, so CardDetailsTask and RetryTask later
                // find it through getListener.
                ConfigModule.setListener(session, callback);

                // Any value other than -91 goes to resumeAt and ends this run; only -91 falls
                // through to the card-details fetch.
                int resumePoint = ConfigModule.getResumePoint(session);
                if (resumePoint != -91) {
                    ConfigModule.resumeAt(session, resumePoint);
                    return;
                }
            } catch (InternalComponentException exception) {
                // Installed again here so reportError reaches the callback even if the first
                // setListener threw.
                ConfigModule.setListener(session, callback);
                StringBuilder builder = new StringBuilder();
                int threadPriority;
                try {
                    Object[] args = {0};
                    // The thread priority is read through reflection. invoke wraps failures in
                    // InvocationTargetException, so the cause is rethrown when there is one.
                    threadPriority = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                            .invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) (33171 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                Object[] prefixOut = new Object[1];
                // Android thread priorities run from -20 to 19, so (priority+20)>>6 is 0 and the
                // length stays 28. getAbsoluteGravity(0,0) gives offset 0, and getMinVolume's 0.0
                // leaves the key at 33171.
                decodeChars(28 - (threadPriority + 20 >> 6), absoluteGravity, key, prefixOut);
                // The decoded text is put in front of the exception message in the error report.
                String message = builder.append(((String) prefixOut[0]).intern()).append(exception.getMessage()).toString();
                ConfigModule.reportError(session, new com.welrotec.mfs.mwsdk.provisioning.model.a(
                        ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR,
                        0,
                        0,
                        cardToken,
                        message,
                        null
                ));
                return;
            }

            ConfigModule.setListener(session, callback);

            com.welrotec.mfs.mwsdk.utils.async.b details = new AidRequest(cardToken).getCardDetails(null).waitToComplete();

            if (details.isSuccessful()) {
                boolean certExpired = ((com.welrotec.mfs.mwsdk.dcm.f) details.getResult()).isVisaODACertificateExpired();

                // Only a non-expired certificate with retry false skips the parameter refresh;
                // either condition alone sends the flow to ParamsRequest.
                if (!certExpired && !retry) {
                    AppContext ctx = AppContext.getInstance();
                    ctx.runOnMainThread(new CardDetailsTask(this));
                } else {
                    ParamsRequest t2Params = new ParamsRequest();
                    t2Params.setAccountId(cardToken);

                    com.welrotec.mfs.mwsdk.utils.async.b t2 = t2Params.buildParams();
                    // When buildParams returns null, none of the branches below runs.
                    if (t2 != null) {
                        if (t2.isSuccessful()) {
                            ServerResponse serverResponse = (ServerResponse) t2.getResult();
                            // A successful result with no response goes to reportServerError,
                            // unlike the other failures, which use reportError.
                            if (serverResponse == null) {
                                // resolveOpacity(0,0) returns 0, giving length 20. A positive
                                // uptime gives offset 28, and the packed position type of 0 is the
                                // group type 0, giving key 0.
                                int length = Drawable.resolveOpacity(0, 0) + 20;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int offset = 29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char key = (char) ExpandableListView.getPackedPositionType(0L);
                                Object[] messageOut = new Object[1];
                                decodeChars(length, offset, key, messageOut);
                                String message = ((String) messageOut[0]).intern();
                                ConfigModule.reportServerError(session, new com.welrotec.mfs.mwsdk.provisioning.model.a(
                                        ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR,
                                        0,
                                        0,
                                        null,
                                        message,
                                        null
                                ));
                            } else if (serverResponse.getType() == ServerResponse.RequestType2.FAILURE) {
                                // The server's status code, error code, message and details are
                                // carried into the error model.
                                Map<String, String> responseDetails = serverResponse.getDetails();
                                ConfigModule.reportError(session, new com.welrotec.mfs.mwsdk.provisioning.model.a(
                                        ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR,
                                        serverResponse.getStatusCode(),
                                        serverResponse.getErrorCode(),
                                        null,
                                        serverResponse.getMessage(),
                                        responseDetails
                                ));
                            } else {
                                AppContext ctx = AppContext.getInstance();
                                // Any response type other than FAILURE counts as success and posts
                                // RetryTask.
                                ctx.runOnMainThread(new RetryTask(this));
                            }
                        } else {
                            // A failed async result is converted into an error model by
                            // ProvisioningErrors.fromAsyncResult.
                            ConfigModule.reportError(session, ProvisioningErrors.fromAsyncResult(t2));
                        }
                    }
                }
            } else {
                // A failed details fetch keeps only the result's error code and message, with
                // status 0.
                ConfigModule.reportError(session, new com.welrotec.mfs.mwsdk.provisioning.model.a(
                        ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR,
                        0,
                        details.getErrorCode(),
                        cardToken,
                        details.getErrorMessage(),
                        null
                ));
            }
        } catch (Throwable undeclared) {
            // Checked throwables, such as those from the reflective call, leave run unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Control-flow counters
    public static int opIndex = 1;
    public static int opCounter = 0;
    public static final char[] EMPTY_CHARS = new char[0];
}
