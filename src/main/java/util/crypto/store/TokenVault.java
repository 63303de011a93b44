/*
 * Holds a process-wide key store backed by a hex string in shared preferences, under
 * StringTable.keyPrefName, with an in-memory cache in cachedData. getKey returns the cache when
 * set. Otherwise, if no entry is stored, it first writes a two-zero-byte placeholder through
 * saveKey, then caches and returns a new empty array. clear drops the cache, removes the
 * preference and resets the singleton, so the next getInstance builds a fresh vault. The static
 * flowState and flowSeed counters are updated modulo 128 on every call, and their parity selects
 * between the normal branch and the throwing branch.
 */
package util.crypto.store;

import android.content.Context;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.codec.HexCodec;
import util.codec.StringTable;
import util.core.storage.prefs.PrefsHelper;

public final class TokenVault {
    public static TokenVault instance;
    public static int flowState;
    public static int flowSeed = 15 % 128;
    /**
     * null means nothing is cached yet; clear resets it to null.
     */
    public byte[] cachedData = null;
    /**
     * Taken from the first getInstance call; the ctx passed to later calls is ignored until clear
     * discards the instance.
     */
    public final Context appContext;

    static {
        if (15 % 2 == 0) {
            throw null;
        }
    }

    private TokenVault(Context ctx) {
        this.appContext = ctx;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance. With
     * flowState 0, next is 0 + 59 = 59, which is odd, so the instance path is taken.
     */
    public static synchronized TokenVault getInstance(Context ctx) {
        int state = flowState;
        int next = (state & 0x3b) + (state | 0x3b);
        flowSeed = next % 128;
        if (next % 2 != 0) {
            if (instance == null) {
                instance = new TokenVault(ctx);
                flowSeed = (flowState + 101) % 128;
            }
            return instance;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reports whether PrefsHelper holds a stored value for this context; the counters are updated
     * before and after the check.
     */
    public boolean isAvailable() {
        flowState = (flowSeed + 119) % 128;
        boolean result = PrefsHelper.isStored(appContext);
        int seed = flowSeed;
        flowState = ((seed & 0x39) + (seed | 0x39)) % 128;
        return result;
    }

    // Returns the cached value; on first use stores a placeholder entry if none exists yet.
    public byte[] getKey() throws InternalComponentException {
        int state = flowState;
        int next = state + 105;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        byte[] cached = this.cachedData;
        // missing is 1 when no value has been cached since construction or clear.
        int missing = cached != null ? 0 : 1;
        int step = state + 9;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 53 / 0;
        }
        if (missing != 1) {
            state += 31;
            flowSeed = state % 128;
            return cached;
        }
        // The placeholder is written only when nothing is stored; an existing stored entry is left
        // unchanged.
        if (!isAvailable()) {
            int current = flowState;
            flowSeed = ((current ^ 0x75) + ((current & 0x75) << 1)) % 128;
            saveKey(new byte[]{0, 0});
            flowSeed = (flowState + 3) % 128;
        }
        // Reached whether or not an entry was stored, so a cache miss yields this empty array
        // rather than the stored bytes, and later calls return it until clear.
        byte[] fresh = this.cachedData = new byte[0];
        int seed = flowSeed;
        int mixed = ((seed | 0x3d) << 1) - (seed ^ 0x3d);
        flowState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return fresh;
    }

    /**
     * Hex-encodes data and writes it under the key name, replacing any earlier value for that
     * name.
     */
    public void saveKey(byte[] data) {
        int seed = flowSeed;
        flowState = ((seed ^ 0x45) + ((seed & 0x45) << 1)) % 128;
        String key = StringTable.keyPrefName;
        String encoded = HexCodec.toHex(data);
        PrefsHelper.putValue(appContext, key, encoded);
        int next = flowSeed + 73;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * After this call, the object keeps its appContext, but getInstance no longer returns it.
     */
    public synchronized void clear() {
        int seed = flowSeed;
        flowState = ((seed & 0x75) + (seed | 0x75)) % 128;
        cachedData = null;
        PrefsHelper.removeEntry(appContext, StringTable.keyPrefName);
        instance = null;
        int state = flowState;
        int next = (state ^ 0x65) + ((state & 0x65) << 1);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            try {
                int trap = 99 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Decodes whatever PrefsHelper returns for this context, or its default; it neither reads nor
     * updates cachedData.
     */
    public byte[] readStoredBytes() {
        int next = flowState + 29;
        flowSeed = next % 128;
        int parity = next % 2;
        Context ctx = this.appContext;
        if (parity == 0) {
            HexCodec.fromHex(PrefsHelper.getValueOrDefault(ctx));
            throw null;
        }
        return HexCodec.fromHex(PrefsHelper.getValueOrDefault(ctx));
    }
}
