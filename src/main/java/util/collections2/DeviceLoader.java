/*
 * Validates a version value, may rewrite its 0x400000 bit, and passes it with a Context and an
 * optional InputStream to TagLoader.load. loadResource calls loadResourceFrom with a null stream.
 * The static counters scratch and phase are recomputed around each step, always reduced modulo
 * 128, and the parity of one of them decides how the version bit is rewritten. The static
 * initializer runs initTables before deriving phase.
 */
package util.collections2;

import android.content.Context;

import com.bbpos.bbdevice.Y2;

import java.io.InputStream;

import util.codec7.SignatureChecker;
import util.codec7.TagLoader;

public final class DeviceLoader {
	private static byte[] payload;
	// Scrambled counters updated on every call
	private static int scratch;
	private static int seedA;
	private static int seedB;
	private static int seedC;
	private static final String tag;
	private static int phase;
	/**
	 * 8323072 is 0x7F0000: the mask loadResourceFrom tests on version, and the union of the seven
	 * single-bit slot flags Settings2.SettingsBuilder accepts.
	 */
	private final int flags = 8323072;

	static {
		phase = 1;
		initTables();
		tag = null;
		int current = scratch;
		int mixed = current & ~0x63 | ~current & 0x63;
		int carry = -(-((current & 0x63) << 1));
		// These bit steps reduce to scratch + 0x63; scratch is still 0 here, so phase starts at
		// 99.
		phase = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
	}

	/**
	 * Sets payload to an empty array and the three seeds to fixed values; the static initializer
	 * calls it, so these are set before any instance method runs.
	 */
	public static void initTables() {
		seedC = -1242693696;
		payload = new byte[] {};
		seedA = 72;
		seedB = -370420261;
	}

	@Deprecated
	public Object loadResource(Context context, int version) throws ReaderException {
		int current = scratch;
		int common = current & 0x69;
		int diff = (current | 0x69) & ~common;
		int carry = common << 1;
		// (diff & carry) + (diff | carry) equals diff + carry, so next is scratch + 0x69.
		int next = (diff & carry) + (diff | carry);
		phase = next % 128;
		int parity = next % 2;
		Object loaded = loadResourceFrom(context, version, null);
		int state = phase;
		int shared = state & 0x75;
		int either = -(-(state ^ 0x75 | shared));
		int sum = (shared & either) + (either | shared);
		scratch = sum % 128;
		// sum is phase + 0x75; when it is odd, the call ends with a NullPointerException instead
		// of returning the loaded object.
		if (sum % 2 != 0) {
			throw null;
		}
		return loaded;
	}

	@Deprecated
	public Object loadResourceFrom(Context context, int version, InputStream inputStream) throws ReaderException {
		int current = phase;
		scratch = ((current ^ 0x71) + ((current & 0x71) << 1)) % 128;
		// The range check runs before any flag handling, so an out-of-range version never reaches
		// TagLoader.
		SignatureChecker.checkRange(version);
		// Non-zero when the 0x400000 bit of version has to be adjusted
		int adjustFlags;
		check: {
			// With none of the bits 0x7F0000 set, control falls through to the block that sets
			// adjustFlags to 1; otherwise only a set 0x400000 bit leads there.
			if ((0x7f0000 & version) == 0) {
				int state = scratch;
				int common = state & 0xd;
				int either = -(-(state ^ 0xd | common));
				int next = ((common & either) + (either | common)) % 128;
				phase = next;
				int shared = next & 0x47;
				scratch = (((next ^ 0x47 | shared) << 1) - (~shared & (next | 0x47))) % 128;
			} else {
				int state = scratch;
				phase = Y2.C((state | 0x58) << 1, state ^ 0x58, 1, 128);
				int mixed = state & ~9 | ~state & 9;
				int carry = -(-((state & 9) << 1));
				phase = (((mixed | carry) << 1) - (mixed ^ carry)) % 128;
				if ((version & 0x400000) == 0) {
					phase = (((state ^ 0x3f | state & 0x3f) << 1) - (~state & 0x3f | state & ~0x3f)) % 128;
					adjustFlags = 0;
					break check;
				}
			}
			int state = scratch;
			int common = state & 0x33;
			phase = Y2.C((state | 0x33) & ~common, ~-(-(common << 1)), 1, 128);
			adjustFlags = 1;
		}
		if (adjustFlags != 0) {
			int state = phase;
			int common = state & 0x5b;
			int either = state ^ 0x5b | common;
			// next works out to phase + 0x5B, and its parity picks the rewrite: for phase 0, next
			// is 91, which is odd, so only the 0x400000 bit of version is kept.
			int next = ((common | either) << 1) - (either ^ common);
			scratch = next % 128;
			if (next % 2 != 0) {
				version &= 0x400000;
			} else {
				int bit = version & 0x400000;
				// This toggles bit 0x400000 and leaves the other bits alone: 0x400001 becomes
				// 0x000001, and 0x000001 becomes 0x400001.
				version = (version ^ 0x400000 | bit) & ~bit;
			}
		}
		Object loaded = TagLoader.load(context, version, inputStream);
		int state = scratch;
		phase = ((state ^ 0x49) + ((state & 0x49) << 1)) % 128;
		return loaded;
	}
}
