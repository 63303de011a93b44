/*
 * Builds the SDK's keyed stores at startup. init records the application context, gets a primary
 * key source, derives five key arrays through deriveKey, and wraps each one in a StoreCallback
 * placed in one of the five slots of ServiceStarterA.INSTANCE. When ServiceStarterB.INSTANCE
 * reports old data, init loads its record groups, copies each into the matching new slot, then
 * clears the old storage. decode rebuilds text such as the store alias and the digest name from
 * keyChars and keyMask, so initKeys, run by the static block, must finish before decode is used.
 * The static counters are shared mutable state that decode, deriveKey and init update.
 */
package util.bootstrap;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.sdk.core.cipher.AppContextHolder;
import util.sdk.core.cipher.CipherException;
import util.sdk.core.cipher.CipherMode;
import util.sdk.core.cipher.StoreCallback;
import util.codec2.BinaryCodec;
import util.crypto.store.RandomProviders;
import util.sdk.core.messages.Messages;
import util.h.xy.records.RecordProcessor;
import util.sdk.core.source.PrimarySource;
import util.store2.ServiceStarterA;
import util.store2.ServiceStarterB;
import util.codec6.IntIndex;

/**
 * Sets up the encrypted stores used by the SDK.
 */
public class SdkBootstrap {
    // Table and mask used by decode().
    public static char[] keyChars;
    /**
     * decode XORs this mask with a constant and multiplies the result by the character position,
     * so each position is masked differently.
     */
    public static long keyMask;
    // Obfuscation state counters.
    public static int flowSeed = 1;
    public static int decodeCounter;
    public static int decodeState = 1;
    public static int flowCounter;

