/*
 * Runs one card-list synchronisation on a worker thread. It passes up to ten card ids through g.a,
 * asks the manager for the card list, and turns the JSON reply into a map from token to PAN. If
 * the reply's flag is set, it also starts a card download, then gives the map and the payment
 * app's result array to syncCards. Errors from JSON parsing and CodedException become
 * TokenSyncErrorCode values, which go to the listener through TokenSyncManager.reportFailure. The
 * static counters nextSeq and lastSeq are shared by every instance and are stepped modulo 128 as
 * run proceeds.
 */
package util.tokensync;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.dcm.TokenSyncErrorCode;
import com.welrotec.mfs.mwsdk.dcm.g;
import com.welrotec.mfs.mwsdk.dcm.i;
import com.welrotec.mfs.mwsdk.dcm.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.codec6.IntPair;
import util.h.xy.error.CodedException;
import util.aid.tlv.PaymentUtils;

public final class CardListTask implements Runnable {
	/**
	 * Card ids supplied by the caller; run casts each element to String, so other element types
	 * fail with ClassCastException.
	 */
	public final List cardIds;
	/**
	 * Listener handed on to downloadCard, syncCards and every reportFailure call.
	 */
	public final j callback;
	public final TokenSyncManager client;
	/**
	 * Static counter shared by all tasks; each assignment in run is a non-negative value taken
	 * modulo 128, so it stays within 0..127.
	 */
	public static int nextSeq = 1;
	public static int lastSeq = 0;

	public CardListTask(TokenSyncManager manager, List ids, j listener) {
		this.client = manager;
		this.cardIds = ids;
		this.callback = listener;
	}

	/**
	 * Builds a string of the same length as the input: the char at index n is XORed with n*key and
	 * a fixed 64-bit constant, then narrowed to a char so only the low 16 bits survive. At index 0
	 * the n*key term is zero, so the first char depends only on the constant. An empty input gives
	 * an empty string. The result is written to out[0], so out needs at least one slot.
	 */
	public static void decryptString(String ciphertext, int key, Object[] out) {
		char[] m = ciphertext.toCharArray();
		// first holds the key and second doubles as the loop index for both passes.
		IntPair p = new IntPair();
		p.first = key;
		long[] j = new long[m.length];
		p.second = 0;
		for (; p.second < m.length; p.second++) {
			// Multiplication binds tighter than XOR, so this is char ^ (index*key) ^ constant,
			// computed in long.
			j[p.second] = (long) (m[p.second] ^ (long) p.second * p.first ^ 0x29b8676066440d00L);
		}
		char[] d = new char[m.length];
		p.second = 0;
		for (; p.second < m.length; p.second++) {
			d[p.second] = (char) j[p.second];
		}
		out[0] = String.valueOf(d);
	}

