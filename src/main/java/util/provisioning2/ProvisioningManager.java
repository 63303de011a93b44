/*
 * Runs data preparation requests. requestDataPreparation checks enrollment and its arguments,
 * decodes the payload's string values in place with decodeStrings, and starts a thread running
 * DataPreparationTask. The task executes a JsonPayloadRequest, then either wraps a TokenPayload
 * result in a DataPreparationResponse or maps the failure with ProvisioningErrors.fromAsyncResult.
 * Results reach the main thread through postDataPreparationResponse or postError, the latter via
 * notifyError. The static flowState and flowStep counters are updated by nearly every method, both
 * on the caller's thread and on the worker thread.
 */
package util.provisioning2;

import android.content.Context;
import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.provisioning.model.DataPreparationResponse;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import util.sdk.core.codec.Base64Codec;
import util.context.AppContext;
import util.codec2.BinaryCodec;
import util.card.ProvisioningErrors;
import util.store.SecureLogger;
import util.provisioning.JsonPayloadRequest;
import util.provisioning.TokenPayload;
import util.codec.StringTable;

public class ProvisioningManager implements com.welrotec.mfs.mwsdk.sdkconfig.a {
    public static int flowState;
    /**
     * Created lazily by getInstance while it holds the class lock.
     */
    public static ProvisioningManager instance;
    public static int flowStep;

    static {
        flowStep = 1;
        int state = flowState;
        // (state & 0x4b) + (state | 0x4b) equals state + 75. With flowState still 0 at class load,
        // this sets flowStep to 75.
        flowStep = ((state & 0x4b) + (state | 0x4b)) % 128;
    }

    /**
     * A static bridge that lets the inner task post an error through a given manager. postError
     * does the actual dispatch.
     */
    public static void notifyError(ProvisioningManager manager, String requestId,
            com.welrotec.mfs.mwsdk.provisioning.model.a error) {
        int i1 = flowState + 21;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        manager.postError(requestId, error);
        if (i2 == 0) {
            throw null;
        }
    }

    public static void advanceFlow() {
        int i1 = (flowState + 113) % 128;
        flowStep = i1;
        // (i1 ^ 0x73) + ((i1 & 0x73) << 1) equals i1 + 115. Starting from 0, flowStep becomes 113
        // and flowState becomes (113 + 115) % 128 = 100.
        flowState = ((i1 ^ 0x73) + ((i1 & 0x73) << 1)) % 128;
    }

    /**
     * Decodes every string value of the object in place, descending into nested objects.
     */
    public static void decodeStrings(JSONObject object) {
        // Every string value must be hex text whose bytes are Base64. hexToBytes converts the hex,
        // Base64Codec decodes it, and new String uses the platform default charset. Nested objects
        // are decoded recursively; arrays, numbers and booleans are left untouched.
        int state = flowState;
        flowStep = ((state & 0x37) + (state | 0x37)) % 128;
        try {
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                int step = flowStep;
                flowState = (((step | 0x71) << 1) - (step ^ 0x71)) % 128;
                String key = iterator.next();
                Object value = object.opt(key);
                if (value instanceof String) {
                    // Overwriting an existing key does not change the key set, so the keys()
                    // iteration keeps working.
                    object.put(key, new String(Base64Codec.instance.decode(BinaryCodec.hexToBytes(object.getString(key)))));
                }
                if (!(value instanceof JSONObject)) {
                    continue;
                }
                int i1 = flowState + 119;
                flowStep = i1 % 128;
                int i2 = i1 % 2;
                if (i2 != 0) {
                    decodeStrings((JSONObject) value);
                    continue;
                }
                decodeStrings((JSONObject) value);
                throw null;
            }
        } catch (JSONException e) {
            // A JSONException from getString or put is replaced by an IllegalArgumentException
            // with a fixed message, dropping the original cause.
            throw new IllegalArgumentException(StringTable.invalidPayloadMessage);
        }
        int step = flowStep;
        int i1 = (step ^ 0x3b) + ((step & 0x3b) << 1);
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public static void checkInstance(ProvisioningManager manager) {
        int state = flowState;
        // ((state | 0x65) << 1) - (state ^ 0x65) equals state + 101. getClass() on the next line
        // serves only to throw NullPointerException when manager is null.
        flowStep = (((state | 0x65) << 1) - (state ^ 0x65)) % 128;
        manager.getClass();
        int state1 = flowState;
        flowStep = ((state1 ^ 1) + ((state1 & 1) << 1)) % 128;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance. The
     * Context argument is not used.
     */
    public static synchronized ProvisioningManager getInstance(Context context) {
        int state = flowState;
        flowStep = ((state & 0x27) + (state | 0x27)) % 128;
        if (instance == null) {
            instance = new ProvisioningManager();
            int state1 = flowState;
            flowStep = (((state1 | 0x13) << 1) - (state1 ^ 0x13)) % 128;
        }
        ProvisioningManager provisioningManager = instance;
        int i1 = flowStep + 35;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            return provisioningManager;
        }
        throw null;
    }

