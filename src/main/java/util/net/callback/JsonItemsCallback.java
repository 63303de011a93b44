/*
 * Converts an OkHttp response holding a JSON object with an array of objects into an array of i
 * values for the listener. onResponse reads the body through ResponseErrors.readBody, walks the
 * array, builds one i per element and delivers them wrapped in ItemArrayResult through listener.b.
 * Transport failures and non-2xx codes go to listener.c as exceptions built by ResponseErrors. The
 * JSON keys and error messages come from decodeBytes. The static lastState and nextState counters,
 * shared by all instances, step mod 128 on each call.
 */
package util.net.callback;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.collections.ResponseErrors;
import util.crypto.core.RoundCounter;

public class JsonItemsCallback implements Callback {

    public final String tag;
    public final com.galtador.tpcsdk.manager.listener.b listener;
    public static final char[] emptyTable = {};
    public static int lastState;
    public static int nextState = (83 % 128);

    static {
        if ((83 % 2) == 0) {
            int i = 80 / 0;
        }
    }

    public JsonItemsCallback(final com.galtador.tpcsdk.manager.listener.b listener, final String logTag) {
        this.listener = listener;
        this.tag = logTag;
    }

    @Override
    public void onFailure(@NotNull final Call call, @NotNull final IOException e) {
        final String logTag = this.tag;
        lastState = ((nextState + 61) % 128);
        final TPCSDKException exception = ResponseErrors
                .buildException(e, (decodeBytes(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "")).intern(), logTag);
        listener.c(exception);
        int i = nextState + 115;
        lastState = i % 128;
        if ((i % 2) != 0) {
            throw null;
        }
    }

    @Override
    public void onResponse(@NotNull final Call call, @NotNull final Response response) throws
            IOException {
        nextState = ((lastState + 125) % 128);
        String logTag = this.tag;
        if (response.isSuccessful()) {
            // This list stays empty when the body is null or the array key is absent, and
            // listener.b then receives a zero-length array.
            final ArrayList<com.galtador.tpcsdk.model.i> scanStates = new ArrayList<>();
            if (response.body() != null) {
                try {
                    final JSONArray itemsArray = new JSONObject(ResponseErrors.readBody(response))
                            .optJSONArray((decodeBytes((ViewConfiguration.getFadingEdgeLength() >> 16) + 127,
                            "")).intern());
                    if (itemsArray != null) {
                        nextState = (((lastState + 83) % 128));
                        for (int i = 0; i < itemsArray.length(); i++) {
                            final JSONObject itemObject = itemsArray.getJSONObject(i);
                            final com.galtador.tpcsdk.model.i item = new com.galtador.tpcsdk.model.i();
                            // getString throws JSONException when the key is absent, which ends
                            // the loop and jumps to the catch; the optInt reads below fall back to
                            // 0 instead.
                            itemObject.getString((decodeBytes(127 + KeyEvent.getDeadChar(0, 0), ""))
                                    .intern());
                            // Writes a static field of i, so every parsed element changes state
                            // shared by all i instances.
                            com.galtador.tpcsdk.model.i.a = (com.galtador.tpcsdk.model.i.b + 121) % 128;
                            itemObject.getString((decodeBytes(AndroidCharacter.getMirror('0') + 79, ""))
                                    .intern());
                            com.galtador.tpcsdk.model.i.a();
                            itemObject.optInt((decodeBytes((ViewConfiguration.getTouchSlop() >> 8) + 127,
                                    "")).intern());
                            final int counter = com.galtador.tpcsdk.model.i.b;
                            final int masked = counter & 83;
                            final int next = masked + ((counter ^ 83) | masked);
                            com.galtador.tpcsdk.model.i.a = next % 128;
                            if ((next % 2) != 0) {
                                throw null;
                            }
                            itemObject.optInt((decodeBytes((127 - TextUtils
                                    .getOffsetBefore("", 0)), "")).intern());
                            com.galtador.tpcsdk.model.i.b();
                            scanStates.add(item);
                        }
                    }
                } catch (final JSONException e) {
                    // Execution continues after this call, so listener.b still receives the items
                    // added before the failing element, and one response can produce both calls.
                    listener.c(new TPCSDKException(
                            TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_RESPONSE, logTag));
                }
                scanStates.size();
            }
            // toArray with an array of exactly the list's size fills that array in list order.
            com.galtador.tpcsdk.model.i[] stArr = new com.galtador.tpcsdk.model.i[scanStates.size()];
            scanStates.toArray(stArr);
            listener.b(new ItemArrayResult(this, stArr));
            lastState = ((nextState + 15) % 128);
        } else {
            // A non-2xx response skips the body and goes straight to listener.c.
            listener.c(ResponseErrors.buildException(response,
                    (decodeBytes(127 - Drawable.resolveOpacity(0, 0), ""))
                            .intern(),
                    logTag));
        }
    }

    // Decodes an obfuscated string constant by reverse table lookup of its bytes.
    public static String decodeBytes(int n, String str) {
        try {
            byte[] bytes = str.getBytes("");
            // The lock is taken because RoundCounter.index and RoundCounter.input are static
            // fields that concurrent decodes would otherwise overwrite.
            synchronized (RoundCounter.lock) {
                final char[] table = emptyTable;
                final char[] output = new char[RoundCounter.input = bytes.length];
                for (RoundCounter.index = 0; RoundCounter.index < RoundCounter.input; RoundCounter.index++) {
                    // Bytes are read back to front, so with 3 bytes output[0] uses bytes[2] and
                    // output[2] uses bytes[0]; each byte, offset by n, indexes table, and 37 is
                    // subtracted. n plus each signed byte must stay within the table.
                    output[RoundCounter.index] = (char) (table[n + bytes[
                            (RoundCounter.input - 1) - RoundCounter.index]] - 37);
                }
                return new String(output);
            }
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the checked exception propagates as is. The
        // RuntimeException return type lets callers write throw rethrow(e) in methods that must
        // return a value.
        throw (T) thrown;
    }
}
