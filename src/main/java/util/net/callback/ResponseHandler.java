/*
 * Handles the outcome of an OkHttp call and reports it to a transaction listener. A network
 * failure or a non-successful response is turned into an error through ResponseErrors, tagged with
 * the server URL. A successful body is parsed as JSON, and each element of one array in it yields
 * a CryptoState; all of them are handed to onSuccess as an array. Key names and error tags are
 * produced at run time by two string decoders, each holding its own lock while it steps shared
 * static index fields. Static counters stepped modulo 128 run through every method and are shared
 * by all instances.
 */
package util.net.callback;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.BundleHelper;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TransactionCallback;
import com.galtador.tpcsdk.model.CryptoState;
import com.galtador.tpcsdk.model.ResultProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.collections.ResponseErrors;
import util.crypto.core.ByteDecoder;
import util.crypto.core.CharPermuter;

/**
 * Each instance pairs one listener with the URL that is passed into every error it builds.
 */
public class ResponseHandler implements Callback {

  // Control-flow counters; some branches below throw depending on their parity.
  public static int flowCounter = 1;
  /**
   * Lookup table that unscramble indexes with a byte value plus an offset; an index outside it
   * makes unscramble throw.
   */
  public static final char[] TABLE = {};
  /**
   * Stepped modulo 128 together with flowCounter across the methods; the static block leaves it at
   * 4.
   */
  public static int flowState;

  public final TransactionCallback listener;
  public final String serverUrl;

  static {
    int seed = 1 + 3;
    flowState = seed % 128;
    if (seed % 2 != 0) {
      int unused = 67 / 0;
    }
  }

  public ResponseHandler(TransactionCallback listener, String url) {
    this.listener = listener;
    this.serverUrl = url;
  }

  @Override
  public void onFailure(@NotNull Call call, @NotNull IOException errorMessage) {
    // With flowCounter at its initial 1, round is 6, so flowState becomes 6 and the even branch
    // takes the key-repeat timeout shifted right by 16 bits as the decoding key.
    int round = flowCounter + 5;
    flowState = round % 128;
    int keyOffset = round % 2 != 0
        ? ViewConfiguration.getKeyRepeatTimeout() / 44
        : ViewConfiguration.getKeyRepeatTimeout() >> 16;
    listener.onFailure(ResponseErrors
        .fromIOException(errorMessage, decodeString("", keyOffset).intern(), serverUrl));
  }