    static {
        // Must run first in the class, because decode reads keyChars and keyMask.
        initKeys();
        // flowSeed starts at 1, so state is 46, flowCounter becomes 46 and the even branch is
        // taken.
        int state = flowSeed + 45;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from keyChars into out[0].
    public static void decode(int length, int offset, char key, Object[] out) {
        // IntIndex only carries the loop position, and both passes reset it to zero.
        IntIndex index = new IntIndex();
        long[] values = new long[length];
        index.index = 0;
        while (true) {
            int i = index.index;
            if (i >= length) {
                break;
            }
            decodeState = (decodeCounter + 51) % 128;
            // Each value is the table character XOR a fixed constant, XOR the index times
            // (constant XOR keyMask), XOR key, and it is kept as a 64-bit long until the second
            // pass.
            values[i] = (char) (keyChars[offset + i] ^ 0x2fd3bb376e399c01L) ^ i * (0x2fd3bb376e399c01L ^ keyMask) ^ key;
            i++;
            index.index = i;
        }
        char[] chars = new char[length];
        index.index = 0;
        decodeCounter = (decodeState + 119) % 128;
        while (true) {
            int i = index.index;
            if (i >= length) {
                break;
            }
            decodeState = (decodeCounter + 87) % 128;
            // The cast to char keeps only the low 16 bits of each long.
            chars[i] = (char) values[i];
            i++;
            index.index = i;
        }
        // The method is void, so the result goes back through out[0], and callers cast and intern
        // it.
        out[0] = new String(chars);
    }

    // Mixes the seed into a 21-byte block and hashes it with the decoded digest algorithm.
    public static final byte[] deriveKey(byte[] data) throws InternalComponentException {
        byte[] mask = {};
        int length = data.length;
        byte[] block = new byte[21];
        int i = 0;
        while (i < 21) {
            int state = flowSeed = (flowCounter + 83) % 128;
            block[i] = (byte) (mask[i] ^ data[i % length]);
            i++;
            flowCounter = (state + 13) % 128;
        }
        try {
            // The digest algorithm name is decoded at call time, with length, offset and key taken
            // from platform calls combined with constants.
            int nameLength = TextUtils.indexOf("", "") + 7;
            int nameOffset = 40 - (KeyEvent.getMaxKeyCode() >> 16);
            char nameKey = (char) (Color.argb(0, 0, 0, 0) + 19311);
            Object[] out = new Object[1];
            decode(nameLength, nameOffset, nameKey, out);
            // An unknown algorithm name throws NoSuchAlgorithmException, which is rethrown below
            // as InternalComponentException with HASH_ERROR.
            MessageDigest digest = MessageDigest.getInstance(((String) out[0]).intern());
            digest.update(block);
            // The result is the hash of the 21-byte block, and its length depends on the decoded
            // algorithm.
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new InternalComponentException(Messages.HASH_ERROR, e);
        }
    }

    /**
     * Fills the decode table and mask and is called from the static initializer, before any
     * decode.
     */
    public static void initKeys() {
        keyChars = new char[]{};
        keyMask = 6013781201846243937L;
    }

    /**
     * Runs its steps in order: context, key source, key derivation, store building, then
     * migration. Any CipherException along the way is rethrown as InternalComponentException with
     * SECURE_STORE_ERROR.
     */
    public static void init(Context context) throws InternalComponentException {
        int aliasLength = 40 - (ViewConfiguration.getTapTimeout() >> 16);
        int aliasOffset = KeyEvent.keyCodeFromString("");
        char aliasKey = (char) (TextUtils.lastIndexOf("", '0') + 64624);
        Object[] out = new Object[1];
        decode(aliasLength, aliasOffset, aliasKey, out);
        // One alias is given to all five builders, so they all use the same entry of primarySrc.
        String storeAlias = ((String) out[0]).intern();

        CipherException ex;
        try {
            // Step 1: Keep the application context
            AppContextHolder.init(context);

            // Step 2: Create primary encryption source
            PrimarySource primarySrc = RandomProviders.createPrimarySource();

            // Step 3: Derive the store keys
            byte[] keyBytes = deriveKey(new byte[]{});
            byte[] ivBytes = deriveKey(new byte[]{});
            byte[] inputBytes = deriveKey(new byte[]{});
            byte[] transactionBytes = deriveKey(new byte[]{});
            byte[] procCapBytes = deriveKey(new byte[]{});

            // Step 4: Build a store for each key
            try {
                // baseStore is always built, but it goes into primarySlot only when that slot is
                // empty, so an existing primary store stays in place.
                StoreCallback baseStore = StoreCallback.newBuilder(keyBytes)
                        .setMode(CipherMode.DEFAULT)
                        .setKeySource(storeAlias, primarySrc)
                        .build();

                ServiceStarterA manager = ServiceStarterA.INSTANCE;
                if (!manager.primarySlot.isSet()) {
                    int state = flowSeed + 31;
                    flowCounter = state % 128;
                    if (state % 2 != 0) {
                        manager.primarySlot.set(baseStore);
                        throw null;
                    }
                    manager.primarySlot.set(baseStore);
                }

                StoreCallback store1 = StoreCallback.newBuilder(ivBytes)
                        .setMode(CipherMode.DEFAULT).setKeySource(storeAlias, primarySrc).build();
                // The other four slots are overwritten on every call, unlike primarySlot.
                manager.firstSlot.set(store1);

                // secondSlot gets procCapBytes and thirdSlot gets inputBytes, which is not the
                // order they were derived in. The migration below matches records to slots by
                // name, so keep both pairings in step.
                StoreCallback store2 = StoreCallback.newBuilder(procCapBytes)
                        .setMode(CipherMode.DEFAULT).setKeySource(storeAlias, primarySrc).build();
                manager.secondSlot.set(store2);

                StoreCallback store3 = StoreCallback.newBuilder(inputBytes)
                        .setMode(CipherMode.DEFAULT).setKeySource(storeAlias, primarySrc).build();
                manager.thirdSlot.set(store3);

                StoreCallback store4 = StoreCallback.newBuilder(transactionBytes)
                        .setMode(CipherMode.DEFAULT).setKeySource(storeAlias, primarySrc).build();
                manager.fourthSlot.set(store4);

                // Step 5: Move records from the legacy ServiceStarterB storage
                ServiceStarterB legacy = ServiceStarterB.INSTANCE;
                // Migration runs only when old data exists. load must come before the copies, and
                // clear comes last, so records are removed only after every copyChunks call has
                // returned.
                if (legacy.hasLegacyData()) {
                    legacy.load(context);
                    RecordProcessor.copyChunks(legacy.primaryRecords, manager.primarySlot);
                    RecordProcessor.copyChunks(legacy.firstRecords, manager.firstSlot);
                    RecordProcessor.copyChunks(legacy.thirdRecords, manager.thirdSlot);
                    RecordProcessor.copyChunks(legacy.fourthRecords, manager.fourthSlot);
                    RecordProcessor.copyChunks(legacy.secondRecords, manager.secondSlot);
                    legacy.clear();
                }
            } finally {
                // Runs whether or not the stores were built, and only keyBytes and ivBytes are
                // handed to wipeAll.
                BinaryCodec.wipeAll(new byte[][]{keyBytes, ivBytes});
            }
            flowCounter = (flowSeed + 33) % 128;
        } catch (CipherException e) {
            ex = e;
            throw new InternalComponentException(Messages.SECURE_STORE_ERROR, ex);
        }
    }
}
