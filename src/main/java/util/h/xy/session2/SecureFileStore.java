/*
 * Holds the three derived keys of an encrypted store in memory, each kept XOR-masked or permuted,
 * and uses them to seal and unseal data in layers. load and save first call open, which either
 * creates a random 16-byte file key and writes it, sealed and behind a 64-byte random salt block,
 * through EncryptedKeyStore, or reads that entry back and decrypts it with a key stretched from
 * the callback's secret. storeKey, initMacKey and setup then derive the payload, secondary and
 * outer keys, each salted with its own 16-byte slice of sealedKey, so open must run before them.
 * encryptWithKey and decryptWrapped rebuild all three keys, run the layered static helpers and
 * zero the copies afterwards, while wipe and destroy drop the state. The static counters are
 * mutable state shared by all instances and rewritten by most calls.
 */
package util.h.xy.session2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.util.Arrays;

import util.codec6.CharRange2;
import util.codec6.IntIndex;
import util.bytecodec.Bytes;
import util.bytecodec.EnvCheck;
import util.crypto4.CryptoHelper;
import util.crypto4.KeyDerivation;
import util.guard.vault.keys.KeyProvider;
import util.guard.vault.keys.KeyProviderFallback;
import util.guard.vault.core.AppContextHolder;
import util.guard.vault.core.CipherException;
import util.guard.vault.core.CipherStrength;
import util.guard.vault.core.StoreCallback;
import util.guard.vault.record.KeyRecord;
import util.guard.vault.record.PayloadRecord;

/**
 * SecureFileStore: keeps the keys of an encrypted store masked in memory and
 * persists the sealed file key through an {@link EncryptedKeyStore}.
 */
public final class SecureFileStore {
    // Counters driving the opaque branch checks of the string decoders.
    public static int decodeCounter;
    /**
     * Starts at 1 and is rewritten by decodeChars and decodeString; like the other static counters
     * it is shared by every instance without synchronization.
     */
    public static int decodeIndex = 1;
    /**
     * Set by initTables; decodeString XORs it with a fixed constant to get the base index into
     * keyTable.
     */
    public static int saltXor;
    /**
     * Set by initTables; decodeString XORs it with the same constant and adds it to lengthBase to
     * get the string length.
     */
    public static int keyXor;
    /**
     * Set by initTables; decodeString XORs it with the same constant and adds it to charBase to
     * form the first character.
     */
    public static int offsetXor;
    /**
     * Byte table read by decodeString; each byte is XORed with a fixed constant before use.
     */
    public static byte[] keyTable;
    /**
     * Char table read by decodeChars at positions offset through offset + count - 1.
     */
    public static char[] charTable;
    /**
     * Mixed into the per-position term that decodeChars XORs into each char.
     */
    public static long longXor;
    // Counters driving the opaque branch checks of the key handling.
    public static int flowCounter;
    /**
     * ivA to ivF are passed in pairs to concatKeyed as head and mask: ivA and ivB by storeKey, ivC
     * and ivD by initMacKey, ivE and ivF by setup.
     */
    public static final byte[] ivA;
    public static final byte[] ivB;
    public static final byte[] ivC;
    public static final byte[] ivD;
    public static final byte[] ivE;
    public static final byte[] ivF;
    /**
     * Turned into a String in open and used as the entry name for every EncryptedKeyStore read and
     * write.
     */
    public static final byte[] emptyName;
    /**
     * seedA, seedB and seedC are the extra input that load passes to storeKey, initMacKey and
     * setup respectively; save uses only seedA.
     */
    public static final byte[] seedA;
    public static final byte[] seedB;
    public static final byte[] seedC;
    /**
     * Paired with flowCounter; most methods rewrite both modulo 128, so their values depend on the
     * call history of every instance.
     */
    public static int flowIndex;
    /**
     * Random permutation chosen by initMacKey; macKey is held only in permuted order, and
     * getSecondaryKey passes both arrays to Bytes.scatter.
     */
    public byte[] keyB;
    /**
     * Random permutation chosen by setup; wrappedKey is held only in permuted order, and buildKey
     * passes both arrays to Bytes.scatter.
     */
    public byte[] keyC;
    /**
     * 64 random bytes made when the key file is first created, or read back from the first 64
     * bytes of the stored entry; bytes 0 to 15 salt deriveKey, 16 to 31 storeKey, 32 to 47
     * initMacKey and 48 to 63 setup.
     */
    public byte[] sealedKey;
    /**
     * Payload key from storeKey, held XORed with ivBlock; getPayload removes the mask on a copy.
     */
    public byte[] encryptedData;
    /**
     * Secondary key from initMacKey, used as the inner-layer key.
     */
    public byte[] macKey;
    /**
     * Outer-layer key from setup.
     */
    public byte[] wrappedKey;
    /**
     * Random mask as long as encryptedData, replaced on each storeKey call.
     */
    public byte[] ivBlock;
    /**
     * Holds the salt block and the encrypted file key; open reads or writes it and destroy deletes
     * it.
     */
    public final EncryptedKeyStore keyStore;

