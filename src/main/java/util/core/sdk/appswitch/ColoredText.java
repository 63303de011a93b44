/*
 * Handles the reply to a request. On success it reads the enrollment parser's status string,
 * parses the body into a list of payloads and copies the first one into a ReplyItem. On a status
 * that is not a known header, an empty list or a JSONException, it records a message and closes
 * the session guard. onResponse and onError both end by logging a session message and calling
 * callback.a(). The guard is an inner instance bound to the ClientSession given to the
 * constructor, while failed and lastMessage are instance fields that persist between calls.
 */
package util.core.sdk.appswitch;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;

import util.codec.StringTable;
import util.encoding.DeviceSecrets;
import util.enrollment.ActivationResult;
import util.enrollment.EnrollmentParser;
import util.enrollment.Payload;
import util.http.HttpResponse;
import util.http.ResponseException;
import util.http.ResponseListener;
import util.store.SecureLogger;

public final class ColoredText implements ResponseListener {
    // Rolling counters updated on every access.
    public static int lastIndex;
    public static int baseIndex = 1;
    public final com.welrotec.mfs.mwsdk.mobilegateway.utils.a callback;
    public final ClientSession.SessionGuard sessionGuard;
    public String lastMessage;
    public boolean failed;

    public ColoredText(ClientSession clientSession, com.welrotec.mfs.mwsdk.mobilegateway.utils.a callback) {
        this.callback = callback;
        // SessionGuard is an inner class, so it must be created through clientSession; each
        // listener built here gets its own guard.
        sessionGuard = clientSession.new SessionGuard();
        lastMessage = "";
        failed = false;
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) {
        try {
            ClientSession.checkpoint();
            new String(httpResponse.getBody(), StandardCharsets.UTF_8);
            String string = EnrollmentParser.getInstance().readString(httpResponse);
            // A status string that HttpResponse does not accept as a known header counts as a
            // failure, and the message then comes from extractField on the same response, not from
            // the payload list.
            if (!HttpResponse.isKnownHeader(string)) {
                failed = true;
                lastMessage = EnrollmentParser.getInstance().extractField(httpResponse);
                ClientSession.checkpoint();
            } else {
                // Counter sums stay in 0..127 through % 128; for example baseIndex 1 gives
                // lastIndex (1 + 123) % 128 = 124.
                lastIndex = (baseIndex + 123) % 128;
                ClientSession.checkpoint();
                List<Payload> artItems = EnrollmentParser.getInstance().parseArtItems(httpResponse.getBody());
                if (artItems.isEmpty()) {
                    failed = true;
                    lastMessage = StringTable.noItemsMessage;
                    ClientSession.checkpoint();
                    // ((x | 33) << 1) - (x ^ 33) equals x + 33, so lastIndex 124 gives (124 + 33)
                    // % 128 = 29.
                    baseIndex = (((lastIndex | 33) << 1) - (lastIndex ^ 33)) % 128;
                } else {
                    // Only the first payload is used; any later entries in the list are ignored.
                    ReplyItem size = new ReplyItem();
                    Payload payload = artItems.get(0);
                    String tag = payload.getTag();
                    if (!TextUtils.isEmpty(tag)) {
                        int next = baseIndex + 15;
                        lastIndex = next % 128;
                        ((SizeSetter) size.getSize()).setWidth(Integer.parseInt(tag));
                        if (next % 2 != 0) {
                            int unused = 81 / 0;
                        }
                    }
                    String label = payload.getLabel();
                    if (!TextUtils.isEmpty(label)) {
                        baseIndex = (lastIndex + 99) % 128;
                        ((SizeSetter) size.getSize()).setHeight(Integer.parseInt(label));
                        lastIndex = (((baseIndex | 89) << 1) - (baseIndex ^ 89)) % 128;
                    }
                    size.setData(payload.getData());
                    size.setName(payload.getName());
                    // On success the guard is updated but not finished; finish() runs only on the
                    // failure paths and in onError.
                    sessionGuard.update();
                    if ((ClientSession.SessionGuard.state + 3) % 2 != 0) {
                        int unused = 97 / 0;
                    }
                    ClientSession.checkpoint();
                }
                lastIndex = (baseIndex + 25) % 128;
            }
            // Nothing in this class sets failed back to false, so after one failure every later
            // onResponse on the same instance also takes this branch.
            if (failed) {
                // The ActivationResult is built from the status and message but is not stored or
                // passed on here.
                new ActivationResult(string, lastMessage);
                sessionGuard.update();
                sessionGuard.finish();
                baseIndex = (lastIndex + 17) % 128;
            }
            lastIndex = ((baseIndex & 119) + (baseIndex | 119)) % 128;
        } catch (JSONException exception) {
            // JSON errors from any parser step close the session like a failure, using the error
            // title and the exception message.
            new ActivationResult(StringTable.errorTitle, exception.getMessage());
            sessionGuard.update();
            sessionGuard.finish();
        }
        SecureLogger.debug(StringTable.sessionTag, StringTable.sessionMessage);
        callback.a();
        baseIndex = (((lastIndex | 95) << 1) - (lastIndex ^ 95)) % 128;
    }

    @Override
    public final void onError(ResponseException e) {
        // The error path skips parsing: the error is reported, the guard is updated and finished,
        // and then the log and callback run in the same order as at the end of onResponse.
        lastIndex = (((baseIndex | 45) << 1) - (baseIndex ^ 45)) % 128;
        ClientSession.SessionGuard sessionGuard = this.sessionGuard;
        com.welrotec.mfs.mwsdk.mobilegateway.utils.a callback = this.callback;
        DeviceSecrets.reportError(e);
        sessionGuard.update();
        sessionGuard.finish();
        ClientSession.checkpoint();
        SecureLogger.debug(StringTable.sessionTag, StringTable.sessionMessage);
        callback.a();
    }
}