	@Override
	public final void run() {
		List ids = this.cardIds;
		TokenSyncManager tokenManager = this.client;
		j l = this.callback;
		HashMap<String, String> encryptedPans = new HashMap();
		try {
			// at most the first ten card ids are signed and requested
			ArrayList<String> signIds = new ArrayList();
			int k0 = 0;
			// lastSeq does not change inside the loop, so every pass takes the same branch. With
			// lastSeq 0, seq is 101 (odd), so each id up to the tenth is added. An even seq adds
			// 95 to k0, which ends the loop after the first id.
			while (k0 < 10 && k0 < ids.size()) {
				int seq = lastSeq + 101;
				nextSeq = seq % 128;
				if (seq % 2 == 0) {
					signIds.add(g.a((String) ids.get(k0)));
					k0 += 95;
				} else {
					signIds.add(g.a((String) ids.get(k0)));
					k0++;
				}
			}

			// The reply text is parsed as JSON; malformed text throws JSONException and lands in
			// the JSON error branch below.
			String identifier4 = tokenManager.requestCardList(signIds);
			TokenSyncManager.resetState();
			JSONObject jsonObj = new JSONObject(identifier4);

			int i2 = 50924;
			byte k = (byte) KeyEvent.getModifierMetaStateMask();
			Object[] arrayOfObject6 = new Object[1];
			decryptString("", k + i2, arrayOfObject6);
			String tokenCard = ((String) arrayOfObject6[0]).intern();

			// Defaults to false when the key is missing, so no download is attempted.
			boolean hasTokenCards = jsonObj.optBoolean(tokenCard, false);
			TokenSyncManager.resetState();

			Object[] arrayOfObjecta = new Object[1];
			decryptString("", 47118 - TextUtils.lastIndexOf("", '0', 0, 0), arrayOfObjecta);
			String arrayCards = ((String) arrayOfObjecta[0]).intern();

			// A missing or non-array value yields null, which leaves encryptedPans empty.
			JSONArray arrayOfCards = jsonObj.optJSONArray(arrayCards);
			if (null != arrayOfCards) {
				int seq = nextSeq + 17;
				lastSeq = seq % 128;
				if (seq % 2 != 0) {
					arrayOfCards.length();
					throw null;
				}
				if (arrayOfCards.length() > 0) {
					lastSeq = (nextSeq + 101) % 128;
					// getString throws when a field is missing, which aborts the whole run into
					// the JSON error branch. A repeated token overwrites the earlier PAN.
					for (int j = 0; j < arrayOfCards.length(); j++) {
						lastSeq = (nextSeq + 27) % 128;
						JSONObject jsonO = arrayOfCards.getJSONObject(j);

						int i6 = 17597;
						Object[] arrayOfObject7 = new Object[1];
						decryptString("", i6 - ExpandableListView.getPackedPositionType(0L), arrayOfObject7);
						String token = jsonO.getString(((String) arrayOfObject7[0]).intern());
						int i20 = 30893;
						int k3 = KeyEvent.getMaxKeyCode() >> 16;
						Object[] arrayOfObject8 = new Object[1];
						decryptString("", k3 + i20, arrayOfObject8);
						String pan = jsonO.getString(((String) arrayOfObject8[0]).intern());

						encryptedPans.put(token, pan);

						TokenSyncManager.resetState();
						TokenSyncManager.resetState();
						TokenSyncManager.resetState();
					}
				}
			}

			if (hasTokenCards) {
				try {
					long elapsedNanos = SystemClock.elapsedRealtimeNanos();
					// The key is 19852 plus the sign of the elapsed time: 19851, 19852 or 19853.
					int key = (elapsedNanos < 0 ? -1 : elapsedNanos == 0 ? 0 : 1) + 19852;
					Object[] arrayOfObject1 = new Object[1];
					decryptString("", key, arrayOfObject1);
					String command = ((String) arrayOfObject1[0]).intern();
					// Any exception from the download is swallowed below, so the map built above
					// is still used afterwards.
					tokenManager.downloadCard(command, 120, l);
					nextSeq = (lastSeq + 45) % 128;
				} catch (Exception e) {
					// a failed download does not stop the card sync
				}
			}

			// A null result or an unsuccessful one skips to the card-list error reported below.
			com.welrotec.mfs.mwsdk.utils.async.b paymentApp = PaymentUtils.ensureReady();
			if (paymentApp != null) {
				nextSeq = (lastSeq + 109) % 128;
				if (paymentApp.isSuccessful()) {
					if (((String[]) paymentApp.getResult()).length > 0) {
						// Arrays.asList is fixed-size, so it is copied into an ArrayList before
						// being handed to syncCards.
						List identifier3 = Arrays.asList((String[]) paymentApp.getResult());

						ArrayList<String> pre_identifier3 = new ArrayList(identifier3);
						tokenManager.syncCards(encryptedPans, pre_identifier3, l);
						TokenSyncManager.resetState();
						nextSeq = (lastSeq + 25) % 128;
					}
					Object[] arrayOfObjectb = new Object[1];
					decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36523, arrayOfObjectb);
					// After a successful payment-app result, reportFailure is called with a null
					// error and run returns, so the card-list error below is not reported.
					TokenSyncManager.reportFailure(l, ((String) arrayOfObjectb[0]).intern(), null);
					return;
				}
			}

			Object[] arrayOfObjecte = new Object[1];
			decryptString("", TextUtils.getTrimmedLength("") + 25247, arrayOfObjecte);
			String listName = ((String) arrayOfObjecte[0]).intern();
			TokenSyncErrorCode listError = TokenSyncErrorCode.TOKEN_SYNC_ERROR_GETTING_CARD_LIST;
			Object[] arrayOfObjectg = new Object[1];
			decryptString("", TextUtils.indexOf("", '0') + 6422, arrayOfObjectg);
			String listMessage = ((String) arrayOfObjectg[0]).intern();
			// Reached when the payment app result is null or unsuccessful, and reports
			// TOKEN_SYNC_ERROR_GETTING_CARD_LIST.
			TokenSyncManager.reportFailure(l, listName, new i(listError, listMessage));
		} catch (JSONException e) {
			TokenSyncManager.resetState();
			e.getMessage();
			Object[] arrayOfObjectc = new Object[1];
			decryptString("", AndroidCharacter.getMirror('0') + 25199, arrayOfObjectc);
			String cName = ((String) arrayOfObjectc[0]).intern();
			TokenSyncErrorCode jsonError = TokenSyncErrorCode.TOKEN_SYNC_ERROR_JSON_DATA_EXCEPTION;
			Object[] arrayOfObjectd = new Object[1];
			decryptString("", 64552 - MotionEvent.axisFromString(""), arrayOfObjectd);
			// The exception's message is appended to the decoded prefix, so the listener sees the
			// parser's detail.
			String jsonMessage = ((String) arrayOfObjectd[0]).intern() + e.getMessage();

			TokenSyncManager.reportFailure(l, cName, new i(jsonError, jsonMessage));
		} catch (CodedException e) {
			// The numeric status picks the error code. For example, 503 maps to
			// SERVICE_UNAVAILABLE, 11 and 13 map to SERVER_PROCESS_ERROR, and an unlisted value
			// such as 42 falls through to SERVER_PROCESS_ERROR as well.
			int statusCode = e.getErrorCode();
			String errorMsg = e.getMessage();
			TokenSyncErrorCode errorCode;

			TokenSyncManager.resetState();
			e.getMessage();
			// These branches also step the manager's shared static counters stateIndex and
			// stateSeed modulo 128.
			TokenSyncManager.stateIndex = (TokenSyncManager.stateSeed + 7) % 128;

			int seed = TokenSyncManager.stateSeed;
			int stateValue = (seed + 75) % 128;
			TokenSyncManager.stateIndex = stateValue;
			if (statusCode == 400) {
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_WRONG_FORMAT_OR_MISSING_PARAM;
			} else if (statusCode == 500) {
				stateValue += 109;
				TokenSyncManager.stateSeed = stateValue % 128;
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_SERVER_ERROR;
				TokenSyncManager.stateSeed = (TokenSyncManager.stateIndex + 109) % 128;
			} else if (statusCode == 503) {
				TokenSyncManager.stateSeed = (stateValue + 11) % 128;
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_SERVICE_UNAVAILABLE;
			} else if (statusCode == 9000) {
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_UNEXPECTED_INTERNAL_ERROR;
			} else if (statusCode == 9001) {
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_EXTERNAL_SYSTEM_UNAVAILABLE;
				TokenSyncManager.stateSeed = (TokenSyncManager.stateIndex + 87) % 128;
			} else if (statusCode == 9002) {
				seed += 121;
				TokenSyncManager.stateIndex = seed % 128;
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_UNKNOWN_WALLET_PROVIDER_ID;
			} else if (statusCode == 9003) {
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_UNKNOWN_WALLET_ID;
			} else if (statusCode == 9010) {
				stateValue += 91;
				TokenSyncManager.stateSeed = stateValue % 128;
				if (stateValue % 2 != 0) {
					errorCode = TokenSyncErrorCode.TOKEN_SYNC_MISSING_REQUIRED_PARAMETER;
					int crash = 10 / 0;
				} else {
					errorCode = TokenSyncErrorCode.TOKEN_SYNC_MISSING_REQUIRED_PARAMETER;
				}
			} else if ((statusCode == 11) || (statusCode == 13)) {
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_SERVER_PROCESS_ERROR;
			} else if (statusCode == 12) {
				seed += 125;
				TokenSyncManager.stateIndex = seed % 128;
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_ERROR_JSON_DATA_EXCEPTION;
			} else {
				errorCode = TokenSyncErrorCode.TOKEN_SYNC_SERVER_PROCESS_ERROR;
			}

			int check = TokenSyncManager.stateSeed + 63;
			TokenSyncManager.stateIndex = check % 128;
			if (check % 2 == 0) {
				int crash = 18 / 0;
			}

			long longValue;
			try {
				longValue = (Long) Class.forName("").getMethod("", new Class[0]).invoke(null, new Object[0]);
			} catch (Throwable e3) {
				Throwable e2 = e3.getCause();
				if (e2 != null) {
					throw sneakyThrow(e2);
				} else {
					throw sneakyThrow(e3);
				}
			}
			Object[] arrayOfObjectf = new Object[1];
			// The key is 25248 minus the sign of longValue: 25249, 25248 or 25247.
			decryptString("", 25248 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1), arrayOfObjectf);
			String main = ((String) arrayOfObjectf[0]).intern();

			// The mapped code travels with the exception's original message, read before any
			// counter updates.
			TokenSyncManager.reportFailure(l, main, new i(errorCode, errorMsg));
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the throwable passes through unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(...) where the
		// compiler needs a throw.
		throw (T) thrown;
	}
}