    static {
        flowIndex = 1;
        // Fills the constants and tables that decodeChars and decodeString read.
        initTables();
        ivA = new byte[]{};
        ivB = new byte[]{};
        ivC = new byte[]{};
        ivD = new byte[]{};
        ivE = new byte[]{};
        ivF = new byte[]{};
        emptyName = new byte[]{};
        // The CipherKeysB arrays are shared by reference, not copied.
        seedA = CipherKeysB.secretA;
        seedB = CipherKeysB.secretB;
        seedC = CipherKeysB.secretC;
        int step = flowCounter + 81;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only opens the key store; no key material exists until load or save runs, and the key
     * methods throw NullPointerException on the null fields before that.
     */
    public SecureFileStore(String fileName) throws CipherException {
        this.keyStore = new EncryptedKeyStore(fileName);
    }

    /**
     * Returns the outer key by combining wrappedKey with the permutation keyC through
     * Bytes.scatter; setup must have run, since a null wrappedKey fails on its length. The caller
     * owns the returned array and must clear it, as encryptWithKey and decryptWrapped do.
     */
    public final byte[] buildKey() {
        flowCounter = ((flowIndex = (flowCounter + 31) % 128) + 41) % 128;
        byte[] wrapped = this.wrappedKey;
        System.arraycopy(wrapped, 0, new byte[wrapped.length], 0, wrapped.length);
        byte[] key = Bytes.scatter(this.wrappedKey, this.keyC);
        int index = flowIndex;
        int step = index + 17;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        index++;
        flowCounter = index % 128;
        return key;
    }

    /**
     * Hands out the unmasked payload key from getPayload; callers zero the result in a finally
     * block.
     */
    public final byte[] getKeyBytes() {
        int step = flowCounter + 71;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            this.getPayload();
            throw null;
        }
        return this.getPayload();
    }

    /**
     * Derives the payload key and stores it masked. With a 16-byte fileKey and a 32-byte seed, the
     * key material is 48 bytes, the file key followed by the seed; the salt is sealedKey bytes 16
     * to 31 followed by the seed, laid out by concatKeyed. KeyDerivation.derive runs one iteration
     * with 256 as its last argument. fileKey and seed are not cleared here; load and save zero the
     * file key themselves.
     */
    public final void storeKey(byte[] fileKey, byte[] seed) {
        flowIndex = ((flowCounter = (flowIndex + 43) % 128) + 125) % 128;
        byte[] material = new byte[fileKey.length + seed.length];
        System.arraycopy(fileKey, 0, material, 0, fileKey.length);
        System.arraycopy(seed, 0, material, fileKey.length, seed.length);
        byte[] block = new byte[16];
        System.arraycopy(this.sealedKey, 16, block, 0, 16);
        byte[] salt = concatKeyed(block, seed, ivA, ivB);

        try {
            this.encryptedData = KeyDerivation.derive(material, salt, 1, 256);
        } finally {
            // Zeroes the temporary material even when derivation throws.
            Bytes.clearAll(block, material, salt);
        }

        flowCounter = (flowIndex + 39) % 128;
        // A fresh random mask on each call, so the stored bytes differ between loads of the same
        // key; only encryptedData XOR mask stays in the field.
        byte[] mask = this.ivBlock = CryptoHelper.randomBytesChecked(this.encryptedData.length);
        this.encryptedData = Bytes.xorBytes(this.encryptedData, mask);
        flowIndex = (flowCounter + 1) % 128;
    }

    /**
     * Rebuilds the payload key on a new array: copy encryptedData, then XOR it with ivBlock; with
     * no mask set the plain copy is returned. The fields themselves are not modified here.
     */
    public final byte[] getPayload() {
        int step = flowIndex + 15;
        flowCounter = step % 128;
        byte[] copy;
        if (step % 2 != 0) {
            byte[] data = this.encryptedData;
            copy = new byte[data.length];
            System.arraycopy(data, 0, copy, 1, data.length);
            if (this.ivBlock == null) {
                return copy;
            }
        } else {
            byte[] data = this.encryptedData;
            copy = new byte[data.length];
            System.arraycopy(data, 0, copy, 0, data.length);
            if (this.ivBlock == null) {
                return copy;
            }
        }

        copy = Bytes.xorBytes(copy, this.ivBlock);
        flowIndex = (flowCounter + 43) % 128;
        return copy;
    }

    /**
     * Opens data that carries a trailing 32-byte check value, using the payload key; null comes
     * back when the check fails or the input is too short.
     */
    public final byte[] decrypt(byte[] data) {
        flowIndex = (flowCounter + 71) % 128;
        byte[] plain = this.decryptWithKey(data, true);
        int step = flowIndex + 19;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return plain;
    }

    /**
     * Unmasks the payload key for one call to verifyAndDecrypt and zeroes it in the finally block,
     * so it is cleared even when decryption throws. With verify false the whole input is decrypted
     * with no check value.
     */
    public final byte[] decryptWithKey(byte[] data, boolean verify) {
        flowIndex = (flowCounter + 41) % 128;
        byte[] key = this.getKeyBytes();

        byte[] plain;
        try {
            plain = verifyAndDecrypt(key, data, verify);
        } finally {
            Bytes.clearBytes(key);
        }

        flowCounter = (flowIndex + 1) % 128;
        return plain;
    }

    /**
     * Seals data with a fresh nonce through encryptWithKey; whether hashData splits the payload
     * key into cipher and check halves follows the parity of flowCounter + 103.
     */
    public final byte[] encrypt(byte[] data) {
        int step = flowCounter + 103;
        flowIndex = step % 128;
        byte[] sealed = step % 2 == 0 ? this.encryptWithKey(data, false, true) : this.encryptWithKey(data, true, true);
        int next = flowCounter + 87;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sealed;
    }

    /**
     * Runs hashData under the unmasked payload key and zeroes the key afterwards; with split true
     * a check value keyed by the second half of the key is appended.
     */
    public final byte[] digest(byte[] data, boolean split) {
        int step = flowCounter + 89;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            byte[] key = this.getKeyBytes();
            byte[] hashed;

            try {
                hashed = hashData(key, data, split);
            } finally {
                Bytes.clearBytes(key);
            }

            int next = flowIndex + 13;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return hashed;
        }

