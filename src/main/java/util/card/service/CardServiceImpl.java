/*
 * Acts as the card service of a payment wallet: it validates card ids, delegates to the record
 * parser, card registry, provisioner, reader and byte/container stores, and wraps each outcome in
 * an async result through ResultFactory or TaskResult. One shared instance comes from getInstance,
 * but the static counters stateCounter, stateA, stateB and stateH are shared by every method, and
 * the parity of their sums picks a branch at almost every step. User-facing messages and JSON keys
 * come from decodeString or decodeInts, which read the key fields the static initializer sets. Per
 * card, ByteStore holds a combined buffer of TLV items with tags 0x50 and 0x51 followed by one
 * count byte; saveCardBytes and sendSecureData write it, and fetchCardResult and requestOtp read
 * it back. Checked exceptions from lower layers become failure results or are rethrown unchecked
 * through sneakyThrow.
 */
package util.card.service;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import j$.util.Objects;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.codec6.IntValue;
import util.codec6.TableCipher;
import util.h.xy.cache.Traced;
import util.context.AppContext;
import util.wallet.sdk.card.CardDirectory;
import util.payment.parse.CardProvisioner;
import util.payment.parse.CardRegistry;
import util.wallet.sdk.card.CipherEngine;
import util.payment.parse.PaymentRecordParser;
import util.wallet.sdk.crypto.AppContextHolder;
import util.wallet.sdk.crypto.CipherException;
import util.codec.Diagnostics;
import util.codec.HexCodec;
import util.card2.CardDataHelper;
import util.wallet.sdk.keys.JsonKeys;
import util.buffer.StringTable2;
import util.store.SecureLogger;
import util.wallet.sdk.message.Messages;
import util.aid.tlv.AuthMethod;
import util.wallet.sdk.model.CardData;
import util.aid.tlv.CardDetails2;
import util.wallet.sdk.model.CardInfo;
import util.aid.tlv.CardRecord;
import util.aid.tlv.CardService;
import util.aid.tlv.CommandSet;
import util.wallet.sdk.model.PaymentCredentials;
import util.wallet.sdk.model.RecordException;
import util.core.storage.prefs.PrefsHelper;
import util.wallet.sdk.reader.CardReader;
import util.wallet.sdk.reader.FeatureKeys;
import util.wallet.sdk.records.RecordStore;
import util.wallet.sdk.registry.ClassRegistryItem;
import util.wallet.task.ResultFactory;
import util.wallet.sdk.routing.MessageRouter;
import util.h.xy.t.ByteStore;
import util.wallet.sdk.task.TaskResult;
import util.wallet.sdk.text.Charsets2;
import util.codec2.BinaryCodec;
import util.codec2.ChunkParser;
import util.wallet.sdk.tlv.TlvItem;
import util.wallet.sdk.vault.ContainerStore;

public class CardServiceImpl implements CardService {

	/**
	 * Round keys for decodeString; each is XORed with a 64-bit constant and cast to int and then
	 * char, so only the low 16 bits of that XOR reach the arithmetic.
	 */
	public static char keyC;
	public static char keyD;
	public static char keyE;
	public static char keyF;
	/**
	 * Key words for decodeInts, unmasked by XOR with a 64-bit constant truncated to int. Each
	 * block reads indices 0 to 17, so decoding needs at least 18 entries.
	 */
	public static int[] tableData;
	// Rolling counters that drive the obfuscated control flow.
	public static int stateCounter = 1;
	/**
	 * stateA and stateB are advanced by the two decode methods, while stateCounter and stateH are
	 * advanced by the service methods; every update is taken modulo 128, so each stays in 0..127.
	 */
	public static int stateA;
	public static int stateB = 1;
	public static int stateH;
	/**
	 * Set to true in the static initializer, so saveCardBytes does not reject a null apdu.
	 */
	private static final boolean assertionsDisabled;
	/**
	 * Created lazily by getInstance and kept for the life of the class.
	 */
	public static CardServiceImpl instance;

	static {
		// Runs first so the decode keys exist before any method can decode a message.
		initKeys3();
		// With stateCounter starting at 1, stateH starts at (1 + 21) % 128 = 22.
		stateH = (stateCounter + 21) % 128;
		assertionsDisabled = true;
		instance = null;
	}

	/**
	 * Only getInstance calls this; building the instance also resets the CardReader singleton's
	 * state.
	 */
	private CardServiceImpl() {
		CardReader.INSTANCE.reset();
	}