    public final void postError(String requestId, com.welrotec.mfs.mwsdk.provisioning.model.a error) {
        // Delivery is queued to the main thread, so postError returns before the error task runs.
        AppContext.getInstance().runOnMainThread(new DataPreparationErrorTask(this, requestId, error));
        int i1 = flowStep + 75;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public final void postDataPreparationResponse(String requestId, DataPreparationResponse response) {
        // As with postError, the response is handed off to the main thread and this method returns
        // right after queuing it.
        AppContext.getInstance().runOnMainThread(new DataPreparationResultTask(this, requestId, response));
        int state = flowState;
        int i1 = (state & 0x51) + (state | 0x51);
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public void initialize() {
        String tag = StringTable.tag;
        // Passes a StringBuilder seeded with StringTable.logPrefix, the initialize message and the
        // tag to d.z. Apart from the counters, nothing else is set up.
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefix), StringTable.initializeMessage, tag);
        int step = flowStep;
        flowState = ((step & 0x3b) + (step | 0x3b)) % 128;
    }

    /**
     * Validation and payload decoding run on the caller's thread; the request itself runs on a new
     * thread.
     */
    public void requestDataPreparation(String requestId, String requestKey, JSONObject payload,
            com.welrotec.mfs.mwsdk.provisioning.listener.c listener) {
        String tag = StringTable.tag;
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.logPrefix),
                StringTable.requestDataPreparationMessage, tag);
        int step = flowStep;
        flowStep = ((flowState = (((step | 0x41) << 1) - (step ^ 0x41)) % 128) + 95) % 128;
        // The session returned by provisioning.a.a() is cast to ProvisioningSession. Only
        // ENROLLMENT_COMPLETE leads into argument validation; any other status goes to the
        // enrollment-required path at the end.
        if (((ProvisioningSession) com.welrotec.mfs.mwsdk.provisioning.a.a()).isEnrolled() == EnrollmentStatus.ENROLLMENT_COMPLETE) {
            int step1 = flowStep;
            int i1 = step1 + 3;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                flowState = (((step1 | 0x4d) << 1) - (step1 ^ 0x4d)) % 128;
                // requestId and requestKey must be non-empty, payload must be non-null with
                // non-empty text, and listener must be non-null. Any failed check breaks out to
                // the IllegalArgumentException below.
                validation: {
                    if (!TextUtils.isEmpty(requestId)) {
                        int i2 = flowState + 97;
                        flowStep = i2 % 128;
                        if (i2 % 2 == 0) {
                            boolean empty = TextUtils.isEmpty(requestKey);
                            int i3 = 26 / 0;
                            if (empty) {
                                break validation;
                            }
                        } else if (TextUtils.isEmpty(requestKey)) {
                            break validation;
                        }
                        if (payload != null) {
                            int i3 = flowStep + 5;
                            flowState = i3 % 128;
                            if (i3 % 2 != 0) {
                                payload.toString().equals("");
                                throw null;
                            }
                            if (!payload.toString().equals("") && listener != null) {
                                int i4 = flowStep + 25;
                                flowState = i4 % 128;
                                if (i4 % 2 != 0) {
                                    throw null;
                                }
                                // Decoding happens before the thread starts, so a malformed value
                                // raises IllegalArgumentException in the caller and no thread is
                                // created. The task receives the same payload object, already
                                // decoded.
                                decodeStrings(payload);
                                // Only the id, key and payload go to the task. Its results come
                                // back through this manager's post methods, not through the
                                // listener argument.
                                new Thread(new DataPreparationTask(requestId, requestKey, payload)).start();
                                int state = flowState;
                                int i5 = (state ^ 0x25) + ((state & 0x25) << 1);
                                flowStep = i5 % 128;
                                if (i5 % 2 == 0) {
                                    int i6 = 20 / 0;
                                }
                                int step2 = flowStep;
                                flowState = ((step2 ^ 0x47) + ((step2 & 0x47) << 1)) % 128;
                                return;
                            }
                        }
                    }
                }
                throw new IllegalArgumentException(StringTable.invalidArgumentsMessage);
            }
        } else {
            int state = flowState;
            flowStep = ((state ^ 0x55) + ((state & 0x55) << 1)) % 128;
        }
        // Reached when enrollment is not complete. The listener is told on the caller's thread
        // through a(), unlike worker results, which arrive on the main thread.
        new com.welrotec.mfs.mwsdk.provisioning.model.a(ProvisioningServiceErrorCodes.ENROLLMENT_REQUIRED, 0, 0, null,
                StringTable.enrollmentRequiredMessage, null);
        listener.a();
        int step3 = flowStep;
        flowState = ((step3 ^ 0x33) + ((step3 & 0x33) << 1)) % 128;
        int step4 = flowStep;
        flowState = ((step4 ^ 0x47) + ((step4 & 0x47) << 1)) % 128;
    }

    public void reset() {
        // Only writes a debug line made of the prefix and a fixed suffix; no manager state is
        // cleared.
        SecureLogger.debug(StringTable.tag, StringTable.logPrefix + "30");
        int step = flowStep;
        flowState = ((step ^ 0x65) + ((step & 0x65) << 1)) % 128;
    }

    /**
     * An inner, non-static class, so run() can post results through the enclosing manager as
     * ProvisioningManager.this.
     */
    public final class DataPreparationTask implements Runnable {
        public static int runState;
        public static int runStep = 1;
        public final String requestId;
        public final String requestKey;
        public final JSONObject payload;

        public DataPreparationTask(String requestId, String requestKey, JSONObject payload) {
            this.requestId = requestId;
            this.requestKey = requestKey;
            this.payload = payload;
        }

        @Override
        public final void run() {
            String id = requestId;
            // Runs on the worker thread, and the result is inspected immediately after execute()
            // returns.
            com.welrotec.mfs.mwsdk.utils.async.b asyncResult = new JsonPayloadRequest(id, requestKey, payload).execute();
            ProvisioningManager manager = ProvisioningManager.this;
            // There are three outcomes. A null or unsuccessful result is reported as an error, and
            // so is a successful result whose TokenPayload is null. Otherwise a response is built
            // from the payload's label and data.
            if (asyncResult != null) {
                int step = runStep;
                runState = ((step & 0x61) + (step | 0x61)) % 128;
                if (asyncResult.isSuccessful()) {
                    runState = (runStep + 121) % 128;
                    ProvisioningManager.advanceFlow();
                    // The cast assumes that a successful JsonPayloadRequest result is a
                    // TokenPayload; any other type throws ClassCastException on this worker
                    // thread.
                    TokenPayload tokenPayload = (TokenPayload) asyncResult.getResult();
                    if (tokenPayload == null) {
                        int i2 = runState + 91;
                        runStep = i2 % 128;
                        if (i2 % 2 == 0) {
                            ProvisioningManager.notifyError(manager, id, ProvisioningErrors.fromAsyncResult(asyncResult));
                            throw null;
                        }
                        ProvisioningManager.notifyError(manager, id, ProvisioningErrors.fromAsyncResult(asyncResult));
                    } else {
                        DataPreparationResponse response = new DataPreparationResponse(tokenPayload.getLabel(),
                                tokenPayload.getData());
                        int flow = ProvisioningManager.flowStep;
                        int i2 = (flow & 0x31) + (flow | 0x31);
                        ProvisioningManager.flowState = i2 % 128;
                        int i3 = i2 % 2;
                        manager.postDataPreparationResponse(id, response);
                        if (i3 != 0) {
                            int i4 = 99 / 0;
                        }
                        int step1 = runStep;
                        runState = (((step1 | 0x63) << 1) - (step1 ^ 0x63)) % 128;
                    }
                } else {
                    ProvisioningManager.advanceFlow();
                    ProvisioningManager.notifyError(manager, id, ProvisioningErrors.fromAsyncResult(asyncResult));
                    runState = (runStep + 75) % 128;
                }
            } else {
                ProvisioningManager.advanceFlow();
                // Here asyncResult is null, and it is passed as null to fromAsyncResult to build
                // the error.
                ProvisioningManager.notifyError(manager, id, ProvisioningErrors.fromAsyncResult(asyncResult));
                runState = (runStep + 75) % 128;
            }
            System.identityHashCode(this);
            System.identityHashCode(this);
        }
    }
}