        byte[] key = this.getKeyBytes();

        try {
            hashData(key, data, split);
        } finally {
            Bytes.clearBytes(key);
        }

        throw null;
    }

    /**
     * Three-layer seal: hashKey (the payload key) encrypts and, with split, tags the data,
     * innerKey (the secondary key) encrypts that, and outerKey encrypts the result. All three
     * unmasked keys are zeroed in the finally block. Needs a completed load, since save alone
     * leaves wrappedKey and macKey unset. Returns null when an inner layer yields nothing.
     */
    public final byte[] encryptWithKey(byte[] data, boolean split, boolean withNonce) {
        flowCounter = (flowIndex + 51) % 128;
        byte[] outerKey = this.buildKey();
        int step = flowIndex + 121;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.getSecondaryKey();
            throw null;
        }
        byte[] innerKey = this.getSecondaryKey();
        byte[] hashKey = this.getKeyBytes();

        byte[] sealed;
        try {
            sealed = encryptPayload(outerKey, innerKey, hashKey, data, split, withNonce);
        } finally {
            Bytes.clearAll(outerKey, innerKey, hashKey);
        }

        int next = flowIndex + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return sealed;
    }

    /**
     * Inverse of encryptWithKey: the same three keys are rebuilt and passed to decryptPayload,
     * which removes the outer layer, then the inner layer, then the payload layer. withNonce must
     * match the sealing call, and verify true pairs with split true.
     */
    public final byte[] decryptWrapped(byte[] data, boolean verify, boolean withNonce) {
        flowIndex = (flowCounter + 103) % 128;
        byte[] outerKey = this.buildKey();
        int step = flowIndex + 121;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.getSecondaryKey();
            throw null;
        }
        byte[] innerKey = this.getSecondaryKey();
        byte[] hashKey = this.getKeyBytes();

        byte[] plain;
        try {
            plain = decryptPayload(outerKey, innerKey, hashKey, data, verify, withNonce);
        } finally {
            Bytes.clearAll(outerKey, innerKey, hashKey);
        }

        int next = flowCounter + 117;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return plain;
    }

    /**
     * Zeroes the key arrays and the mask through Bytes.clearAll, then nulls the references to the
     * wrapped key, the payload key, both permutations and the mask.
     */
    public final void wipe() {
        flowCounter = (flowIndex + 99) % 128;
        byte[] wrapped = this.wrappedKey;
        Bytes.clearAll(wrapped, this.encryptedData, wrapped, this.sealedKey, this.keyC, this.keyB, this.ivBlock);
        this.wrappedKey = null;
        this.encryptedData = null;
        this.keyC = null;
        this.keyB = null;
        this.ivBlock = null;
        int step = flowCounter + 109;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Wipes memory first, then deletes the key store; if deletion throws, a CipherException with a
     * decoded message replaces that failure. Every throwable leaves through sneakyThrow, so
     * callers receive it unchecked.
     */
    public final void destroy() {
        try {
            this.wipe();
            try {
                this.keyStore.delete();
                return;
            } catch (Exception failure) {
                int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 79;
                int pid;
                try {
                    pid = (Integer) Class.forName("android.os.Process").getMethod("", null).invoke(null, null);
                } catch (Throwable thrown) {
                    // Reflection wraps a failure of the invoked method, so its cause is rethrown
                    // when there is one.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char charKey = (char) KeyEvent.keyCodeFromString("");
                Object[] result = new Object[1];
                decodeChars(count, (pid >> 22) + 253, charKey, result);
                // The decoder hands its string back through the one-element array.
                String message = ((String) result[0]).intern();
                throw new CipherException(message, 10608);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the inner-layer key by combining macKey with keyB through Bytes.scatter; initMacKey
     * must have run, and the caller zeroes the result, as encryptWithKey does.
     */
    public final byte[] getSecondaryKey() {
        flowCounter = (flowIndex + 17) % 128;
        byte[] mac = this.macKey;
        System.arraycopy(mac, 0, new byte[mac.length], 0, mac.length);
        byte[] key = Bytes.scatter(this.macKey, this.keyB);
        flowIndex = (flowCounter + 39) % 128;
        return key;
    }

    /**
     * Derives the secondary key. A supplied record must hold non-empty bytes or a CipherException
     * follows; with no record the key comes from KeyProvider. The provider key is first derived on
     * its own, then derived again with sealedKey bytes 32 to 47 followed by data as salt, one
     * iteration and 128 as the last argument. sealedKey must already be set by open.
     */
    public final void initMacKey(byte[] data, KeyRecord record) {
        try {
            flowCounter = (flowIndex + 125) % 128;
            byte[] providerKey;
            if (record != null) {
                providerKey = record.getBytes();
                if (Bytes.isEmpty(providerKey)) {
                    int start = View.resolveSize(0, 0) - 396328396;
                    short shift = (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 49);
                    byte mask = (byte) (61 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int priority;
                    try {
                        Object[] args = {0};
                        priority = (Integer) Class.forName("android.os.Process")
                                .getMethod("getThreadPriority", int.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int charBase = 2006206967 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] result = new Object[1];
                    decodeString(start, shift, mask, (priority + 20 >> 6) - 55, charBase, result);
                    String message = ((String) result[0]).intern();
                    throw new CipherException(message);
                }
            } else {
                providerKey = KeyProvider.get().getKey();
            }

            if (!Bytes.isEmpty(providerKey)) {
                byte[] block = new byte[16];
                System.arraycopy(this.sealedKey, 32, block, 0, 16);
                byte[] salt = concatKeyed(block, data, ivC, ivD);
                try {
                    this.macKey = KeyDerivation.derive(KeyDerivation.derive(providerKey), salt, 1, 128);
                } finally {
                    // Zeroes the array returned by record.getBytes or getKey as well, so those
                    // bytes are used only once.
                    Bytes.clearAll(salt, block, providerKey);
                }
                // A shuffled identity permutation as long as macKey is kept in keyB, and the key
                // is held only in permuted order.
                byte[] permutation = this.keyB = Bytes.shuffle(Bytes.identityPermutation(new byte[this.macKey.length]));
                this.macKey = Bytes.permute(this.macKey, permutation);
                int step = flowIndex + 121;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return;
            }

            // Reached when KeyProvider returns null or empty bytes.
            int count = View.resolveSizeAndState(0, 0, 0) + 39;
            int offset = 105 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char charKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeChars(count, offset, charKey, result);
            String message = ((String) result[0]).intern();
            throw new CipherException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Derives the outer key. The input to the one-argument KeyDerivation.derive is sealedKey bytes
     * 48 to 63, then data, then the provider key; a 16-byte block, 32-byte data and a 32-byte
     * provider key give 80 bytes. An empty record is rejected, and a null record falls back to
     * KeyProviderFallback.
     */
    public final void setup(byte[] data, PayloadRecord record) {
        try {
            byte[] providerKey;
            if (record != null) {
                providerKey = record.getBytes();
                if (Bytes.isEmpty(providerKey)) {
                    int start = -396328365 - ExpandableListView.getPackedPositionType(0L);
                    int priority;
                    try {
                        Object[] args = {0};
                        priority = (Integer) Class.forName("android.os.Process")
                                .getMethod("getThreadPriority", int.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    byte mask = (byte) (-56 - KeyEvent.normalizeMetaState(0));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int lengthBase = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 55;
                    int charBase = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2006206967;
                    Object[] result = new Object[1];
                    decodeString(start, (short) ((priority + 20 >> 6) - 91), mask, lengthBase, charBase, result);
                    String message = ((String) result[0]).intern();
                    throw new CipherException(message);
                }
            } else {
                providerKey = KeyProviderFallback.get().getKey();
            }

            if (!Bytes.isEmpty(providerKey)) {
                byte[] block = new byte[16];
                byte[] mixed = null;
                // Declared null up front so the finally block can reach them wherever the try
                // stops.
                byte[] combined = null;

                try {
                    System.arraycopy(this.sealedKey, 48, block, 0, 16);
                    mixed = concatKeyed(block, data, ivE, ivF);
                    combined = new byte[mixed.length + providerKey.length];
                    System.arraycopy(mixed, 0, combined, 0, mixed.length);
                    System.arraycopy(providerKey, 0, combined, mixed.length, providerKey.length);
                    this.wrappedKey = KeyDerivation.derive(combined);
                } finally {
                    Bytes.clearAll(mixed, combined, block, providerKey);
                }

                // The same permutation scheme as initMacKey, stored in keyC for buildKey.
                byte[] permutation = this.keyC = Bytes.shuffle(Bytes.identityPermutation(new byte[this.wrappedKey.length]));
                this.wrappedKey = Bytes.permute(this.wrappedKey, permutation);
                return;
            }

            // Reached when KeyProviderFallback returns null or empty bytes.
            long elapsed = SystemClock.elapsedRealtime();
            int count = 40 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
            int offset = 144 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int pid;
            try {
                pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Object[] result = new Object[1];
            decodeChars(count, offset, (char) ((pid >> 22) + 2825), result);
            String message = ((String) result[0]).intern();
            throw new CipherException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Full unlock: open yields the file key, then storeKey, initMacKey and setup run in that
     * order, each needing the sealedKey that open set. The callback must be a ConfigMap, since it
     * is cast for the record lookups. When EnvCheck.checkEnvironment returns true nothing is
     * derived and a CipherException is thrown.
     */
    public final void load(String fileName, StoreCallback callback) {
        try {
            if (!EnvCheck.checkEnvironment()) {
                byte[] fileKey = this.open(fileName, callback);
                try {
                    this.storeKey(fileKey, seedA);
                    byte[] macSeed = seedB;
                    // The record for initMacKey is looked up in the ConfigMap under a decoded
                    // name; a null result selects KeyProvider.
                    ConfigMap config = (ConfigMap) callback;
                    int count = 40 - View.resolveSizeAndState(0, 0, 0);
                    int offset = 26 - KeyEvent.normalizeMetaState(0);
                    flowIndex = (flowCounter + 45) % 128;
                    char charKey;
                    try {
                        Object[] args = {0};
                        charKey = (char) (((Integer) Class.forName("android.os.Process")
                                .getMethod("getThreadPriority", int.class).invoke(null, args)).intValue() + 20 >> 6);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Object[] macName = new Object[1];
                    decodeChars(count, offset, charKey, macName);
                    this.initMacKey(macSeed, (KeyRecord) config.lookup(((String) macName[0]).intern()));

                    byte[] wrapSeed = seedC;
                    ConfigMap wrapConfig = (ConfigMap) callback;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int wrapCount = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40;
                    int wrapOffset = 66 - Color.blue(0);
                    char wrapKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] wrapName = new Object[1];
                    decodeChars(wrapCount, wrapOffset, wrapKey, wrapName);
                    // The record for setup is looked up the same way; a null result selects
                    // KeyProviderFallback.
                    PayloadRecord payloadRecord = (PayloadRecord) wrapConfig.lookup(((String) wrapName[0]).intern());
                    int step = flowCounter + 97;
                    flowIndex = step % 128;
                    if (step % 2 == 0) {
                        this.setup(wrapSeed, payloadRecord);
                        throw null;
                    }
                    this.setup(wrapSeed, payloadRecord);
                } finally {
                    // The file key is zeroed whatever happens in the three derivations; only the
                    // derived keys remain.
                    Bytes.clearBytes(fileKey);
                }

                int step = flowIndex + 111;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return;
            }

            int count = 26 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int offset = ViewConfiguration.getLongPressTimeout() >> 16;
            char charKey = (char) TextUtils.getOffsetBefore("", 0);
            Object[] result = new Object[1];
            decodeChars(count, offset, charKey, result);
            String message = ((String) result[0]).intern();
            throw new CipherException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Partial unlock: only open and storeKey run, so digest, decrypt and decryptWithKey work
     * afterwards, while encryptWithKey and decryptWrapped still need the keys that load derives.
     */
    public final void save(String fileName, StoreCallback callback) {
        try {
            flowCounter = (flowIndex + 59) % 128;
            if (!EnvCheck.checkEnvironment()) {
                byte[] fileKey = this.open(fileName, callback);

                try {
                    this.storeKey(fileKey, seedA);
                } finally {
                    Bytes.clearBytes(fileKey);
                }

                flowIndex = (flowCounter + 93) % 128;
                return;
            }

            int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            char charKey = (char) TextUtils.getOffsetBefore("", 0);
            Object[] result = new Object[1];
            decodeChars(count, offset, charKey, result);
            String message = ((String) result[0]).intern();
            throw new CipherException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the file key. The ConfigMap payload is the secret, and null or empty is rejected.
     * With no app context or file path an empty array comes back. If the file is missing a new
     * entry is written, otherwise the stored entry is read and decrypted; in both cases sealedKey
     * is set here for the later derivations.
     */
    public final byte[] open(String fileName, StoreCallback callback) {
        try {
            byte[] secret = ((ConfigMap) callback).getPayload();
            if (secret != null) {
                int step = flowCounter + 55;
                flowIndex = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    throw null;
                }
                if (secret.length != 0) {
                    String entryName = new String(emptyName);
                    Context context = AppContextHolder.instance().getContext();
                    if (context != null) {
                        File file = context.getFileStreamPath(fileName);
                        if (file != null) {
                            int next = flowIndex + 87;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                file.exists();
                                throw null;
                            }
                            boolean exists = file.exists();
                            EncryptedKeyStore store = this.keyStore;
                            if (!exists) {
                                // No key file yet: create a random file key and persist it sealed.
                                byte[] derived = null;
                                byte[] fileKey = null;
                                byte[] hashed = null;
                                byte[] entry = null;
                                byte[] result;
                                try {
                                    // deriveKey salts with the first 16 of the new 64 random bytes
                                    // and takes its iteration count from the strength returned by
                                    // the callback's listener.
                                    derived = deriveKey(secret, this.sealedKey = CryptoHelper.randomBytesChecked(64),
                                            ((ConfigMap) callback).getListener());
                                    // result is a separate copy of the file key, because fileKey
                                    // is zeroed in the finally block.
                                    result = new byte[16];
                                    fileKey = CryptoHelper.randomBytesChecked(16);
                                    System.arraycopy(fileKey, 0, result, 0, fileKey.length);
                                    // The file key is encrypted under the full derived key with no
                                    // check value, matching the unchecked decrypt used when the
                                    // entry is read back.
                                    hashed = hashData(derived, fileKey, false);
                                    int length = hashed.length;
                                    byte[] sealed = this.sealedKey;
                                    // Entry layout: the 64 salt bytes, then the encrypted file
                                    // key; the reading side needs at least 16 bytes after the
                                    // salt.
                                    entry = new byte[length + sealed.length];
                                    System.arraycopy(sealed, 0, entry, 0, sealed.length);
                                    System.arraycopy(hashed, 0, entry, this.sealedKey.length, hashed.length);
                                    store.storeEntry(entryName, entry);
                                } finally {
                                    Bytes.clearAll(derived, fileKey, hashed, entry);
                                }
                                int last = flowCounter + 51;
                                flowIndex = last % 128;
                                if (last % 2 == 0) {
                                    throw null;
                                }
                                return result;
                            }

                            byte[] stored = store.loadEncodedKey(entryName);
                            // At least 80 bytes means the 64-byte salt block plus a body of 16 or
                            // more; a 100-byte entry gives a 36-byte body.
                            if (stored.length >= 80) {
                                System.arraycopy(stored, 0, this.sealedKey = new byte[64], 0, 64);
                                byte[] derived = null;
                                try {
                                    derived = deriveKey(secret, this.sealedKey, ((ConfigMap) callback).getListener());
                                    int bodyLength = stored.length - 64;
                                    byte[] body = new byte[bodyLength];
                                    System.arraycopy(stored, 64, body, 0, bodyLength);
                                    byte[] plain;
                                    try {
                                        // Decrypts with verify false; a throw from decryption
                                        // becomes one CipherException and a null result becomes
                                        // another.
                                        plain = verifyAndDecrypt(derived, body, false);
                                    } catch (Exception failure) {
                                        int start = -396328341 - KeyEvent.getDeadChar(0, 0);
                                        short shift = (short) ((KeyEvent.getMaxKeyCode() >> 16) + 69);
                                        byte mask = (byte) (-57 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        int lengthBase = TextUtils.getOffsetAfter("", 0) - 55;
                                        long uptime = SystemClock.uptimeMillis();
                                        int charBase = 2006206968 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                        Object[] result = new Object[1];
                                        decodeString(start, shift, mask, lengthBase, charBase, result);
                                        String message = ((String) result[0]).intern();
                                        throw new CipherException(message, 10501);
                                    }
                                    int check = flowIndex + 77;
                                    flowCounter = check % 128;
                                    if (check % 2 != 0) {
                                        int trap = 30 / 0;
                                    }
                                    if (plain != null) {
                                        return plain;
                                    }
                                    int start = -396328293 - AndroidCharacter.getMirror('0');
                                    short shift = (short) (KeyEvent.keyCodeFromString("") + 69);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    byte mask = (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 58);
                                    int lengthBase = Gravity.getAbsoluteGravity(0, 0) - 55;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int charBase = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2006206967;
                                    Object[] result = new Object[1];
                                    decodeString(start, shift, mask, lengthBase, charBase, result);
                                    String message = ((String) result[0]).intern();
                                    throw new CipherException(message, 10502);
                                } finally {
                                    // Both the derived key and the raw entry are zeroed on every
                                    // exit, including the return of plain.
                                    Bytes.clearAll(new byte[][]{derived, stored});
                                }
                            }

                            // Reached when the stored entry is shorter than 80 bytes.
                            int count = TextUtils.lastIndexOf("", '0', 0, 0) + 25;
                            int offset = 229 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char charKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            Object[] result = new Object[1];
                            decodeChars(count, offset, charKey, result);
                            String message = ((String) result[0]).intern();
                            throw new CipherException(message, 10401);
                        }
                    }
                    // The empty array goes on to storeKey in load and save as a zero-length file
                    // key.
                    return new byte[0];
                }
            }

            // Reached when the ConfigMap payload is null or empty.
            int count = Drawable.resolveOpacity(0, 0) + 46;
            int offset = ImageFormat.getBitsPerPixel(0) + 184;
            char charKey = (char) (49565 - TextUtils.indexOf("", "", 0, 0));
            Object[] result = new Object[1];
            decodeChars(count, offset, charKey, result);
            String message = ((String) result[0]).intern();
            throw new CipherException(message, 10311);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the decoder constants and tables; the static initializer calls it before anything
     * else.
     */
    public static void initTables() {
        saltXor = -264345140;
        keyXor = -408872978;
        offsetXor = 1875550602;
        keyTable = new byte[]{};
        charTable = new char[]{};
        longXor = -2599233737676988623L;
    }

    // Decodes an obfuscated string from the char table.
    public static void decodeChars(int count, int offset, char key, Object[] result) {
        // Reads count chars of charTable starting at offset, XORs each with a fixed constant, a
        // term that depends on its position and key, and narrows the result back to char; the
        // string comes back through result[0]. offset + count must stay within charTable.
        IntIndex cursor = new IntIndex();
        long[] values = new long[count];
        cursor.index = 0;
        decodeIndex = (decodeCounter + 57) % 128;

        while (true) {
            int index = cursor.index;
            if (index >= count) {
                break;
            }
            // The position term is index times the XOR of the fixed constant with longXor, so the
            // mask changes from one position to the next.
            values[index] = (char) (int) (charTable[offset + index] ^ 0x2fd3bb376e399c01L) ^ index * (0x2fd3bb376e399c01L ^ longXor) ^ key;
            index++;
            cursor.index = index;
        }

        char[] chars = new char[count];
        cursor.index = 0;

        while (true) {
            int index = cursor.index;
            if (index >= count) {
                break;
            }
            int step = decodeCounter + 23;
            decodeIndex = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (int) values[index];
            } else {
                chars[index] = (char) (int) values[index];
                index++;
            }
            cursor.index = index;
        }

        result[0] = new String(chars);
    }

    // Decodes an obfuscated string from the byte table, each char relative to the previous one.
    public static void decodeString(int start, short shift, byte mask, int lengthBase, int charBase, Object[] result) {
        // The length is lengthBase plus the keyXor term; when that sum is -1 it is read from
        // keyTable at the start slot instead. The first char is charBase plus the offsetXor term,
        // and each later char adds ((byte)(table byte + shift) ^ mask) to the previous one while
        // the position walks backward through keyTable.
        CharRange2 range = new CharRange2();
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + (int) (keyXor ^ 0xdaac3821e7a117d8L);
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] table = keyTable;
            if (table != null) {
                int size = table.length;
                byte[] decoded = new byte[size];
                for (int index = 0; index < size; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            table.getClass();
            length = (byte) ((byte) (int) (keyTable[(int) (saltXor ^ 0xdaac3821e7a117d8L) + start] ^ 0xdaac3821e7a117d8L)
                    + (int) (keyXor ^ 0xdaac3821e7a117d8L));
        }

        // A length of zero or less leaves the builder empty, so the result is an empty string.
        if (length > 0) {
            int position = start + length - 2 + (int) (saltXor ^ 0xdaac3821e7a117d8L);
            int extra;
            if (lengthFromTable != 0) {
                decodeIndex = ((decodeCounter = (decodeIndex + 41) % 128) + 91) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            range.position = position + extra;
            builder.append(range.current = (char) (charBase + (int) (offsetXor ^ 0xdaac3821e7a117d8L)));
            range.previous = range.current;
            byte[] table = keyTable;
            if (table != null) {
                int size = table.length;
                byte[] decoded = new byte[size];
                for (int index = 0; index < size; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            int tableReady;
            if (table != null) {
                int step = decodeIndex + 69;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                    tableReady = 1;
                } else {
                    tableReady = 0;
                }
            } else {
                tableReady = 0;
            }
            // count starts at 1 because the first char is already appended, so a length of 3 reads
            // two table bytes.
            range.count = 1;
            while (range.count < length) {
                int step = decodeCounter + 49;
                decodeIndex = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                if (tableReady == 0) {
                    range.position--;
                    throw null;
                }
                byte value = (byte) (int) (keyTable[range.position--] ^ 0xdaac3821e7a117d8L);
                builder.append(range.current = (char) (range.previous + ((byte) (value + shift) ^ mask)));
                range.previous = range.current;
                range.count++;
            }
        }

        result[0] = builder.toString();
    }

    // Lays out head ^ mask, then block, then tail.
    public static byte[] concatKeyed(byte[] block, byte[] tail, byte[] head, byte[] mask) {
        // The output is tail + head + block long, and mask must be at least as long as head. A
        // 2-byte head, a 16-byte block and a 4-byte tail give 22 bytes: index 0 to 1 hold head XOR
        // mask, 2 to 17 the block and 18 to 21 the tail.
        byte[] output = new byte[tail.length + head.length + block.length];
        int headLength = head.length;
        flowIndex = (flowCounter + 17) % 128;
        int index = 0;
        while (index < headLength) {
            int step = flowCounter + 39;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                output[index] = (byte) (head[index] ^ mask[index]);
                index += 115;
                continue;
            }
            output[index] = (byte) (head[index] ^ mask[index]);
            index++;
        }

        // Block and tail are placed after head.length no matter how the XOR loop advanced.
        System.arraycopy(block, 0, output, head.length, block.length);
        System.arraycopy(tail, 0, output, head.length + block.length, tail.length);
        return output;
    }

    /**
     * Stretches the secret with the first 16 bytes of salt, which must be at least that long.
     * Iterations are 1 for LOW, 500 for MEDIUM and 5000 for HIGH; with a null strength they are
     * 500 or 14912 depending on the parity of flowIndex + 125, and any other value throws. The
     * last argument to derive is 128.
     */
    public static byte[] deriveKey(byte[] secret, byte[] salt, CipherStrength strength) {
        try {
            byte[] saltBlock = new byte[16];
            System.arraycopy(salt, 0, saltBlock, 0, 16);
            int iterations = 500;
            if (strength == null) {
                int step = flowIndex + 125;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    iterations = 14912;
                }
            } else {
                switch (strength) {
                    case LOW:
                        iterations = 1;
                        break;
                    case MEDIUM:
                        break;
                    case HIGH:
                        flowIndex = (flowCounter + 83) % 128;
                        iterations = 5000;
                        break;
                    default: {
                        int start = (ViewConfiguration.getEdgeSlop() >> 16) - 396328468;
                        short shift = (short) (TextUtils.indexOf("", "", 0, 0) + 4);
                        byte mask = (byte) (-73 - TextUtils.indexOf("", "", 0, 0));
                        int lengthBase = (ViewConfiguration.getPressedStateDuration() >> 16) - 55;
                        int charBase = 2006206967 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] result = new Object[1];
                        decodeString(start, shift, mask, lengthBase, charBase, result);
                        String message = ((String) result[0]).intern();
                        throw new CipherException(message, 10902);
                    }
                }
            }

            return KeyDerivation.derive(secret, saltBlock, iterations, 128);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Three nested steps: hashData under hashKey, with a check value when split, then
     * CryptoHelper.decryptWhole under innerKey with a fresh block, then under outerKey. With
     * withNonce the outer step uses a random nonce that is written in front, so a 48-byte outer
     * result becomes 64 bytes, nonce first. Empty output from hashData or from the inner step
     * gives null.
     */
    public static byte[] encryptPayload(byte[] outerKey, byte[] innerKey, byte[] hashKey, byte[] data, boolean split, boolean withNonce) {
        int step = (flowIndex = (flowCounter + 105) % 128) + 69;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            hashData(hashKey, data, split);
            throw null;
        }
        byte[] hashed = hashData(hashKey, data, split);
        byte[] inner;
        if (hashed != null && hashed.length != 0) {
            // A fresh block for each layer, zeroed once it has been used.
            byte[] iv = CryptoHelper.newBlock();
            try {
                inner = CryptoHelper.decryptWhole(innerKey, hashed, iv);
            } finally {
                Bytes.clearBytes(iv);
            }
            int next = flowIndex + 35;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 94 / 0;
            }
        } else {
            inner = null;
        }

        if (inner != null) {
            int next = flowIndex + 31;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (inner.length != 0) {
                if (!withNonce) {
                    byte[] iv = CryptoHelper.newBlock();
                    try {
                        return CryptoHelper.decryptWhole(outerKey, inner, iv);
                    } finally {
                        Bytes.clearBytes(iv);
                    }
                }

                // Prefix the output with the 16-byte nonce.
                byte[] nonce = CryptoHelper.randomNonce();
                byte[] output;
                try {
                    byte[] sealed = CryptoHelper.decryptWhole(outerKey, inner, nonce);
                    output = new byte[nonce.length + sealed.length];
                    System.arraycopy(nonce, 0, output, 0, 16);
                    System.arraycopy(sealed, 0, output, 16, sealed.length);
                } finally {
                    // The nonce bytes are already in output before the local array is zeroed.
                    Bytes.clearBytes(nonce);
                }
                return output;
            }
        }

        int last = flowIndex + 29;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns null for a null or empty key or data, and when verify is set and fewer than 32 bytes
     * arrive. With verify, an 80-byte input splits into a 48-byte body and a 32-byte check value;
     * the body is decrypted with the first half of the key, and the plain text is returned only if
     * the check value computed over the body matches. Without verify decryptGuarded decrypts the
     * whole input.
     */
    public static byte[] verifyAndDecrypt(byte[] key, byte[] data, boolean verify) {
        if (data != null && data.length != 0 && key != null && key.length != 0) {
            if (data.length < 32 && verify) {
                return null;
            }
            if (verify) {
                // The last 32 bytes are the check value over the body.
                flowCounter = (flowIndex + 115) % 128;
                int bodyLength = data.length - 32;
                byte[] body = new byte[bodyLength];
                System.arraycopy(data, 0, body, 0, bodyLength);
                byte[] mac = new byte[32];
                System.arraycopy(data, bodyLength, mac, 0, 32);
                byte[] iv = CryptoHelper.newBlock();
                byte[] plain;
                try {
                    plain = CryptoHelper.decryptRangeUnchecked(key, 0, key.length / 2, body, iv);
                } finally {
                    Bytes.clearBytes(iv);
                }
                int step = flowCounter + 29;
                flowIndex = step % 128;
                // The check value covers the encrypted body, not the plain text, matching
                // hashData, which appends it after encryption.
                if (step % 2 == 0 ? Arrays.equals(mac, KeyDerivation.deriveRange(key, key.length >> 5, key.length - 3, body))
                        : Arrays.equals(mac, KeyDerivation.deriveRange(key, key.length / 2, key.length / 2, body))) {
                    return plain;
                }
                int next = flowIndex + 43;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    int trap = 13 / 0;
                }
                return null;
            }

            byte[] iv = CryptoHelper.newBlock();
            try {
                return CryptoHelper.decryptGuarded(key, data, iv);
            } finally {
                Bytes.clearBytes(iv);
            }
        }
        return null;
    }

    /**
     * Reverses encryptPayload: the outer layer with outerKey, the inner layer with innerKey, then
     * verifyAndDecrypt with hashKey. With withNonce the first 16 bytes are the outer IV and the
     * rest is the body, so a 64-byte input gives a 48-byte body, and input shorter than 16 bytes
     * fails on the negative body length. Null or empty data returns null.
     */
    public static byte[] decryptPayload(byte[] outerKey, byte[] innerKey, byte[] hashKey, byte[] data, boolean verify, boolean withNonce) {
        int counter = flowCounter;
        int step = counter + 47;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (data != null && data.length != 0) {
            byte[] iv;
            if (withNonce) {
                counter += 27;
                flowIndex = counter % 128;
                iv = new byte[16];
            } else {
                iv = CryptoHelper.newBlock();
                flowCounter = (flowIndex + 35) % 128;
            }

            if (withNonce) {
                // Split the leading nonce off the data.
                int next = flowCounter + 111;
                flowIndex = next % 128;
                if (next % 2 == 0) {
                    System.arraycopy(data, 0, iv, 1, 61);
                    byte[] body = new byte[data.length + 85];
                    System.arraycopy(data, 82, body, 1, data.length >> 98);
                    data = body;
                } else {
                    System.arraycopy(data, 0, iv, 0, 16);
                    byte[] body = new byte[data.length - 16];
                    System.arraycopy(data, 16, body, 0, data.length - 16);
                    data = body;
                }
            }

            byte[] plain;
            try {
                byte[] inner = CryptoHelper.decryptGuarded(outerKey, data, iv);
                flowIndex = (flowCounter + 53) % 128;
                byte[] innerIv = CryptoHelper.newBlock();
                try {
                    plain = verifyAndDecrypt(hashKey, CryptoHelper.decryptGuarded(innerKey, inner, innerIv), verify);
                } finally {
                    Bytes.clearBytes(innerIv);
                }
                flowIndex = (flowCounter + 93) % 128;
            } finally {
                // The outer IV, either the nonce copy or the fresh block, is zeroed even when a
                // layer throws.
                Bytes.clearBytes(iv);
            }
            return plain;
        }
        return null;
    }

    /**
     * Encrypts data under key. With split, the first half of the key encrypts and the second half
     * keys a check value appended after the cipher text, so a 32-byte key uses bytes 0 to 15 and
     * 16 to 31. An empty result gives null, and an empty key or data raises a CipherException.
     */
    public static byte[] hashData(byte[] key, byte[] data, boolean split) {
        try {
            if (!Bytes.isEmpty(key) && !Bytes.isEmpty(data)) {
                byte[] iv = CryptoHelper.newBlock();
                byte[] hashed;
                try {
                    if (split) {
                        hashed = CryptoHelper.decryptRange(key, 0, key.length / 2, data, iv);
                    } else {
                        hashed = CryptoHelper.decryptRange(key, 0, key.length, data, iv);
                    }
                } finally {
                    Bytes.clearBytes(iv);
                }

                if (hashed.length > 0) {
                    if (split) {
                        // Append the check value computed with the second half of the key.
                        byte[] mac = KeyDerivation.deriveRange(key, key.length / 2, key.length / 2, hashed);
                        byte[] combined = new byte[hashed.length + mac.length];
                        System.arraycopy(hashed, 0, combined, 0, hashed.length);
                        System.arraycopy(mac, 0, combined, hashed.length, mac.length);
                        // The separate check-value array is zeroed once its bytes are in combined.
                        Bytes.clearBytes(mac);
                        hashed = combined;
                    }
                    return hashed;
                }
                return null;
            }

            // Reached when Bytes.isEmpty reports the key or the data as empty.
            int priority;
            try {
                Object[] args = {0};
                priority = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int offset = 183 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char charKey = (char) (View.resolveSizeAndState(0, 0, 0) + 49565);
            Object[] result = new Object[1];
            decodeChars(46 - (priority + 20 >> 6), offset, charKey, result);
            String message = ((String) result[0]).intern();
            throw new CipherException(message, 10312);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, leaves unchanged;
        // the declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