  @Override
  public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
    flowState = (flowCounter + 29) % 128;
    if (response.isSuccessful()) {
      List<CryptoState> states = new ArrayList<>();
      // With no body the parsing is skipped and onSuccess still runs, with an empty array.
      if (response.body() != null) {
        try {
          // The JSON constructor and getJSONArray throw JSONException on malformed text or a
          // missing or mistyped key, which reaches the catch below.
          JSONObject jsonObject = new JSONObject(ResponseErrors.readBody(response));
          JSONArray jsonStates = jsonObject
              .getJSONArray(unscramble(126 - Process.getGidForName(""), "").intern());
          // One CryptoState is added per array element, in array order, unless a step throws
          // first.
          for (int i = 0; i < jsonStates.length(); i++) {
            JSONObject state = jsonStates.getJSONObject(i);
            CryptoState cryptoState = new CryptoState();
            int round;
            int base;
            // getString throws JSONException when its key is absent, so each getString field is
            // required and one missing field fails the whole response. The optString calls below
            // fall back to a default instead and never abort.
            state.getString(decodeString("", ViewConfiguration.getScrollBarSize() >> 8).intern());
            CryptoState.tick();
            long threadTime = SystemClock.currentThreadTimeMillis();
            state.getString(unscramble(Long.compare(threadTime, -1L) + 126, "").intern());
            CryptoState.advance();
            state.getString(decodeString("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern());
            CryptoState.settle();
            long realtime = SystemClock.elapsedRealtimeNanos();
            state.getString(decodeString("", 1 - Long.compare(realtime, 0L)).intern());
            round = CryptoState.roundCounter + 27;
            CryptoState.roundState = round % 128;
            if (round % 2 != 0) {
              throw null;
            }
            state.optString(decodeString("", AndroidCharacter.getMirror('0') - 48).intern());
            base = (CryptoState.roundCounter + 9) % 128;
            CryptoState.roundState = base;
            round = base + 111;
            CryptoState.roundCounter = round % 128;
            if (round % 2 == 0) {
              throw null;
            }
            state.getString(decodeString("", -1 - Process.getGidForName("")).intern());
            round = CryptoState.roundCounter + 91;
            CryptoState.roundState = round % 128;
            if (round % 2 != 0) {
              int unused = 89 / 0;
            }
            state.getString(decodeString("", TextUtils.getTrimmedLength("")).intern());
            base = (CryptoState.roundCounter + 69) % 128;
            CryptoState.roundState = base;
            CryptoState.roundCounter = (base + 31) % 128;
            state.optString(unscramble(126 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern());
            base = CryptoState.roundCounter;
            round = base + 3;
            CryptoState.roundState = round % 128;
            if (round % 2 != 0) {
              throw null;
            }
            CryptoState.roundState = (base + 65) % 128;
            state.getString(decodeString("", Color.green(0)).intern());
            base = (CryptoState.roundCounter + 125) % 128;
            CryptoState.roundState = base;
            CryptoState.roundCounter = (base + 65) % 128;
            state.optString(unscramble(127 - (ViewConfiguration.getTouchSlop() >> 8), "").intern());
            CryptoState.roundState = (CryptoState.roundCounter + 107) % 128;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            state.getString(decodeString("", Long.compare(zoomTimeout, 0L) - 1).intern());
            round = CryptoState.roundState + 97;
            CryptoState.roundCounter = round % 128;
            if (round % 2 == 0) {
              throw null;
            }
            state.optString(unscramble(127 - TextUtils.getCapsMode("", 0, 0), "").intern());
            base = (CryptoState.roundCounter + 67) % 128;
            CryptoState.roundState = base;
            CryptoState.roundCounter = BundleHelper.combine(base & 0x59, ~(base | 0x59), 1, 128);
            state.optString(decodeString("", Gravity.getAbsoluteGravity(0, 0)).intern());
            round = CryptoState.roundState + 47;
            CryptoState.roundCounter = round % 128;
            if (round % 2 == 0) {
              throw null;
            }
            state.optString(decodeString("", ViewConfiguration.getTapTimeout() >> 16).intern());
            round = CryptoState.roundCounter + 31;
            CryptoState.roundState = round % 128;
            if (round % 2 != 0) {
              throw null;
            }
            state.optString(unscramble(TextUtils.indexOf("", '0', 0) + 128, "").intern());
            round = CryptoState.roundCounter + 119;
            CryptoState.roundState = round % 128;
            if (round % 2 != 0) {
              throw null;
            }
            // optJSONArray yields null when the key is absent or not an array, and collectStrings
            // returns early on null.
            JSONArray data = state.optJSONArray(unscramble(View.combineMeasuredStates(0, 0) + 127, "").intern());
            collectStrings(data);
            round = CryptoState.roundState + 117;
            CryptoState.roundCounter = round % 128;
            if (round % 2 == 0) {
              throw null;
            }
            JSONArray aad = state.optJSONArray(decodeString("", View.resolveSizeAndState(0, 0, 0)).intern());
            collectStrings(aad);
            round = CryptoState.roundState + 13;
            CryptoState.roundCounter = round % 128;
            if (round % 2 == 0) {
              throw null;
            }

            states.add(cryptoState);
          }
          flowState = (flowCounter + 75) % 128;
        } catch (JSONException e) {
          // Any parse error drops the states gathered so far and reports an
          // invalid-server-response error instead of success.
          listener.onFailure(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_RESPONSE, serverUrl));
          return;
        }
        flowState = (flowCounter + 117) % 128;
      }
      // The anonymous ResultProvider captures this array, so getResult returns the same array
      // object on every call.
      final CryptoState[] stateArray = states.toArray(new CryptoState[states.size()]);
      listener.onSuccess(new ResultProvider() {
        @Override
        public final Object getResult() {
          return stateArray;
        }
      });
    } else {
      // complexToFloat(0) is 0, so the nested comparison picks 0 and the offset passed to
      // unscramble is 127.
      float complexToFloat = TypedValue.complexToFloat(0);
      listener.onFailure(ResponseErrors
          .fromResponse(response,
              unscramble(127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "").intern(),
              serverUrl));
    }
  }

  public static void collectStrings(JSONArray data) {
    // Advances the shared counters; a null array returns after one more step of flowState.
    int round = (flowState + 35) % 128;
    flowCounter = round;
    if (data == null) {
      round += 91;
      flowState = round % 128;
      return;
    }
    final int length = data.length();
    final String[] arr = new String[length];
    // optString returns a string for every index, converting non-string elements rather than
    // throwing.
    for (int i = 0; i < length; i++) {
      flowState = (flowCounter + 63) % 128;
      arr[i] = data.optString(i);
    }
  }

  // Maps the bytes of the input, last to first, through the lookup table.
  public static String unscramble(int offset, String encoded) {
    // Output char i reads the byte at position length-1-i, adds the offset, looks the sum up in
    // TABLE and subtracts '1'. The shared ByteDecoder index and length are written only inside the
    // lock, so concurrent callers cannot interleave them. Any exception, including an out-of-range
    // table index, passes through rethrow unchanged and unchecked.
    try {
      byte[] bytes = encoded.getBytes("");
      synchronized (ByteDecoder.LOCK) {
        char[] table = TABLE;
        char[] result = new char[ByteDecoder.length = bytes.length];
        ByteDecoder.index = 0;
        while (ByteDecoder.index < ByteDecoder.length) {
          int position = ByteDecoder.index;
          result[position] = (char) (table[bytes[ByteDecoder.length - 1 - position] + offset] - '1');
          ByteDecoder.index = position + 1;
        }
        return new String(result);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Permutes the input, then XORs every char after the 4-char header with the header and the key.
  public static String decodeString(String encoded, int key) {
    char[] chars = encoded.toCharArray();
    synchronized (CharPermuter.LOCK) {
      // permute takes the fixed long constant and the caller's key; its result holds a 4-char
      // header followed by the payload.
      char[] decoded = CharPermuter.permute(-1595914563402750138L, chars, key);
      CharPermuter.index = 4;
      while (CharPermuter.index < decoded.length) {
        int position = CharPermuter.index;
        int offset = CharPermuter.offset = position - 4;
        // For example, at position 6 the offset is 2 and the header char is decoded[2], so that
        // char is XORed with decoded[2] and with the low 16 bits of 2 times the constant.
        decoded[position] = decryptValue(decoded[position], decoded[position % 4], -1595914563402750138L, offset);
        CharPermuter.index = position + 1;
      }
      // The header is dropped, so the result has decoded.length-4 chars; a permuted array shorter
      // than 4 makes this constructor throw.
      return new String(decoded, 4, decoded.length - 4);
    }
  }

  /**
   * offset times key is computed as a long and XORed with the header char and the input; the char
   * cast keeps only the low 16 bits. At offset 0 the product is 0, so only the header char is
   * mixed in.
   */
  private static char decryptValue(char encValue, char initOffset, long key, int offset) {
    return (char)(encValue ^ (initOffset ^ offset * key));
  }

  /**
   * Casting to the type parameter lets a checked Throwable escape without being declared. The
   * RuntimeException return type only lets callers write throw rethrow(...) so the compiler sees
   * the path end; the method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
