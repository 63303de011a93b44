/*
 * Runs one session lookup for a token against a ConfigModule controller. run first binds the
 * listener and reads the controller status. Only status -91 lets the lookup go on. If SecurePrefs
 * does not yet hold the token, a SessionRequest is sent, and its outcome is routed to fail,
 * reportError or reportMessage. A stored token instead clears the cache and fires the completion
 * callback. The static phase and seqLimit counters are shared by every instance and rewritten by
 * decodeString.
 */
package util.provisioning2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

import util.card.ProvisioningErrors;
import util.config.SecurePrefs;
import util.provisioning.ServerResponse;
import util.provisioning.SessionRequest;
import util.codec6.IntPair;

public final class LookupTask implements Runnable
{
    /**
     * Static counters kept in 0..127 by the modulo steps in decodeString, and shared across all
     * LookupTask instances.
     */
    public static int phase = 1, seqLimit;
    public final String token;
    public final ConfigModule controller;
    /**
     * Bound to the controller at the start of run, so every later outcome, including the exception
     * path, reaches this listener.
     */
    public final com.welrotec.mfs.mwsdk.provisioning.listener.e listener;

    public LookupTask(ConfigModule controller, com.welrotec.mfs.mwsdk.provisioning.listener.e listener, String token)
    {
        this.controller = controller;
        this.listener = listener;
        this.token = token;
    }

    /**
     * Result is returned through out[0], with one output char per input char, so the key never
     * changes the length; each char is XORed with index times key and then with a fixed 64-bit
     * constant.
     */
    public static void decodeString(String encoded, int key, Object[] out) {
        seqLimit = (phase + 53) % 128;
        char[] characters;
        if (seqLimit % 2 != 0) {
            characters = encoded.toCharArray();
            int temp = 66 / 0;
        } else
            characters = encoded.toCharArray();
        // first holds the key and second serves as the loop index for both passes.
        IntPair indexAndKey = new IntPair();
        indexAndKey.first = key;
        char[] input = (char[])characters;
        long[] intermediate = new long[input.length];
        for (indexAndKey.second = 0;
             indexAndKey.second < input.length;
             indexAndKey.second++) {
                // The cast makes index times key a long product, so a large key does not wrap in
                // int; for index 3 and key 1000 the char is XORed with 3000 before the constant.
                intermediate[indexAndKey.second] =
                        ((long)input[indexAndKey.second]
                                ^ (long)indexAndKey.second * indexAndKey.first)
                                ^ 0x634d36ed7763e71bL;
                seqLimit = (phase + 115) % 128;
        }
        char[] output = new char[intermediate.length];
        phase = (seqLimit + 17) % 128;
        for (indexAndKey.second = 0;
             indexAndKey.second < input.length;
             indexAndKey.second++) {
                // The char cast keeps only the low 16 bits, so the upper bits of the constant and
                // of index times key drop out of the result.
                output[indexAndKey.second] = (char)(int)intermediate[indexAndKey.second];
                seqLimit = (phase + 53) % 128;
        }
        out[0] = new String(output);
    }

    @Override
    public final void run()
    {
        // Bound before the status read so handleStatus, fail and reportError all see this
        // listener.
        ConfigModule.bindListener(controller, this.listener);
        try {
            int step = ConfigModule.readStatus(controller);
            // Any status other than -91 is handled by the controller and ends the lookup here; -91
            // falls through to the token check.
            if (step != -91)
            {
                ConfigModule.handleStatus(controller, step);
                return;
            }
        } catch (InternalComponentException e) {
            // Pending state is cleared before fail is reported, and the message is a decoded
            // prefix followed by the exception's own message.
            ConfigModule.clearPending(controller);
            ProvisioningServiceErrorCodes c = ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR;
            Object[] out = new Object[1];
            decodeString("", 60161 - (KeyEvent.getMaxKeyCode() >> 16), out);
            ConfigModule.fail(controller, null, c, ((String) out[0]).intern()
                    +e.getMessage());
            return;
        }

        final String t = this.token;
        // A token that is already stored skips the network request entirely.
        if (!SecurePrefs.isStored(t)) {
            final SessionRequest sessionRequest = new SessionRequest();
            sessionRequest.setSessionToken(t);
            final com.welrotec.mfs.mwsdk.utils.async.b sessionTask = sessionRequest.execute();
            // A null task ends run without any callback to the controller.
            if (sessionTask != null) {
                if (sessionTask.isSuccessful()) {
                    final ServerResponse response = (ServerResponse) sessionTask.getResult();
                    // A successful task whose result is null is still reported as
                    // COMMON_SERVER_ERROR.
                    if (response == null) {
                        ProvisioningServiceErrorCodes c = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
                        Object[] out = new Object[1];
                        decodeString("",
                                ExpandableListView.getPackedPositionGroup(0L) + 50423, out);
                        ConfigModule.fail(controller, null, c, ((String) out[0]).intern());
                    } else if (response.getType() == ServerResponse.RequestType2.FAILURE) {
                        ConfigModule.reportError(controller, new com.welrotec.mfs.mwsdk.provisioning.model.a(
                                ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR,
                                response.getStatusCode(), response.getSubCode(), null,
                                response.getMessage(), response.getDetail()));
                    } else {
                        // The token is saved only on success, so later runs for the same token
                        // take the stored branch and call onComplete.
                        SecurePrefs.save(t);
                        Object[] out = new Object[1];
                        decodeString("", 19266 - TextUtils.indexOf("", '0', 0, 0), out);
                        ConfigModule.reportMessage(controller, ((String) out[0]).intern());
                    }
                } else {
                    // An unsuccessful async task is turned into an error model by
                    // ProvisioningErrors.fromAsyncResult.
                    ConfigModule.reportError(controller, ProvisioningErrors.fromAsyncResult(sessionTask));
                }
            }
        } else {
            // The cache is cleared before completion fires, so onComplete runs against an emptied
            // cache.
            ConfigModule.clearCache();
            ConfigModule.getCompletion(controller).onComplete();
        }
    }
}