	/**
	 * Decodes an obfuscated string, two chars per block, into {@code result[0]}.
	 */
	public static void decodeString(String encoded, int number, Object[] result) {
		// Worked case with stateB = 1: hash = 24 and stateA = 24; 24 is even, so there is no
		// throw; counter becomes 91, stateB = 91, and 91 is odd, so the plain toCharArray branch
		// is taken.
		int hash = stateB + 23;
		int counter = hash % 128;
		stateA = counter;
		if (hash % 2 != 0) {
			throw null;
		}
		counter += 67;
		stateB = counter % 128;
		char[] ca;
		if (counter % 2 == 0) {
			ca = encoded.toCharArray();
			int crash = 11 / 0;
		} else {
			ca = encoded.toCharArray();
		}
		char[] data = ca;

		// position counts chars and advances by two per block. Index + 1 is read each pass, so the
		// encoded text must have an even length.
		IntValue position = new IntValue();
		char[] buffer = new char[data.length];
		position.value = 0;

		char[] chunk = new char[2];

		// Each pass reverses 16 Feistel-style rounds on one two-char block. The right half is
		// restored from the left, then the left from the new right, and the result is written back
		// at the same offset.
		while (position.value < data.length) {
			int index = position.value;
			chunk[0] = data[index];
			index++;
			chunk[1] = data[index];
			// sum starts at 58224 and falls by 40503 each round (58224, 17721, -22782, ...). Only
			// its low 16 bits matter, because each mixed value is cast to char.
			int sum = 58224;
			for (int round = 0; round < 16; round++) {
				stateA = (stateB + 69) % 128;
				char right = chunk[1];
				char left = chunk[0];
				char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (keyE ^ 0x2bc95b6beb44dea0L)
						^ (left >>> 5) + (char) (int) (keyF ^ 0x2bc95b6beb44dea0L)));
				chunk[1] = newRight;
				int mixed = newRight + sum ^ (newRight << 4) + (char) (int) (keyC ^ 0x2bc95b6beb44dea0L);
				chunk[0] = (char) (left - ((newRight >>> 5) + (char) (int) (keyD ^ 0x2bc95b6beb44dea0L) ^ mixed));
				sum -= 40503;
			}
			int offset = position.value;
			buffer[offset] = chunk[0];
			buffer[offset + 1] = chunk[1];
			position.value = offset + 2;
			stateB = (stateA + 101) % 128;
		}

		// number is the plain-text length and must not exceed the encoded length; any trailing
		// padding chars of the last block are dropped here.
		result[0] = new String(buffer, 0, number);

	}

	/**
	 * Decodes an obfuscated string packed in ints into {@code result[0]}.
	 */
	public static void decodeInts(int[] encoded, int number, Object[] result) {
		// TableCipher serves only as a mutable holder: second is the read position in encoded,
		// while third and first are the left and right 32-bit halves of the current block.
		TableCipher tea = new TableCipher();

		char[] chunk = new char[4];
		char[] buffer = new char[encoded.length * 2];

		// This first unmasking pass only fixes keyCount, the size of the working key array; the
		// subkeys themselves are rebuilt from tableData below.
		int[] keys = tableData;
		if (keys != null) {
			int keyCount = keys.length;
			int[] unmasked = new int[keyCount];
			int index = 0;
			while (index < keyCount) {
				int hash = stateB + 23;
				stateA = hash % 128;
				if (hash % 2 != 0) {
					unmasked[index] = (int) (keys[index] - -5569649899877129369L);
					index >>= 1;
					continue;
				}
				// XOR with the 64-bit constant followed by the int cast leaves only the low 32
				// bits of the mask in effect.
				unmasked[index] = (int) (keys[index] ^ 0xb2b4a0ece288a367L);
				index++;
			}
			keys = unmasked;
		}

		int keyCount = keys.length;
		int[] expandedKey = new int[keyCount];
		// Second unmasking of tableData, whose result becomes the subkeys. When hash is even the
		// loop starts at 1, so slot 0 keeps its default 0.
		int[] source = tableData;
		if (source != null) {
			int hash = stateA + 101;
			int counter = hash % 128;
			stateB = counter;
			int sourceLength;
			int[] unmasked;
			int start;
			if (hash % 2 == 0) {
				sourceLength = source.length;
				unmasked = new int[sourceLength];
				start = 1;
			} else {
				sourceLength = source.length;
				unmasked = new int[sourceLength];
				start = 0;
			}
			counter += 97;
			stateA = counter % 128;
			for (; start < sourceLength; start++) {
				unmasked[start] = (int) (source[start] ^ 0xb2b4a0ece288a367L);
			}
			source = unmasked;
		}
		// Copies keyCount words, which is the full length of both arrays here.
		System.arraycopy(source, 0, expandedKey, 0, keyCount);
		tea.second = 0;
		// Each iteration consumes two ints, or four 16-bit chars, and emits four chars.
		while (tea.second < encoded.length) {
			int index = tea.second;
			int word = encoded[index];
			// The high and low halves of each int are taken as chars and then rejoined into two
			// 32-bit words, so the split and join are lossless.
			char c0 = chunk[0] = (char) (word >> 16);
			char c1 = chunk[1] = (char) word;
			index++;
			int nextWord = encoded[index];
			char c2 = chunk[2] = (char) (nextWord >> 16);
			char c3 = chunk[3] = (char) nextWord;

			tea.third = (c0 << 16) + c1;
			tea.first = (c2 << 16) + c3;
			// The subkey order is reversed before the rounds, so decryption applies them last to
			// first, and reversed back at 239 so the next block starts from the original order.
			TableCipher.reverse(expandedKey);
			// 16 rounds: the left half is XORed with subkey round, then roundFunction of it XOR
			// the right half becomes the new left, and the old left becomes the new right.
			for (int round = 0; round < 16; round++) {
				int mixed = TableCipher.roundFunction(tea.third ^= expandedKey[round]) ^ tea.first;
				int temp = tea.third;
				tea.third = mixed;
				tea.first = temp;
			}
			// Undoes the final swap and whitens the halves with subkeys 16 and 17, then splits
			// them back into four chars.
			int f = tea.third;
			int swapped = tea.third = tea.first;
			tea.first = f;
			int outRight = f ^ expandedKey[16];
			tea.first = outRight;
			int outLeft = swapped ^ expandedKey[17];
			tea.third = outLeft;
			chunk[0] = (char) (outLeft >>> 16);
			chunk[1] = (char) outLeft;
			chunk[2] = (char) (outRight >>> 16);
			chunk[3] = (char) outRight;
			TableCipher.reverse(expandedKey);
			int position = tea.second;
			// position counts ints and each int yields two chars, so output goes at position * 2;
			// for example, the second block (position 2) fills chars 4 to 7.
			int offset = position * 2;
			buffer[offset] = chunk[0];
			buffer[offset + 1] = chunk[1];
			buffer[offset + 2] = chunk[2];
			buffer[offset + 3] = chunk[3];
			tea.second = position + 2;
		}

		// As in decodeString, number trims the output to the real text length.
		result[0] = new String(buffer, 0, number);

	}

	/**
	 * Reads the combined TLV buffer stored for a card id. A non-empty entry becomes a successful
	 * TaskResult carrying the bytes; an empty one becomes a successful result with an empty array
	 * and a message, so callers test the length rather than the success flag.
	 */
	public static com.welrotec.mfs.mwsdk.utils.async.b fetchCardResult(String cardId) {
		try {
			// With stateCounter = 1, hash = 2 and stateH = 2; the even branch holds the full read
			// path.
			int hash = stateCounter + 1;
			stateH = hash % 128;
			if (hash % 2 == 0) {
				// The id is checked before conversion, and its byte copy is wiped in the finally
				// blocks on every exit, including thrown storage errors.
				CardDataHelper.requireNonEmpty(cardId);
				byte[] bytes = cardId.getBytes(Charsets2.DEFAULT);
				try {
					byte[] stored = ByteStore.INSTANCE.readEntry(bytes);
					if (stored.length > 0) {
						return new TaskResult(stored, true, null);
					}
					byte[] empty = new byte[0];
					stateCounter = (stateH + 9) % 128;
					long value;
					try {
						// Exceptions from the reflective call are unwrapped to their cause, so the
						// target's own exception reaches the outer catch instead of a reflection
						// wrapper.
						value = (Long) Class.forName("").getMethod("", null).invoke(null, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					Object[] decoded = new Object[1];
					// The sign of value moves the message length by one: 29 - 1 = 28 for a
					// positive value, 29 for zero and 30 for a negative value.
					decodeString("", 29 - (value < 0L ? -1 : value == 0L ? 0 : 1), decoded);
					return ResultFactory.successWithMessage(empty, ((String) decoded[0]).intern());
				} catch (InternalComponentException e) {
					return ResultFactory.failure(e);
				} finally {
					BinaryCodec.wipe(bytes);
				}
			}
			CardDataHelper.requireNonEmpty(cardId);
			byte[] bytes = cardId.getBytes(Charsets2.DEFAULT);
			try {
				int length = ByteStore.INSTANCE.readEntry(bytes).length;
				throw null;
			} catch (InternalComponentException e) {
				return ResultFactory.failure(e);
			} finally {
				BinaryCodec.wipe(bytes);
			}
		} catch (Throwable t) {
			// Any throwable, checked ones included, leaves unchanged and without wrapping.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Merges the local card JSON section into the remote card JSON and stores the result.
	 */
	public static void writeCardRecord(String cardId, CardInfo info, byte[] key) {
		try {
			// Fetches the card's current full JSON record from the parser; its result is read as a
			// String and parsed as the remote document.
			com.welrotec.mfs.mwsdk.utils.async.b dpanJson = PaymentRecordParser.requestCardJson(cardId, CardDetails2.FULL);
			try {
				String dpanJsonText = info.getJson();
				JSONObject jsonObject = new JSONObject(dpanJsonText);
				// Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so
				// the key length is -16777202 + 16777216 = 14.
				int localKeyLength = -16777202 - Color.rgb(0, 0, 0);
				Object[] localKey = new Object[1];
				decodeString("", localKeyLength, localKey);
				JSONObject dpanObj = jsonObject.getJSONObject(((String) localKey[0]).intern());
				String dpanJstr = (String) dpanJson.getResult();
				String str = (String) dpanJson.getResult();
				JSONObject jsonRemote = new JSONObject(str);
				// For any key repeat delay below 65536 ms the shift yields 0, so the length is 14.
				int remoteKeyLength = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
				Object[] remoteKey = new Object[1];
				decodeString("", remoteKeyLength, remoteKey);
				// The local section is merged into the remote one. The remote document then loses
				// one key and gains the merged object under another, and that rewritten document
				// is stored whole.
				JSONObject jsonLocal = CardDataHelper.mergeJson(
						jsonRemote.getJSONObject(((String) remoteKey[0]).intern()), dpanObj);
				// A packed position of 0 has group 0, so the length is 14.
				int removedKeyLength = ExpandableListView.getPackedPositionGroup(0L) + 14;
				Object[] removedKey = new Object[1];
				decodeString("", removedKeyLength, removedKey);
				jsonRemote.remove(((String) removedKey[0]).intern());
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				// elapsedRealtimeNanos is positive once the device is running, which gives 15 - 1
				// = 14.
				int mergedKeyLength = 15 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
				Object[] mergedKey = new Object[1];
				decodeString("", mergedKeyLength, mergedKey);
				jsonRemote.put(((String) mergedKey[0]).intern(), jsonLocal);
				byte[] dpanNew = jsonRemote.toString().getBytes(Charsets2.DEFAULT);
				// The whole remote JSON, not only the merged part, replaces the card data stored
				// under key.
				ByteStore.INSTANCE.writeCardData(key, dpanNew);
			} catch (JSONException d) {
				// getPackedPositionChild(0L) returns -1 for a packed value that is not a child, so
				// the message length is 25.
				int messageLength = ExpandableListView.getPackedPositionChild(0L) + 26;
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				String message = ((String) decoded[0]).intern();
				// JSON parse errors are turned into InternalComponentException; storage and
				// request errors pass through to the outer catch.
				throw new InternalComponentException(message);
			}
			stateCounter = (stateH + 111) % 128;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Loads payment credentials for a card after checking that the parser knows it; a missing card
	 * gives an unsuccessful TaskResult with code 1011, and parser errors give a failure result.
	 */
	public static com.welrotec.mfs.mwsdk.utils.async.b loadCredentials(String cardId, PaymentType type,
			boolean refresh, boolean validate) {
		int hash = stateCounter + 23;
		stateH = hash % 128;
		try {
			boolean exists;
			if (hash % 2 == 0) {
				exists = PaymentRecordParser.containsCard(cardId);
			} else {
				exists = PaymentRecordParser.containsCard(cardId);
				int crash = 75 / 0;
			}
			if (exists) {
				// refresh and validate are passed straight to the parser; the loaded credentials
				// go to logCredentials and are then returned as a successful TaskResult.
				PaymentCredentials credentials = PaymentRecordParser.loadCredentials(cardId, type, refresh, validate);
				logCredentials(credentials);
				return new TaskResult(credentials, true, null);
			}
			// Code 1011 is the same code listCardIds and syncCards use when a card entry cannot be
			// found.
			TaskResult missing = new TaskResult(null, false, "", 1011);
			int next = stateH + 125;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				int crash = 35 / 0;
			}
			return missing;
		} catch (InternalComponentException | JSONException e) {
			return ResultFactory.failure(e);
		}
	}

	/**
	 * Writes the optional name, image and description and then the card data and type.
	 */
	public static void writeFields(byte[] ch, CardInfo ti) {
		try {
			// Name, image and description are written only when non-null and non-empty. The card
			// JSON and type are written every time, last, in that order.
			stateCounter = (stateH + 69) % 128;

			if (ti.getName() != null) {
				int hash = stateCounter + 53;
				stateH = hash % 128;
				if (hash % 2 != 0) {
					throw null;
				}
				if (!ti.getName().isEmpty()) {
					byte[] name = ti.getName().getBytes(Charsets2.DEFAULT);
					ByteStore.INSTANCE.writeName(ch, name);
				}
			}

			if (ti.getImage() != null) {
				stateH = (stateCounter + 103) % 128;
				if (!ti.getImage().isEmpty()) {
					int hash = stateCounter + 3;
					stateH = hash % 128;
					if (hash % 2 != 0) {
						byte[] image = ti.getImage().getBytes(Charsets2.DEFAULT);
						ByteStore.INSTANCE.writeImage(ch, image);
						throw null;
					}
					byte[] image = ti.getImage().getBytes(Charsets2.DEFAULT);
					ByteStore.INSTANCE.writeImage(ch, image);
				}
			}

			if (ti.getDescription() != null
					&& !ti.getDescription().isEmpty()) {
				byte[] desc = ti.getDescription().getBytes(Charsets2.DEFAULT);
				ByteStore.INSTANCE.writeDescription(ch, desc);
				Arrays.toString(desc);
			}

			byte[] cardState = ti.getJson().getBytes(Charsets2.DEFAULT);
			// The type string uses the platform default charset via getBytes(), while every other
			// field here uses Charsets2.DEFAULT.
			byte[] issuer = ti.getType().toString().getBytes();
			ByteStore store = ByteStore.INSTANCE;
			store.writeCardData(ch, cardState);
			store.writeType(ch, issuer);
			Arrays.toString(issuer);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Returns early when credentials are null; when they have keys, each key and the token data
	 * are read and converted to hex.
	 */
	public static void logCredentials(PaymentCredentials credentials) {
		int hash = stateH + 27;
		stateCounter = hash % 128;
		if (hash % 2 == 0) {
			int crash = 58 / 0;
			if (credentials == null) {
				return;
			}
		} else if (credentials == null) {
			return;
		}
		// Credentials without a key set only advance the counter.
		if (credentials.getKeys() == null) {
			stateCounter = (stateH + 17) % 128;
		} else {
			credentials.getTokenData();
			BinaryCodec.toHex(credentials.getKeys().getCipherKey());
			BinaryCodec.toHex(credentials.getKeys().getMacKey());
			BinaryCodec.toHex(credentials.getKeys().getDataKey());
			BinaryCodec.toHex(credentials.getKeys().getSessionKey());
			BinaryCodec.toHex(credentials.getKeys().getPinKey());
		}
	}

	/**
	 * Builds a session container from the TLV entries kept in the container store.
	 */
	public static com.welrotec.mfs.mwsdk.dcm.e createCardContainer() {
		try {
			// The container starts empty, and it is returned empty when the store entry under key
			// {0} holds nothing.
			com.welrotec.mfs.mwsdk.dcm.e sesCon = new com.welrotec.mfs.mwsdk.dcm.e();
			byte[] tlvDOL = ContainerStore.INSTANCE.read(new byte[]{0});
			if (!BinaryCodec.isEmpty(tlvDOL)) {
				stateCounter = (stateH + 15) % 128;
				int[] encodedTag = {-357958767, 206432743};
				float maxVolume = AudioTrack.getMaxVolume();
				// AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and the tag length
				// is 4.
				int tagLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
				Object[] decodedTag = new Object[1];
				decodeInts(encodedTag, tagLength, decodedTag);
				// The first two characters of the decoded text are skipped, and the rest is parsed
				// as hex tag bytes.
				byte[] firstTag = BinaryCodec.fromHex(((String) decodedTag[0]).intern().substring(2));
				// For fading edge lengths below 65536 the shift is 0, so this length is 4.
				int secondLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
				Object[] decodedSecond = new Object[1];
				decodeString("", secondLength, decodedSecond);
				// Collects every TLV item in the stored data whose tag matches either of the two
				// decoded tags.
				TlvItem[] items = ChunkParser.findAll(tlvDOL,
						new byte[][]{firstTag, BinaryCodec.fromHex(((String) decodedSecond[0]).intern().substring(2))});
				int count = items.length;
				int index = 0;
				while (index < count) {
					int hash = stateCounter + 21;
					stateH = hash % 128;
					if (hash % 2 != 0) {
						TlvItem item = items[index];
						byte[] tag = new byte[2];
						tag[1] = 0;
						tag[1] = item.getTag()[0];
						byte[] value = item.getValue();
						sesCon.c(BinaryCodec.toHex(tag), value);
						index += 75;
						continue;
					}
					TlvItem item = items[index];
					// Each item is stored under the hex of the two bytes {1, first tag byte}, and
					// serializeContainer later drops the two hex chars of that leading 1 again.
					byte[] tag = {1, item.getTag()[0]};
					byte[] value = item.getValue();
					sesCon.c(BinaryCodec.toHex(tag), value);
					index++;
				}
			}
			return sesCon;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Serializes every container entry as tag, one-byte length and value.
	 */
	public static byte[] serializeContainer(com.welrotec.mfs.mwsdk.dcm.e sesCon) {
		// Parity decides whether the loop starts at key 0 or key 1; the counter update comes
		// first, and the keys are then read from the container.
		int hash = stateH + 97;
		stateCounter = hash % 128;
		String[] keys;
		int count;
		int start;
		if (hash % 2 == 0) {
			keys = sesCon.a();
			count = keys.length;
			start = 1;
		} else {
			keys = sesCon.a();
			count = keys.length;
			start = 0;
		}
		// Output starts as null and grows by concatenation, so a container with no keys yields
		// null.
		byte[] toRet = null;
		for (; start < count; start++) {
			stateH = (stateCounter + 93) % 128;
			String key = keys[start];
			// Dropping the first two hex chars turns a key such as the hex of {1, t} back into the
			// single tag byte t; keys given from outside need the same two-char prefix.
			byte[] dataT = BinaryCodec.fromHex(key.substring(2));
			byte[] dataV = sesCon.b(key);
			toRet = BinaryCodec.concat(new byte[][]{toRet,
					BinaryCodec.concat(dataT, BinaryCodec.intToBytes(dataV.length, 1), dataV)});
		}
		return toRet;
	}

	/**
	 * Sets the decode keys. tableData gets the array that decodeInts unmasks on each call.
	 */
	public static void initKeys3() {
		keyC = '\u7e33';
		keyD = '\u7fc0';
		keyE = '\u744a';
		keyF = '\ubf8b';

		tableData = new int[]{};
	}

	/**
	 * Returns the shared service instance, creating it on first use.
	 */
	public static synchronized CardServiceImpl getInstance(Context context) {
		// The method is synchronized, so concurrent first calls cannot create two instances; later
		// calls return the same object.
		stateCounter = (stateH + 33) % 128;
		if (instance == null) {
			instance = new CardServiceImpl();
			stateCounter = (stateH + 57) % 128;
		}
		return instance;
	}

	/**
	 * Logs a start message, then initializes the context holder, class registry, record store and
	 * byte store in that order. Each failure is logged with its stack trace and rethrown as
	 * InternalComponentException with the cause, so later stores are not initialized.
	 */
	@Override
	public void initialize() throws InternalComponentException {
		// View.resolveSize(0, 0) treats spec 0 as UNSPECIFIED and returns the size 0, so the tag
		// length is 4.
		int tagLength = 4 - View.resolveSize(0, 0);
		Object[] decodedTag = new Object[1];
		decodeString("", tagLength, decodedTag);
		String tag = ((String) decodedTag[0]).intern();
		int messageLength = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
		Object[] decodedMessage = new Object[1];
		decodeString("", messageLength, decodedMessage);
		SecureLogger.debug(tag, ((String) decodedMessage[0]).intern());

		try {
			// A CipherException from the context holder is converted to the declared
			// InternalComponentException.
			AppContextHolder.init(AppContext.getInstance().getContext());
		} catch (CipherException e) {
			int[] iArray = {};
			// The trimmed length of an empty text is 0, so this length is 5.
			int errorTagLength = TextUtils.getTrimmedLength("") + 5;
			Object[] errorTag = new Object[1];
			decodeInts(iArray, errorTagLength, errorTag);
			SecureLogger.error(((String) errorTag[0]).intern(), Diagnostics.stackTraceOf(e));

			int[] messageArray = {};
			// The character search finds nothing and gives -1, so the length is 38 + 1 = 39.
			int errorMessageLength = 38 - TextUtils.lastIndexOf("", '0', 0);
			Object[] errorMessage = new Object[1];
			decodeInts(messageArray, errorMessageLength, errorMessage);
			String message = ((String) errorMessage[0]).intern();
			throw new InternalComponentException(message, e);
		}
		stateH = (stateCounter + 55) % 128;

		try {
			ClassRegistryItem.INSTANCE.initialize(AppContext.getInstance().getContext());
		} catch (InternalComponentException e) {
			int[] iArray = {};
			int errorTagLength = 4 - TextUtils.lastIndexOf("", '0', 0);
			Object[] errorTag = new Object[1];
			decodeInts(iArray, errorTagLength, errorTag);
			SecureLogger.error(((String) errorTag[0]).intern(), Diagnostics.stackTraceOf(e));

			// Searching for an empty needle returns the start offset 0, so the message length is
			// 49.
			int errorMessageLength = TextUtils.indexOf("", "") + 49;
			Object[] errorMessage = new Object[1];
			decodeString("", errorMessageLength, errorMessage);
			String message = ((String) errorMessage[0]).intern();
			throw new InternalComponentException(message, e);
		}

		try {
			RecordStore.INSTANCE.initialize(AppContext.getInstance().getContext());
		} catch (InternalComponentException e) {
			int[] iArray = {};
			int errorTagLength = 5 - TextUtils.getOffsetAfter("", 0);
			Object[] errorTag = new Object[1];
			decodeInts(iArray, errorTagLength, errorTag);
			SecureLogger.error(((String) errorTag[0]).intern(), Diagnostics.stackTraceOf(e));

			int[] messageArray = {};
			int errorMessageLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 49;
			Object[] errorMessage = new Object[1];
			decodeInts(messageArray, errorMessageLength, errorMessage);
			String message = ((String) errorMessage[0]).intern();
			throw new InternalComponentException(message, e);
		}
		// The counter update between the record store and byte store steps affects only branch
		// parity.
		stateH = (stateCounter + 89) % 128;

		try {
			ByteStore.INSTANCE.initialize(AppContext.getInstance().getContext());
		} catch (InternalComponentException e) {
			int[] iArray = {};
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			// The global action key timeout is positive, so its sign term is 1 and the tag length
			// is 5.
			int errorTagLength = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
			Object[] errorTag = new Object[1];
			decodeInts(iArray, errorTagLength, errorTag);
			SecureLogger.error(((String) errorTag[0]).intern(), Diagnostics.stackTraceOf(e));

			int[] messageArray = {};
			int errorMessageLength = 46 - Color.green(0);
			Object[] errorMessage = new Object[1];
			decodeInts(messageArray, errorMessageLength, errorMessage);
			String message = ((String) errorMessage[0]).intern();
			throw new InternalComponentException(message, e);
		}

	}

	/**
	 * Logs, then clears the message router, empties the card registry and resets the card reader;
	 * it does not touch stored bytes or containers.
	 */
	@Override
	public void reset() {
		try {
			stateH = (stateCounter + 41) % 128;
			// For a touch slop below 256 px the shift is 0, so the tag length is 4.
			int tagLength = (ViewConfiguration.getTouchSlop() >> 8) + 4;
			Object[] decodedTag = new Object[1];
			decodeString("", tagLength, decodedTag);
			String tag = ((String) decodedTag[0]).intern();
			int[] iArray = {};
			stateH = (stateCounter + 95) % 128;
			int value;
			try {
				Object[] args = {0};
				value = (Integer) Class.forName("").getMethod("", int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Object[] decodedMessage = new Object[1];
			// The shift binds looser than +, so this is ((value + 20) >> 6) + 6; any value from
			// -20 to 43 gives a length of 6.
			decodeInts(iArray, (value + 20 >> 6) + 6, decodedMessage);
			SecureLogger.debug(tag, ((String) decodedMessage[0]).intern());

			MessageRouter.getInstance().clear();
			CardRegistry.INSTANCE.clear();
			CardReader.INSTANCE.reset();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Deletion is delegated to the card registry, and its result is returned unchanged on the even
	 * path.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b deleteCard(String cardId) {
		stateH = (stateCounter + 39) % 128;
		com.welrotec.mfs.mwsdk.utils.async.b deleteCard = CardRegistry.INSTANCE.deleteCard(cardId);
		int hash = stateCounter + 103;
		stateH = hash % 128;
		if (hash % 2 == 0) {
			return deleteCard;
		}
		throw null;
	}

	/**
	 * True only when the registry lookup succeeds, returns card data, and that data's getPData()
	 * is non-null; an empty string still counts as linked.
	 */
	@Override
	public boolean hasCard(String gmobileCardId) {
		stateCounter = (stateH + 59) % 128;
		com.welrotec.mfs.mwsdk.utils.async.b result = requestCardInfo(gmobileCardId);
		boolean successful = result.isSuccessful();
		boolean linked = false;
		if (successful) {
			stateH = (stateCounter + 51) % 128;
			if (result.getResult() != null) {
				if (((CardData) result.getResult()).getPData() != null) {
					stateCounter = (stateH + 41) % 128;
					linked = true;
				} else {
					stateH = (stateCounter + 37) % 128;
				}
				stateCounter = (stateH + 101) % 128;
				return linked;
			}
		}
		stateH = (stateCounter + 91) % 128;
		return false;
	}

	/**
	 * Needs at least three stored entries for the card. Entry 0 is a JSON document whose CARD_DATA
	 * object gets value under StringTable2.fourthText and is stored back; entry 1 and reference
	 * are then saved as verification data.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b submitOtp(String cardId, String reference, String value) {
		int hash = stateH + 117;
		stateCounter = hash % 128;
		if (hash % 2 != 0) {
			CardDataHelper.requireNonEmpty(cardId);
			Charset charset = Charsets2.DEFAULT;
			byte[] cardId2 = cardId.getBytes(charset);
			com.welrotec.mfs.mwsdk.utils.async.b result;
			try {
				List<String> cardIdList = listCardIds(cardId);
				// A null list or one with two or fewer entries gives an error result before any
				// write.
				if (cardIdList == null || cardIdList.size() <= 2) {
					int[] iArray = {};
					int messageLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
					Object[] decoded = new Object[1];
					decodeInts(iArray, messageLength, decoded);
					return ResultFactory.error(((String) decoded[0]).intern());
				}
				String dpanId = cardIdList.get(0);
				String seed = cardIdList.get(1);
				cardIdList.size();
				try {
					JSONObject json = new JSONObject(dpanId);
					JSONObject jData = json.getJSONObject(JsonKeys.CARD_DATA);
					jData.put(StringTable2.fourthText, value);
					json.put(JsonKeys.CARD_DATA, jData);
					byte[] updated = json.toString().getBytes(charset);
					// The card data is rewritten before the verification is saved, so a failing
					// saveVerification leaves the new value already stored.
					ByteStore.INSTANCE.writeCardData(cardId2, updated);
					CardRegistry.saveVerification(cardId2, seed, reference);
					result = ResultFactory.success(null);
				} catch (JSONException | InternalComponentException e) {
					return ResultFactory.failure(e);
				}
			} catch (InternalComponentException ce) {
				// A missing card from listCardIds becomes an error result with that message, not a
				// failure result.
				return ResultFactory.error(ce.getMessage());
			}
			int next = stateH + 81;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				return result;
			}
			throw null;
		}
		CardDataHelper.requireNonEmpty(cardId);
		cardId.getBytes(Charsets2.DEFAULT);
		try {
			listCardIds(cardId);
		} catch (InternalComponentException ce) {
			return ResultFactory.error(ce.getMessage());
		}
		throw null;
	}

	/**
	 * Checks that the parser knows the card, then hands the new state to CardProvisioner; errors
	 * keep only the exception message.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b setCardState(String cardId, DigitalizedCardState state) {
		int hash = stateH + 41;
		stateCounter = hash % 128;
		if (hash % 2 == 0) {
			CardDataHelper.requireNonEmpty(cardId);
			try {
				PaymentRecordParser.containsCard(cardId);
			} catch (InternalComponentException e) {
				return ResultFactory.errorWithResult(null, e.getMessage());
			}
			throw null;
		}
		CardDataHelper.requireNonEmpty(cardId);
		try {
			if (!PaymentRecordParser.containsCard(cardId)) {
				// For fading edge lengths below 65536 this length is 50.
				int messageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 50;
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				com.welrotec.mfs.mwsdk.utils.async.b missing =
						ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
				int next = stateCounter + 101;
				stateH = next % 128;
				if (next % 2 != 0) {
					int crash = 91 / 0;
				}
				return missing;
			}
			stateH = (stateCounter + 63) % 128;
			CardProvisioner.updateState(cardId, state);
			return ResultFactory.success(null);
		} catch (InternalComponentException e) {
			return ResultFactory.errorWithResult(null, e.getMessage());
		}
	}

	/**
	 * Enrolls command sets for a card when their count matches the record's command count. A
	 * mismatch, or SINGLE auth with more than one first-set entry, throws
	 * IllegalArgumentException; a card the parser does not know gives an error result.
	 */
	@Override
	@Traced
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b enrollCard(String gmobileCardId,
			CardRecord cardRec, CommandSet cardNetSet) {
		try {
			CardDataHelper.requireNonEmpty(gmobileCardId);
			// The count comes from the first non-null set among the first, third and fourth sets,
			// and is 0 when all three are null; the second set is not considered.
			int pinSetCount = cardNetSet.getFirstSet() != null ? cardNetSet.getFirstSet().length
					: cardNetSet.getThirdSet() != null ? cardNetSet.getThirdSet().length
					: cardNetSet.getFourthSet() != null ? cardNetSet.getFourthSet().length : 0;
			if (cardRec.getCommandCount() == pinSetCount) {
				if (cardRec.getAuthMethod() == AuthMethod.SINGLE && cardNetSet.getFirstSet().length > 1) {
					int[] stringArray = {};
					int messageLength = 54 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
					Object[] decoded = new Object[1];
					decodeInts(stringArray, messageLength, decoded);
					String message = ((String) decoded[0]).intern();
					throw new IllegalArgumentException(message);
				}

				byte[] id = gmobileCardId.getBytes(Charsets2.DEFAULT);
				try {
					if (PaymentRecordParser.containsCard(gmobileCardId)) {
						CardRegistry.INSTANCE.enroll(id, cardNetSet, cardRec);
						return ResultFactory.success(null);
					}
					// A packed child position sets the sign bit, so the sign term is -1 and the
					// message length is 55.
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					int messageLength = 54 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
					Object[] decoded = new Object[1];
					decodeString("", messageLength, decoded);
					return ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
				} catch (InternalComponentException ce) {
					return ResultFactory.errorWithResult(null, ce.getMessage());
				} finally {
					// For TRANSIENT auth the command set is wiped on every exit from the inner
					// block, error results included.
					if (cardRec.getAuthMethod() == AuthMethod.TRANSIENT) {
						cardNetSet.wipe();
					}
				}
			}
			int[] dig = {};
			int value;
			try {
				value = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Object[] decoded = new Object[1];
			// value >> 22 is 0 for any value from 0 to 4194303, which gives a length of 80.
			decodeInts(dig, (value >> 22) + 80, decoded);
			String message = ((String) decoded[0]).intern();
			throw new IllegalArgumentException(message);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public com.welrotec.mfs.mwsdk.utils.async.b requestCardInfo(String cardId) {
		// With stateH at its initial 22, hash = 79, which is odd, so the delegating path is taken.
		int hash = stateH + 57;
		stateCounter = hash % 128;
		if (hash % 2 == 0) {
			CardRegistry.INSTANCE.requestCardInfo(cardId);
			throw null;
		}
		com.welrotec.mfs.mwsdk.utils.async.b cardInfo = CardRegistry.INSTANCE.requestCardInfo(cardId);
		stateCounter = (stateH + 75) % 128;
		return cardInfo;
	}

	/**
	 * Updates an existing or new card configuration. The card status, found through a field of the
	 * JSON in ti, must resolve; the type is saved first, then either the fields are written or the
	 * JSON is merged, and a default card may be selected in the reader.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b configureCard(String gmobileCardId,
			CardInfo ti, boolean isDefault) {
		CardDataHelper.requireNonEmpty(gmobileCardId);
		CardDataHelper.requireNonEmpty(ti);
		byte[] ch = gmobileCardId.getBytes(Charsets2.DEFAULT);
		try {
			CardRegistry registry = CardRegistry.INSTANCE;
			boolean cardConComp;
			// An existing registry config marks the card as configured; without one, the flag
			// follows the parity of the counter sum.
			if (registry.getCardConfig(ch) != null) {
				cardConComp = true;
			} else {
				int hash = stateCounter + 13;
				stateH = hash % 128;
				cardConComp = hash % 2 != 0;
			}

			boolean nameSet = ti.getName() != null;
			boolean descSet = ti.getDescription() != null;
			boolean iconSet = ti.getImage() != null;

			String str = ti.getJson();
			// For jump tap timeouts below 65536 ms the key length is 7.
			int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
			Object[] decodedKey = new Object[1];
			decodeString("", keyLength, decodedKey);
			com.welrotec.mfs.mwsdk.utils.async.b cardInfo =
					requestCardStatus2(CardDataHelper.readJsonField(str, ((String) decodedKey[0]).intern()));
			if (!cardInfo.isSuccessful() || cardInfo.getResult() == null) {
				int messageLength = 25 - TextUtils.getTrimmedLength("");
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				String message = ((String) decoded[0]).intern();
				// A failed or empty status lookup stops here with code 509, before the card type
				// is saved.
				throw new InternalComponentException(509, message);
			}

			registry.saveCardType(ch, ti.getType(), isDefault);

			boolean selectDefault;
			// Unconfigured card: all fields are written and no default is selected. Configured
			// card with any of name, description or image set: fields are written and default
			// selection follows. Otherwise the local JSON is merged into the stored record through
			// writeCardRecord.
			if (!cardConComp) {
				selectDefault = false;
				writeFields(ch, ti);
			} else if (nameSet || descSet || iconSet) {
				selectDefault = true;
				writeFields(ch, ti);
			} else {
				writeCardRecord(gmobileCardId, ti, ch);
				stateH = (stateCounter + 105) % 128;
				selectDefault = false;
			}

			if (selectDefault) {
				int hash = stateCounter + 75;
				stateH = hash % 128;
				if (hash % 2 != 0) {
					registry.isDefaultCard(gmobileCardId);
					throw null;
				}
				// Only a default card is looked up in the directory and selected in the reader;
				// when the lookup fails the configuration stays saved and a warning is returned.
				if (registry.isDefaultCard(gmobileCardId)) {
					com.welrotec.mfs.mwsdk.utils.async.b found = CardDirectory.getInstance().findCard(gmobileCardId);
					if (found == null || !found.isSuccessful()) {
						float complexToFloat = TypedValue.complexToFloat(0);
						// complexToFloat(0) is 0.0, so the sign term is 0 and the length is 20.
						int messageLength = 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
						Object[] decoded = new Object[1];
						decodeString("", messageLength, decoded);
						return ResultFactory.warning(((String) decoded[0]).intern());
					}
					CardReader.INSTANCE.selectCard((CardData) found.getResult(), false);
				}
			}
			return ResultFactory.success(null);
		} catch (InternalComponentException | RecordException ie) {
			// A message equal to Messages.HANDLED_ERROR, ignoring case, becomes an error result;
			// every other message becomes a failure result.
			if (Messages.HANDLED_ERROR.equalsIgnoreCase(ie.getMessage())) {
				return ResultFactory.errorFrom(ie);
			}

			return ResultFactory.failure(ie);
		}
	}

	@Override
	public com.welrotec.mfs.mwsdk.utils.async.b requestCardStatus2(String cardId) {
		stateH = (stateCounter + 57) % 128;
		com.welrotec.mfs.mwsdk.utils.async.b cardStatusReq = CardRegistry.INSTANCE.requestCardStatus(cardId);
		stateCounter = (stateH + 105) % 128;
		return cardStatusReq;
	}

	/**
	 * When no card exists for the type the result is a success holding an empty string, not an
	 * empty list.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b requestCardStatus(PaymentType paymentType) {
		stateCounter = (stateH + 27) % 128;
		com.welrotec.mfs.mwsdk.utils.async.b result;
		try {
			if (!PaymentRecordParser.hasCardsFor(paymentType)) {
				return ResultFactory.success("");
			}
			result = ResultFactory.success(PaymentRecordParser.getCardsFor(paymentType));
		} catch (InternalComponentException e) {
			e.getMessage();
			return ResultFactory.failure(e);
		}
		stateCounter = (stateH + 31) % 128;
		return result;
	}

	/**
	 * Returns the parser's stored entries for a card; an unknown card throws
	 * InternalComponentException with code 1011, which callers such as submitOtp turn into an
	 * error result.
	 */
	@Override
	public synchronized List<String> listCardIds(String gmobileCardId) throws InternalComponentException {
		int hash = stateH + 47;
		stateCounter = hash % 128;
		if (hash % 2 != 0) {
			if (PaymentRecordParser.containsCard(gmobileCardId)) {
				List<String> cardIdList = PaymentRecordParser.getCardEntries(gmobileCardId);
				int next = stateH + 57;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					return cardIdList;
				}
				throw null;
			}
			int[] d = {};
			long elapsedRealtime = SystemClock.elapsedRealtime();
			// elapsedRealtime is positive while running, so the length is 14.
			int messageLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13;
			Object[] decoded = new Object[1];
			decodeInts(d, messageLength, decoded);
			String message = ((String) decoded[0]).intern();
			throw new InternalComponentException(1011, message);
		}
		PaymentRecordParser.containsCard(gmobileCardId);
		throw null;
	}

	@Override
	@Traced
	public synchronized void storeSeed(byte[] seed) {
		// The seed is hex-encoded, then stored; the caller's array is zeroed only after a
		// successful store. A storage error leaves it intact and is swallowed without a result.
		stateH = (stateCounter + 117) % 128;
		BinaryCodec.toHex(seed);
		try {
			ByteStore.INSTANCE.storeSeed(seed);
			BinaryCodec.wipe(seed);
		} catch (InternalComponentException ce) {
			ce.getMessage();
			return;
		}
		stateCounter = (stateH + 81) % 128;
	}

	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b requestOtp(String cardId) {
		// Rebuilds the list of values held in the card's combined buffer. Example: saveCardBytes
		// stores TLV(0x51, apdu) plus count byte 0, so numOfTags = 0 + 1; the loop takes the 0x51
		// item, trims it, leaves only the count byte, and the one entry matches the count.
		int hash = stateCounter + 79;
		stateH = hash % 128;
		int checked = 0;
		com.welrotec.mfs.mwsdk.utils.async.b r;
		byte[] sbComboAPDU;
		if (hash % 2 != 0) {
			r = fetchCardResult(cardId);
			sbComboAPDU = new byte[1];
			if (r.isSuccessful()) {
				sbComboAPDU = (byte[]) r.getResult();
				stateCounter = (stateH + 125) % 128;
			}
		} else {
			r = fetchCardResult(cardId);
			sbComboAPDU = new byte[0];
			if (r.isSuccessful()) {
				sbComboAPDU = (byte[]) r.getResult();
				stateCounter = (stateH + 125) % 128;
			}
		}

		// An empty buffer skips parsing and gives a successful result with an empty array and a
		// message.
		if (sbComboAPDU.length > 0) {
			BinaryCodec.toHex(sbComboAPDU);
			TlvItem sbTA = ChunkParser.find(sbComboAPDU, (byte) 81);
			// The last byte counts the 0x50 items and is a signed byte; one more slot is added
			// when a 0x51 item is present.
			byte rspLen = sbComboAPDU[sbComboAPDU.length - 1];
			int sbTAIndex;
			if (sbTA != null) {
				stateH = (stateCounter + 29) % 128;
				sbTAIndex = 1;
			} else {
				sbTAIndex = 0;
			}
			int numOfTags = rspLen + sbTAIndex;
			byte[][] trackinfoArr = new byte[numOfTags][];
			int index = 0;

			while (sbComboAPDU.length > 1) {
				BinaryCodec.toHex(sbComboAPDU);
				// A 0x50 item is preferred; once none remains the 0x51 item is used. Each pass
				// drops that item's encoded bytes from the front, so items must appear in order at
				// the start of the buffer.
				TlvItem item = ChunkParser.find(sbComboAPDU, (byte) 80);
				if (item == null) {
					item = sbTA;
				}
				BinaryCodec.toHex(trackinfoArr[index] = item.getValue());
				index++;

				int offset = item.getEncoded().length;
				int sbComboAPDULength = sbComboAPDU.length;
				// Stops when the item reaches the end of the buffer; otherwise the loop ends once
				// only the trailing count byte is left.
				if (offset >= sbComboAPDULength) {
					break;
				}

				sbComboAPDU = Arrays.copyOfRange(sbComboAPDU, offset, sbComboAPDULength);
				BinaryCodec.toHex(sbComboAPDU);
				int len = sbComboAPDU.length;
			}

			// A count byte that does not match the number of items read gives an error result
			// instead of a partial list.
			if (numOfTags != index) {
				int messageLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 38;
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				return ResultFactory.error(((String) decoded[0]).intern());
			}
			stateH = (stateCounter + 53) % 128;
			for (; checked < numOfTags; checked++) {
				stateCounter = (stateH + 105) % 128;
				byte[] entry = trackinfoArr[checked];
				BinaryCodec.toHex(entry);
				int len = entry.length;
			}

			return new TaskResult(trackinfoArr, true, null);
		}
		byte[][] value = new byte[0][];
		long elapsedRealtime = SystemClock.elapsedRealtime();
		int messageLength = 29 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
		Object[] decoded = new Object[1];
		decodeString("", messageLength, decoded);
		return ResultFactory.successWithMessage(value, ((String) decoded[0]).intern());
	}

	/**
	 * A payment type without cards gives an error result; otherwise the provisioner's request
	 * result is returned on the even path.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b requestCards(PaymentType paymentService) {
		stateCounter = (stateH + 71) % 128;
		try {
			if (!PaymentRecordParser.hasCardsFor(paymentService)) {
				// The maximum key code is far below 65536, so the shift is 0 and the length is 17.
				int messageLength = 17 - (KeyEvent.getMaxKeyCode() >> 16);
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				return ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
			}
		} catch (InternalComponentException ie) {
			return ResultFactory.failure(ie);
		}
		int hash = stateCounter + 55;
		stateH = hash % 128;
		try {
			if (hash % 2 == 0) {
				return CardProvisioner.requestCards(paymentService);
			}
			CardProvisioner.requestCards(paymentService);
		} catch (InternalComponentException ie) {
			return ResultFactory.failure(ie);
		}
		throw null;
	}

	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b requestPaymentToken(String gmobileCardId, CardDetails2 pt) {
		stateCounter = (stateH + 45) % 128;
		com.welrotec.mfs.mwsdk.utils.async.b result;
		try {
			if (PaymentRecordParser.containsCard(gmobileCardId)) {
				// A known card returns its token for the requested detail level; an unknown card
				// returns an error whose result is an empty string.
				return ResultFactory.success(PaymentRecordParser.getCardToken(gmobileCardId, pt));
			}
			int messageLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
			Object[] decoded = new Object[1];
			decodeString("", messageLength, decoded);
			result = ResultFactory.errorWithResult("", ((String) decoded[0]).intern());
		} catch (InternalComponentException ie) {
			return ResultFactory.failure(ie);
		}
		stateH = (stateCounter + 17) % 128;
		return result;
	}

	@Override
	@Traced
	public byte[] getPublicKey() {
		stateH = (stateCounter + 39) % 128;
		byte[] key;
		try {
			// On a storage error the exception is dropped and a new 16-byte array is returned
			// instead.
			key = ByteStore.INSTANCE.getPublicKey();
		} catch (InternalComponentException ce) {
			ce.getMessage();
			return new byte[16];
		}
		int hash = stateCounter + 99;
		stateH = hash % 128;
		if (hash % 2 != 0) {
			throw null;
		}
		return key;
	}

	/**
	 * Does nothing for a card the parser does not know; for a known card the registry's card data
	 * goes to the provisioner to close the session.
	 */
	@Override
	public synchronized void closeSession(String gmobileCardId) throws InternalComponentException {
		int hash = stateCounter + 5;
		stateH = hash % 128;
		if (hash % 2 != 0) {
			CardDataHelper.requireNonEmpty(gmobileCardId);
			boolean exists = PaymentRecordParser.containsCard(gmobileCardId);
			int crash = 7 / 0;
			if (!exists) {
				return;
			}
		} else {
			CardDataHelper.requireNonEmpty(gmobileCardId);
			if (!PaymentRecordParser.containsCard(gmobileCardId)) {
				return;
			}
		}
		CardProvisioner.closeSession((CardData) requestCardInfo(gmobileCardId).getResult());
		stateH = (stateCounter + 77) % 128;
	}

	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b getSeedStatus(String gmobileCardId) {
		stateCounter = (stateH + 9) % 128;
		try {
			// Validate that the card exists.
			if (!PaymentRecordParser.containsCard(gmobileCardId)) {
				// For scroll bar sizes below 256 px the shift is 0, so the length is 18.
				int messageLength = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				return ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
			}
		} catch (InternalComponentException ice) {
			return ResultFactory.failure(ice);
		}
		int hash = stateH + 123;
		stateCounter = hash % 128;
		try {
			if (hash % 2 != 0) {
				return PaymentRecordParser.requestCardRecord(gmobileCardId);
			}
			PaymentRecordParser.requestCardRecord(gmobileCardId);
		} catch (InternalComponentException ice) {
			return ResultFactory.failure(ice);
		}
		throw null;
	}

	/**
	 * Unlike setCardState, the state change goes through CardRegistry.updateState rather than
	 * CardProvisioner; errors return only their message.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b updateState(String welrotecId, DigitalizedCardState ds) {
		CardDataHelper.requireNonEmpty(welrotecId);
		try {
			if (!PaymentRecordParser.containsCard(welrotecId)) {
				int messageLength = KeyEvent.keyCodeFromString("") + 51;
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				return ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
			}
		} catch (InternalComponentException ce) {
			return ResultFactory.errorWithResult(null, ce.getMessage());
		}

		stateCounter = (stateH + 21) % 128;
		com.welrotec.mfs.mwsdk.utils.async.b result;
		try {
			CardRegistry.updateState(welrotecId, ds);
			result = ResultFactory.success(null);
		} catch (InternalComponentException ce) {
			return ResultFactory.errorWithResult(null, ce.getMessage());
		}
		int hash = stateH + 67;
		stateCounter = hash % 128;
		if (hash % 2 != 0) {
			return result;
		}
		throw null;
	}

	/**
	 * Replaces the card's combined buffer with TLV(0x51, apdu) followed by a zero count byte, so
	 * any earlier 0x50 items are discarded, then refreshes the card in the registry.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b saveCardBytes(String userId, byte[] apdu) {
		int hash = stateH + 7;
		stateCounter = hash % 128;
		boolean skipCheck;
		if (hash % 2 == 0) {
			BinaryCodec.toHex(apdu);
			CardDataHelper.requireNonEmpty(userId);
			boolean disabled = assertionsDisabled;
			int crash = 32 / 0;
			skipCheck = disabled;
		} else {
			BinaryCodec.toHex(apdu);
			CardDataHelper.requireNonEmpty(userId);
			skipCheck = assertionsDisabled;
		}
		// assertionsDisabled is true, so this check never fires and a null apdu reaches
		// TlvItem.encode.
		if (!skipCheck && apdu == null) {
			throw new AssertionError();
		}

		byte[] id = userId.getBytes(Charsets2.DEFAULT);
		com.welrotec.mfs.mwsdk.utils.async.b result;
		try {
			byte[] sbComboAPDU = BinaryCodec.concat(new byte[][]{TlvItem.encode(new byte[]{81}, apdu), {0}});
			ByteStore.INSTANCE.writeEntry(id, sbComboAPDU);
			// The id string is rebuilt with the platform default charset before the finally block
			// wipes the bytes.
			String cardId = new String(id);
			CardRegistry.INSTANCE.refreshCard(cardId);
			result = new TaskResult(Boolean.TRUE, true, null);
		} catch (InternalComponentException ce) {
			return ResultFactory.failure(ce);
		} finally {
			BinaryCodec.wipe(id);
		}
		stateH = (stateCounter + 53) % 128;
		return result;
	}

	/**
	 * Wraps loadCredentials, which already turns missing cards and parser errors into results.
	 */
	@Override
	@Traced
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b requestCredentials(String cardId, PaymentType type,
			boolean refresh, boolean validate) {
		int hash = stateCounter + 1;
		stateH = hash % 128;
		com.welrotec.mfs.mwsdk.utils.async.b result;
		if (hash % 2 != 0) {
			result = loadCredentials(cardId, type, refresh, validate);
			int crash = 12 / 0;
		} else {
			result = loadCredentials(cardId, type, refresh, validate);
		}
		int next = stateH + 89;
		stateCounter = next % 128;
		if (next % 2 == 0) {
			int crash = 77 / 0;
		}
		return result;
	}

	@Override
	@Traced
	public byte[] getSeed() {
		stateH = (stateCounter + 65) % 128;
		byte[] seed;
		try {
			// As with getPublicKey, a storage error yields a new 16-byte array rather than an
			// exception.
			seed = ByteStore.INSTANCE.getSeed();
		} catch (InternalComponentException e) {
			e.getMessage();
			return new byte[16];
		}
		stateCounter = (stateH + 109) % 128;
		return seed;
	}

	@Override
	public com.welrotec.mfs.mwsdk.utils.async.b syncCards() {
		try {
			try {
				// Walks every card id the parser lists and returns those considered settled. The
				// first failed lookup aborts the walk with code 1011 and the lookup's error
				// message.
				String[] info = PaymentRecordParser.listCardIds(true);
				int length = info.length;
				ArrayList<String> cardIdList = new ArrayList<>();
				int index = 0;
				while (true) {
					if (index >= info.length) {
						return ResultFactory.success(cardIdList.toArray(new String[0]));
					}
					String gmobileCardId = info[index];
					com.welrotec.mfs.mwsdk.utils.async.b cdar = requestCardInfo(gmobileCardId);
					if (!cdar.isSuccessful()) {
						return new TaskResult(cdar.getErrorMessage(), 1011);
					}
					// Ids whose card data reports a different card id are skipped. Others are kept
					// when getPData() is null or empty, or when deleting the card named by
					// getPData() succeeds.
					if (((CardData) cdar.getResult()).getCardId().equals(gmobileCardId)) {
						int hash = stateH + 21;
						stateCounter = hash % 128;
						check: {
							if (hash % 2 == 0) {
								String linkedId = ((CardData) cdar.getResult()).getPData();
								int crash = 66 / 0;
								if (linkedId == null) {
									cardIdList.add(info[index]);
									break check;
								}
							} else if (((CardData) cdar.getResult()).getPData() == null) {
								cardIdList.add(info[index]);
								break check;
							}
							if (((CardData) cdar.getResult()).getPData().isEmpty()) {
								cardIdList.add(info[index]);
								break check;
							}
							if (deleteCard(((CardData) cdar.getResult()).getPData()).isSuccessful()) {
								cardIdList.add(info[index]);
							}
							stateCounter = (stateH + 91) % 128;
						}
						cardIdList.size();
					}
					index++;
				}
			} catch (InternalComponentException ce) {
				ce.getMessage();
				return ResultFactory.failure(ce);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public synchronized void resetSeed() throws InternalComponentException {
		stateH = (stateCounter + 71) % 128;
		// The cipher engine is reset with true; errors it throws reach the caller.
		CipherEngine.reset(true);
		int hash = stateCounter + 89;
		stateH = hash % 128;
		if (hash % 2 != 0) {
			int crash = 50 / 0;
		}
	}

	/**
	 * Starts a payment only when the card and any linked card both exist and are ACTIVE. Each
	 * failed check returns a warning or error result, and a successful registry start also sets a
	 * flag in shared preferences.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b startPayment(String gmobileCardId, PaymentType ts) {
		try {
			try {
				com.welrotec.mfs.mwsdk.utils.async.b cdar = requestCardInfo(gmobileCardId);
				CardData cardData = (CardData) cdar.getResult();
				if (cdar.isSuccessful()) {
					stateCounter = (stateH + 17) % 128;
					if (cardData != null) {
						// When the given id equals the card's own linked id, the call is refused
						// with a warning before any record lookup.
						if (gmobileCardId.equals(cardData.getPData())) {
							int[] iArray = {};
							// getDeadChar(0, 0) is 0, so the message length is 25.
							int messageLength = KeyEvent.getDeadChar(0, 0) + 25;
							Object[] decoded = new Object[1];
							decodeInts(iArray, messageLength, decoded);
							return ResultFactory.warning(((String) decoded[0]).intern());
						}
						if (!PaymentRecordParser.containsCard(cardData.getCardId())) {
							// makeMeasureSpec(0, 0) is 0, so the length is 17.
							int messageLength = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
							Object[] decoded = new Object[1];
							decodeString("", messageLength, decoded);
							return ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
						}

						int hash = stateH + 61;
						stateCounter = hash % 128;
						com.welrotec.mfs.mwsdk.utils.async.b sar;
						boolean recordFound;
						if (hash % 2 != 0) {
							sar = PaymentRecordParser.requestCardRecord(cardData.getCardId());
							recordFound = sar.isSuccessful();
						} else {
							sar = PaymentRecordParser.requestCardRecord(cardData.getCardId());
							recordFound = sar.isSuccessful();
							int crash = 58 / 0;
						}
						if (!recordFound) {
							int[] celctr = {};
							int messageLength = TextUtils.indexOf("", "", 0) + 35;
							Object[] decoded = new Object[1];
							decodeInts(celctr, messageLength, decoded);
							return ResultFactory.error(((String) decoded[0]).intern());
						}

						DigitalizedCardState cardState = ((CardRecord) sar.getResult()).getState();
						DigitalizedCardState active = DigitalizedCardState.ACTIVE;
						// A state other than ACTIVE gives a warning result, not an error, so
						// callers can tell an inactive card from a missing record.
						if (cardState != active) {
							int[] acsResult = {};
							int value;
							try {
								Object[] args = {0};
								value = (Integer) Class.forName("").getMethod("", int.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							Object[] decoded = new Object[1];
							decodeInts(acsResult, (value + 20 >> 6) + 15, decoded);
							return ResultFactory.warningWithResult(null, ((String) decoded[0]).intern());
						}
						stateCounter = (stateH + 97) % 128;

						// Only a non-null linked id is checked; its record must load and be ACTIVE
						// too.
						if (cardData.getPData() != null) {
							com.welrotec.mfs.mwsdk.utils.async.b ptCr =
									PaymentRecordParser.requestCardRecord(cardData.getPData());
							if (!ptCr.isSuccessful()) {
								int[] string = {};
								stateCounter = (stateH + 29) % 128;
								int value;
								try {
									value = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								Object[] decoded = new Object[1];
								decodeInts(string, 35 - (value >> 22), decoded);
								return ResultFactory.error(((String) decoded[0]).intern());
							}
							int next = stateH + 13;
							stateCounter = next % 128;
							if (next % 2 == 0) {
								((CardRecord) ptCr.getResult()).getState();
								throw null;
							}
							if (((CardRecord) ptCr.getResult()).getState() != active) {
								int[] pmcr = {};
								stateH = (stateCounter + 31) % 128;
								int value;
								try {
									value = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								Object[] decoded = new Object[1];
								decodeInts(pmcr, 15 - (value >> 22), decoded);
								com.welrotec.mfs.mwsdk.utils.async.b inactive =
										ResultFactory.warningWithResult(null, ((String) decoded[0]).intern());
								stateH = (stateCounter + 83) % 128;
								return inactive;
							}
						}

						com.welrotec.mfs.mwsdk.utils.async.b csReq = CardRegistry.INSTANCE.startPayment(cardData, ts);
						// The preference flag is set only for a non-null, successful start; the
						// registry's result is returned as it is.
						if (csReq != null && csReq.isSuccessful()) {
							Context context = AppContext.getInstance().getContext();
							int[] cardLocalInfo = {};
							int keyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 14;
							Object[] decoded = new Object[1];
							decodeInts(cardLocalInfo, keyLength, decoded);
							PrefsHelper.setFlag(context, ((String) decoded[0]).intern());
						}
						return csReq;
					}
				}
				return ResultFactory.errorWithCode(null, cdar.getErrorMessage(), cdar.getErrorCode());
			} catch (InternalComponentException e) {
				return ResultFactory.errorWithResult(null, e.getMessage());
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	@Traced
	public synchronized void storeBytes(byte[] bytes) {
		// The bytes are dumped, then stored; the caller's array is wiped only after a successful
		// store, and a storage error is swallowed.
		stateCounter = (stateH + 49) % 128;
		BinaryCodec.dump(bytes);
		try {
			ByteStore.INSTANCE.storeBytes(bytes);
			BinaryCodec.wipe(bytes);
		} catch (InternalComponentException ce) {
			ce.getMessage();
		}
		int hash = stateCounter + 19;
		stateH = hash % 128;
		if (hash % 2 == 0) {
			return;
		}
		throw null;
	}

	/**
	 * Accepts only CONTACTLESS. For a known default card, key and data are added to the container
	 * rebuilt from the store, which is serialized and written back; a write failure throws with
	 * code 1009, a non-default card is rejected and an unknown card gives an error result.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b finalizeRegistration(String welrotecId,
			PaymentType tsdk, String key, byte[] data) throws InternalComponentException {
		int hash = stateH + 65;
		stateCounter = hash % 128;
		if (hash % 2 == 0) {
			HexCodec.toHex(data);
			PaymentType contactless = PaymentType.CONTACTLESS;
			int crash = 23 / 0;
			if (tsdk != contactless) {
				return ResultFactory.error(Messages.UNSUPPORTED_TYPE);
			}
		} else {
			HexCodec.toHex(data);
			if (tsdk != PaymentType.CONTACTLESS) {
				return ResultFactory.error(Messages.UNSUPPORTED_TYPE);
			}
		}

		CardDataHelper.requireNonEmpty(welrotecId);

		if (PaymentRecordParser.containsCard(welrotecId)) {
			if (CardRegistry.INSTANCE.isDefaultCard(welrotecId)) {
				com.welrotec.mfs.mwsdk.dcm.e sesCon = createCardContainer();
				// serializeContainer drops the first two hex chars of every key, so key needs a
				// two-char prefix before its hex tag; for example, "019F10" is written as tag 9F
				// 10.
				sesCon.c(key, data);
				byte[] dataContainer = serializeContainer(sesCon);

				try {
					ContainerStore.INSTANCE.write(dataContainer);
				} catch (InternalComponentException e) {
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					// Thread CPU time is at least 0, which is greater than -1, so the length is
					// 36.
					int messageLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 35;
					Object[] decoded = new Object[1];
					decodeString("", messageLength, decoded);
					String message = ((String) decoded[0]).intern();
					throw new InternalComponentException(1009, message);
				}

				stateH = (stateCounter + 27) % 128;
				return ResultFactory.success(null);
			}
			int messageLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			Object[] decoded = new Object[1];
			decodeString("", messageLength, decoded);
			return ResultFactory.rejected(null, ((String) decoded[0]).intern());
		}

		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// Zero quarter-seconds convert to 0.0 degrees, so the length is 17.
		int messageLength = 17 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
		Object[] decoded = new Object[1];
		decodeString("", messageLength, decoded);
		return ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
	}

	/**
	 * Appends a new 0x50 command item and replaces the 0x51 item in the card's combined buffer.
	 * Example: existing [50 01 AA][51 01 BB][01] gives tagOffset 3, and since 7 - 6 > 0, cardData
	 * keeps the first 3 bytes; the new buffer is cardData + csc + apdu + count.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b sendSecureData(String welrotecId,
			byte[] command, byte[] param) {
		try {
			BinaryCodec.toHex(command);
			BinaryCodec.toHex(param);

			byte[] id = welrotecId.getBytes(Charsets2.DEFAULT);
			com.welrotec.mfs.mwsdk.utils.async.b result;
			try {
				CardDataHelper.requireNonEmpty(welrotecId);

				byte[] apdu;
				if (param != null) {
					// Both inputs are optional; a null one contributes nothing to the new buffer.
					apdu = TlvItem.encode(new byte[]{81}, param);
				} else {
					apdu = null;
				}

				byte[] csc;
				if (command != null) {
					csc = TlvItem.encode(new byte[]{80}, command);
					Objects.requireNonNull(csc);
					BinaryCodec.toHex(csc);
				} else {
					csc = null;
				}

				byte[] cdRet = (byte[]) fetchCardResult(welrotecId).getResult();
				TlvItem tagData = ChunkParser.find(cdRet, (byte) 81);
				int tagOffset;
				if (tagData == null) {
					tagOffset = 0;
				} else {
					// The offset covers the 0x51 item's tag byte, length byte and value; that item
					// and the count byte are assumed to sit at the end of the stored buffer.
					tagOffset = tagData.getLength() + 2;
				}

				byte[] sbComboAPDU;
				if (cdRet != null && cdRet.length - (tagOffset + 3) > 0) {
					AuthMethod cl = CardReader.INSTANCE.getAuthMethod(welrotecId);
					if (cl != null) {
						stateH = (stateCounter + 17) % 128;
						cl.getCode();
					}

					// The old count byte is signed, so counts above 127 read as negative.
					byte lch = cdRet[cdRet.length - 1];
					int le = cdRet[cdRet.length - 1];
					AuthMethod single = AuthMethod.SINGLE;
					boolean trimmed = false;
					if (cl == single) {
						int next = stateCounter + 41;
						stateH = next % 128;
						// For SINGLE auth, once the count reaches the threshold (67 or 100, by
						// parity), the oldest 0x50 item is dropped from the front. The count is
						// then left unchanged, so the total stays the same.
						if (next % 2 != 0 ? lch >= 67 : lch >= 100) {
							TlvItem internalTag = ChunkParser.find(cdRet, (byte) 80);
							BinaryCodec.toHex(internalTag.getEncoded());
							int internalOffset = internalTag.getEncoded().length;
							int cdRetLength = cdRet.length;
							BinaryCodec.toHex(cdRet);
							cdRet = Arrays.copyOfRange(cdRet, internalOffset, cdRetLength);
							int rspLe = cdRet.length;
							BinaryCodec.toHex(cdRet);
							trimmed = true;
						}
					}
					if (!trimmed && command != null && command.length > 0) {
						int next = stateH + 15;
						stateCounter = next % 128;
						if (next % 2 != 0) {
							le++;
						}
						// The narrowing keeps the count in one byte; for example, 127 + 1 becomes
						// -128.
						le = (byte) le;
					}

					int dataLength = cdRet.length - (tagOffset + 1);
					BinaryCodec.toHex(tagData != null ? tagData.getValue() : null);
					byte[] cardData = Arrays.copyOfRange(cdRet, 0, dataLength);
					int cardDataLength = cardData.length;
					BinaryCodec.toHex(cardData);
					if (cl == single) {
						stateCounter = (stateH + 101) % 128;
						int position = le - 1;
						// For SINGLE auth, when the new command item matches the stored data at
						// the count position, the result is an unsuccessful Boolean.FALSE and
						// nothing is written.
						if (CardDataHelper.regionMatches(csc, cardData, position)) {
							return new TaskResult(Boolean.FALSE, false, null);
						}
					}
					sbComboAPDU = BinaryCodec.concat(cardData, csc, apdu, new byte[]{(byte) le});
				} else {
					// Without usable stored data the buffer is built fresh, and its count byte is
					// 1 when a command is present, otherwise 0.
					sbComboAPDU = BinaryCodec.concat(csc, apdu, new byte[]{csc != null ? (byte) 1 : (byte) 0});
					stateH = (stateCounter + 29) % 128;
				}

				int comboLength = sbComboAPDU.length;
				BinaryCodec.toHex(sbComboAPDU);
				ByteStore.INSTANCE.writeEntry(id, sbComboAPDU);
				result = new TaskResult(Boolean.TRUE, true, null);
			} catch (InternalComponentException ce) {
				result = ResultFactory.failure(ce);
			} finally {
				BinaryCodec.wipe(id);
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Deletes the card's combined buffer; the id bytes are wiped in the finally block even when
	 * the deletion throws.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b removeCardData(String gmobileCardId) {
		CardDataHelper.requireNonEmpty(gmobileCardId);
		byte[] id = gmobileCardId.getBytes(Charsets2.DEFAULT);
		TaskResult result;
		try {
			ByteStore.INSTANCE.deleteEntry(id);
			result = new TaskResult(Boolean.TRUE, true, null);
		} finally {
			BinaryCodec.wipe(id);
		}
		int counter = stateH;
		stateCounter = (counter + 107) % 128;
		// Worked case with stateH = 22: stateCounter becomes 1, then 29, and stateH becomes (29 +
		// 93) % 128 = 122.
		stateH = ((stateCounter = (counter + 7) % 128) + 93) % 128;
		return result;
	}

	/**
	 * On the odd path, CONTACTLESS is required; a known default card returns the container rebuilt
	 * from the store, while a non-default card is rejected and an unknown card gives an error
	 * result.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b requestPaymentSession(String gmobileCardId,
			PaymentType tsdk) throws InternalComponentException {
		int hash = stateH + 3;
		stateCounter = hash % 128;
		if (hash % 2 != 0) {
			if (tsdk == PaymentType.CONTACTLESS) {
				stateCounter = (stateH + 89) % 128;
				CardDataHelper.requireNonEmpty(gmobileCardId);
				if (!PaymentRecordParser.containsCard(gmobileCardId)) {
					int messageLength = View.MeasureSpec.getMode(0) + 17;
					Object[] decoded = new Object[1];
					decodeString("", messageLength, decoded);
					return ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
				}
				if (CardRegistry.INSTANCE.isDefaultCard(gmobileCardId)) {
					return ResultFactory.success(createCardContainer());
				}
				int messageLength = Color.red(0) + 15;
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				return ResultFactory.rejected(null, ((String) decoded[0]).intern());
			}
			return ResultFactory.error(Messages.UNSUPPORTED_TYPE);
		}
		PaymentType contactless = PaymentType.CONTACTLESS;
		throw null;
	}

	/**
	 * Returns the session container rebuilt from the container store, as createCardContainer
	 * builds it.
	 */
	public synchronized com.welrotec.mfs.mwsdk.dcm.e getContainer() throws InternalComponentException {
		int hash = stateH + 119;
		stateCounter = hash % 128;
		com.welrotec.mfs.mwsdk.dcm.e cc;
		if (hash % 2 == 0) {
			cc = createCardContainer();
			int crash = 23 / 0;
		} else {
			cc = createCardContainer();
		}
		int next = stateCounter + 39;
		stateH = next % 128;
		if (next % 2 == 0) {
			return cc;
		}
		throw null;
	}

	/**
	 * For a known default CONTACTLESS card this switches the reader to FeatureKeys.DEFAULT_KEY and
	 * reports success; other types give UNSUPPORTED_TYPE, a non-default card is rejected and an
	 * unknown card gives an error result.
	 */
	@Override
	public synchronized com.welrotec.mfs.mwsdk.utils.async.b requestPaymentSession2(String gmobileCardId,
			PaymentType tsdk) throws InternalComponentException {
		if (tsdk == PaymentType.CONTACTLESS) {
			CardDataHelper.requireNonEmpty(gmobileCardId);
			if (PaymentRecordParser.containsCard(gmobileCardId)) {
				stateCounter = (stateH + 49) % 128;
				if (CardRegistry.INSTANCE.isDefaultCard(gmobileCardId)) {
					stateH = (stateCounter + 125) % 128;
					CardReader.INSTANCE.setMode(FeatureKeys.DEFAULT_KEY);
					return ResultFactory.success(null);
				}
				int messageLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
				Object[] decoded = new Object[1];
				decodeString("", messageLength, decoded);
				return ResultFactory.rejected(null, ((String) decoded[0]).intern());
			}
			int[] dig = {};
			// Color.alpha(0) is 0, so the length is 17.
			int messageLength = Color.alpha(0) + 17;
			Object[] decoded = new Object[1];
			decodeInts(dig, messageLength, decoded);
			com.welrotec.mfs.mwsdk.utils.async.b missing =
					ResultFactory.errorWithResult(null, ((String) decoded[0]).intern());
			int next = stateCounter + 15;
			stateH = next % 128;
			if (next % 2 != 0) {
				int crash = 80 / 0;
			}
			return missing;
		}
		return ResultFactory.error(Messages.UNSUPPORTED_TYPE);
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast unchecked, so checked exceptions pass undeclared. The
		// method never returns normally, and callers write throw sneakyThrow(t) so the compiler
		// sees the path end.
		throw (T) thrown;
	}

}
