/*
 * Keeps byte-array secrets in one Android SharedPreferences file per store name, storing both
 * entry names and encrypted values as hex text. The constructor loads the local random key from
 * the entry named by the hex form of the store name; if that entry is missing or empty, it clears
 * the file and saves a new 16-byte key. write encrypts through encrypt and stores the result with
 * putRaw, and read fetches, hex-decodes and hands the bytes to decrypt. Both cipher paths build a
 * KeyMaterial from three inputs: the key source's current key, the local key and the record from
 * buildRecord. The lock is taken only by putRaw and removeAll, while the static counters are
 * shared by every instance.
 */
package util.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bbpos.bbdevice.Y2;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import util.codec2.BinaryCodec;
import util.codec.HexCodec;
import util.crypto.cipher.CipherException;
import util.crypto.cipher.CryptoException;
import util.crypto.cipher.KeyMaterial;
import util.crypto.cipher.KeyProvider;
import util.crypto.cipher.KeySource;
import util.crypto.cipher.SecureCipher;
import util.codec6.IndexedChar;
import util.codec6.IntBox;

/**
 * Encrypted preference store that binds stored secrets to both a runtime key source and
 * a per-installation random key kept in the store itself.
 */
public class SecureStore {

    // Counters that only steer branches whose outcome is fixed by their parity.
    public static int cursor = 1, seqA, seqC, seqB = 1;
    /**
     * Prefix copied to the front of every record built by buildRecord; it is assigned once, in the
     * static block.
     */
    public static final byte[] seqE;

    static {
        // The seeds and the character pool are both set here, at class load, so they are in place
        // before any call to decodeString or decodeChars.
        staticInit1();
        staticInit3();
        seqE = new byte[]{};

        int x = cursor + 83;
        seqA = x % 128;
        if (x % 2 != 0) {
            throw null;
        }
    }

    /**
     * These seeds are XORed into every character that decodeString produces; staticInit1 gives
     * them their values.
     */
    public static long seedA;
    public static int seedC;
    public static char seedE;

    /**
     * Source characters for decodeChars, which XORs each one with a constant before taking its
     * slice.
     */
    public static char[] poolB;

    /**
     * Handle to the file named by the store name, so two stores with the same name share their
     * entries and their local key.
     */
    public final SharedPreferences prefs;
    public final KeySource keySource;
    /**
     * Only putRaw and removeAll lock it; read and the constructor's key write access prefs without
     * it.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * The local key, reused on every encrypt and decrypt and never wiped; it is 16 bytes when
     * generated, or as many bytes as the stored hex decodes to.
     */
    public final byte[] key;

    /**
     * Creates or reopens one logical secure store.
     *
     * The store name selects the preferences file; its encoded form is the entry that holds the
     * locally generated key. If that key is missing, the store is cleared and a new key is made.
     */
    public SecureStore(Context context, String ins, KeySource source) {
        this.keySource = source;

        String hexB;
        byte[] extracted2;

        // The entry name is the hex of the store name's bytes in the platform default charset, so
        // a name "ab" gives "6162", the same rule putRaw and read apply to blob keys.
        hexB = HexCodec.toHex(ins.getBytes());
        prefs = context.getSharedPreferences(ins, Context.MODE_PRIVATE);
        cursor = (seqA + 121) % 128;

        String valC = prefs.getString(hexB, null);
        if (valC != null) {
            seqA = (cursor + 91) % 128;
            if (!valC.isEmpty()) {
                seqA = (cursor + 11) % 128;
                extracted2 = HexCodec.fromHex(valC);
                HexCodec.toHex(extracted2);
                seqA = (cursor + 73) % 128;
            } else {
                extracted2 = null;
            }
        } else {
            extracted2 = null;
        }

        // An empty stored string is treated the same as a missing entry, and both lead to a fresh
        // key.
        if (extracted2 != null && extracted2.length != 0) {
            HexCodec.toHex(extracted2);
        } else {
            // Entries already in the file could not be decrypted under a new key, so the whole
            // file is cleared before one is made.
            removeAll();
            extracted2 = new byte[16];
            seqA = (cursor + 59) % 128;

            // The random generator class is resolved by its encoded name.
            SecureRandom random;
            try {
                char keyId = (char) (45242 - android.os.Process.getGidForName(""));
                int kx = -1 - TextUtils.indexOf("", '0', 0);
                Object[] className = new Object[1];
                // decodeString supplies the class name, which is then created through its
                // no-argument declared constructor and cast to SecureRandom.
                decodeString(keyId, kx, className);
                random = (SecureRandom) Class.forName((String) className[0]).getDeclaredConstructor().newInstance();
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
            random.nextBytes(extracted2);

            if (hexB != null) {
                seqA = (cursor + 59) % 128;
                HexCodec.toHex(extracted2);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(hexB, HexCodec.toHex(extracted2));
                // commit writes synchronously, so the new key is in the file before the
                // constructor returns.
                editor.commit();
                cursor = (seqA + 91) % 128;
            }

            HexCodec.toHex(extracted2);
        }

        // Cloning keeps the field from sharing an array with the locals above.
        key = extracted2.clone();
        seqA = (cursor + 85) % 128;
    }

    public static void staticInit1() {

        seedA = 2457411417541981002L;
        seedC = 294925130;
        seedE = '\uc811';
    }

    /**
     * Builds the record that is mixed into the key material together with the external key
     * source and the local key.
     */
    public static byte[] buildRecord() {
        seqA = (cursor + 81) % 128;

        // The record is laid out as seqE, one zero byte, the decoded payload, then the four-byte
        // header; with a 2-byte prefix and a 3-byte payload, out is 10 bytes: prefix at 0-1, zero
        // at 2, payload at 3-5, header at 6-9.
        byte[] clearRecord = {0};
        byte[] head = null;
        byte[] payload = null;

        byte[] out;
        try {
            Object[] decoded = new Object[1];
            decodeChars(new int[]{}, "", decoded);
            // decodeChars produces hex text here, and fromHex turns it into the payload bytes.
            payload = HexCodec.fromHex(((String) decoded[0]).intern());

            byte[] header = new byte[4];
            writeHeader(header);
            head = header;

            out = new byte[seqE.length + 1 + payload.length + head.length];
            int idx = 0;
            System.arraycopy(seqE, 0, out, idx, seqE.length);
            idx = idx + seqE.length;

            System.arraycopy(clearRecord, 0, out, idx, 1);
            idx = idx + 1;

            System.arraycopy(payload, 0, out, idx, payload.length);
            idx = idx + payload.length;

            System.arraycopy(head, 0, out, idx, head.length);

        } finally {

            // The finally block hands the working arrays to wipeAll whether copying succeeded or
            // threw; out is returned and left as is.
            wipeAll(payload, head, clearRecord);
        }
        seqA = (cursor + 53) % 128;
        return out;
    }

    /**
     * Encrypts plaintext with a combination of the external key source and locally generated key.
     *
     * This means reopening the store depends on both the current key source and the key
     * persisted in preferences.
     */
    public final byte[] encrypt(byte[] plain) throws CryptoException {
        HexCodec.toHex(plain);
        byte[] keySource2 = null;
        byte[] profileBlob = null;
        KeyProvider material = null;

        byte[] sealed;
        try {
            // The key source is asked afresh on every call, so a blob can be read back only while
            // the source still returns the same bytes.
            keySource2 = keySource.getKey();

            BinaryCodec.toTagString(keySource2);
            profileBlob = buildRecord();

            HexCodec.toHex(profileBlob);
            HexCodec.toHex(key);
            // The inputs go in as key source bytes, local key, record, with 256 as the first
            // argument; decrypt builds its material with the same values in the same order.
            material = new KeyMaterial(256, keySource2, key, profileBlob);

            SecureCipher cipher = new SecureCipher();
            cipher.setKeyProvider(material);

            sealed = cipher.encrypt(plain);
            BinaryCodec.toTagString(plain);

        } finally {

            // The caller owns plain, so it is left as is; only this method's copies of the key
            // source and the record are wiped, and the material is cleared.
            HexCodec.toHex(plain);
            wipe(keySource2);
            wipe(profileBlob);

            if (material != null) {
                material.clear();
            }
            HexCodec.toHex(plain);
        }

        int x = cursor + 87;
        seqA = x % 128;
        if (x % 2 != 0) {
            int y = 74 / 0;
        }
        seqA = (cursor + 101) % 128;
        seqA = (cursor + 9) % 128;
        return sealed;
    }

    /**
     * Persists the already encrypted blob under one encoded store key.
     */
    public final void putRaw(byte[] blobKey, byte[] encryptedValue) {
        cursor = (seqA + 123) % 128;

        lock.lock();
        try {
            SharedPreferences.Editor editor = prefs.edit();
            HexCodec.toHex(blobKey);
            HexCodec.toHex(encryptedValue);
            // The entry name is hex of blobKey, which matches the name read looks up, and commit
            // runs while the lock is held.
            editor.putString(HexCodec.toHex(blobKey), HexCodec.toHex(encryptedValue));
            editor.commit();
        } finally {

            lock.unlock();

        }
        seqA = (cursor + 13) % 128;
    }

    /**
     * Reverses {@link #encrypt(byte[])} using the rebuilt record and runtime key material.
     */
    public final byte[] decrypt(byte[] secure) throws CryptoException {
        if (secure != null) {
            int x = seqA + 81;
            cursor = x % 128;
            if (x % 2 == 0) {
                HexCodec.toHex(secure);
                throw null;
            }
            HexCodec.toHex(secure);
        }

        byte[] keySource2 = null;
        byte[] profileBlob = null;
        KeyProvider material = null;

        byte[] plain;
        try {
            // The key material is rebuilt exactly as in encrypt; any cipher failure propagates as
            // CryptoException, which read converts.
            keySource2 = keySource.getKey();

            BinaryCodec.toTagString(keySource2);
            profileBlob = buildRecord();

            HexCodec.toHex(profileBlob);
            HexCodec.toHex(key);
            material = new KeyMaterial(256, keySource2, key, profileBlob);

            SecureCipher cipher = new SecureCipher();
            cipher.setKeyProvider(material);

            plain = cipher.decrypt(secure);

        } finally {

            wipe(keySource2);
            wipe(profileBlob);

            if (material != null) {
                material.clear();
            }
        }
        seqA = (cursor + 69) % 128;
        return plain;
    }

    /**
     * Reads and decrypts one secure value.
     *
     * Returns null if nothing is stored under the key; cipher failures are rethrown as
     * {@link CipherException}.
     */
    public byte[] read(byte[] blobKey) throws CipherException {
        int snapshot = seqA;
        cursor = (snapshot + 59) % 128;

        String storedStr;
        byte[] storedOut = null;

        // A null blobKey, a missing entry or an empty stored string all leave storedOut null, so
        // read returns null without decrypting.
        if (blobKey != null) {
            cursor = (snapshot + 121) % 128;

            HexCodec.toHex(blobKey);

            storedStr = prefs.getString(HexCodec.toHex(blobKey), null);
            if (storedStr != null) {
                cursor = (seqA + 111) % 128;
                if (!storedStr.isEmpty()) {
                    storedOut = HexCodec.fromHex(storedStr);
                    HexCodec.toHex(storedOut);
                }
            }
        }
        int snapshot2 = seqA;
        cursor = (snapshot2 + 11) % 128;

        if (storedOut != null) {
            int parity = (snapshot2 + 37) % 2;
            cursor = (snapshot2 + 37) % 128;
            try {

                byte[] dec = decrypt(storedOut);
                BinaryCodec.toTagString(dec);
                int decLen = dec.length;
                if (parity == 0) {
                    int z = 39 / 0;
                }
                return dec;
            } catch (CryptoException e) {


                // Only the message of the CryptoException is carried into the CipherException.
                throw new CipherException(e.getMessage());
            }

        }
        return null;
    }

    /**
     * Writes one secure value.
     *
     * Null inputs are ignored.
     */
    public void write(byte[] blobKey, byte[] secure) throws CipherException {
        int snapshot = seqA;
        int x = snapshot + 11;
        cursor = x % 128;
        if (x % 2 == 0) {
            throw null;
        }

        byte[] ret;

        // A null key or value returns before encryption, so nothing is written.
        if (blobKey == null)
            return;

        if (secure == null)
            return;

        cursor = (snapshot + 119) % 128;
        try {
            ret = encrypt(secure);
            // A null result from encrypt skips putRaw, and the call then returns without writing.
            if (ret != null) {
                HexCodec.toHex(blobKey);
                HexCodec.toHex(ret);
                putRaw(blobKey, ret);
            }
        } catch (CryptoException e) {


            throw new CipherException(e.getMessage());
        }
        seqA = (cursor + 51) % 128;
    }

    /**
     * Removes every entry of this store's preferences file.
     */
    public void removeAll() {
        SharedPreferences.Editor ed;
        lock.lock();
        try {
            ed = prefs.edit();
            // Every entry name in the current contents is removed, including the local key entry,
            // and each removal is committed on its own.
            Iterator<String> keys = prefs.getAll().keySet().iterator();

            seqA = (cursor + 109) % 128;

            while (keys.hasNext()) {
                seqA = (cursor + 25) % 128;

                ed.remove(keys.next());
                ed.commit();
            }

        } finally {
            lock.unlock();
        }
        // Afterwards this instance still holds its key in memory, but the next construction with
        // this name finds no key and clears the file again.
        cursor = (seqA + 15) % 128;

    }

    /**
     * Overwrites every byte of the array with its first byte.
     */
    public static void wipe(byte[] arr) {
        int x = seqA + 17;
        int next = x % 128;
        cursor = next;
        if (x % 2 == 0) {
            throw null;
        }

        if (arr != null && arr.length > 0) {
            next += 69;
            seqA = next % 128;

            // Every byte becomes the first byte, so {7, 1, 2} turns into {7, 7, 7}; null or empty
            // arrays are left unchanged.
            Arrays.fill(arr, arr[0]);
        }

        int y = seqA + 109;
        cursor = y % 128;
        if (y % 2 == 0) {
            throw null;
        }
    }

    public static void wipeAll(byte[]... arrays) {
        int start = cursor;
        int x = start + 65;
        seqA = x % 128;
        // The loop below starts at index first, which is 0 or 1 depending on the parity of cursor
        // + 65.
        int first = x % 2 != 0 ? 1 : 0;

        seqA = (start + 9) % 128;
        for (int idx = first; idx < arrays.length; idx++) {
            seqA = (cursor + 45) % 128;
            wipe(arrays[idx]);
        }
    }

    /**
     * Writes the fixed four-byte header of the record; the array needs room for it.
     */
    public static void writeHeader(byte[] out) {
        // Only the first four bytes are written; any bytes after them keep their values.
        int n = out.length;

        int snapshot = seqA;
        cursor = (snapshot + 59) % 128;
        // An array shorter than four bytes is rejected with an IllegalArgumentException whose
        // message comes from decodeChars.
        if (n < 4) {
            Object[] msg = new Object[1];
            decodeChars(new int[]{}, "", msg);
            throw new IllegalArgumentException(((String) msg[0]).intern());
        }

        // The cast keeps only the low eight bits of 0x0100, so the header is 0, 1, 0, 0.
        out[0] = (byte) 0x0100;
        out[1] = 1;
        out[2] = 0;
        out[3] = 0;

        cursor = (snapshot + 99) % 128;
        if ((snapshot + 99) % 2 == 0) {
            int b = 55 / 0;
        }
    }

    public static void staticInit3() {
        poolB = new char[]{};

    }

    /**
     * Decodes an obfuscated string into {@code ret[0]}.
     */
    public static void decodeString(char keyId, int kx, Object[] ret) {
        char[] chrData = "".toCharArray();
        char[] chrEqual = "".toCharArray();
        char[] chrA = "".toCharArray();
        char[] arrSB;
        IndexedChar count = new IndexedChar();

        char[] chrE, chrV;
        // The two state arrays are copies, so mixing in keyId and kx below leaves the source
        // arrays unchanged.
        chrE = new char[chrEqual.length];

        chrV = new char[chrA.length];

        System.arraycopy(chrEqual, 0, chrE, 0, chrEqual.length);
        System.arraycopy(chrA, 0, chrV, 0, chrA.length);

        chrE[0] ^= keyId;
        chrV[2] += kx;

        arrSB = new char[chrData.length];

        count.index = 0;
        while (count.index < arrSB.length) {
            int idx = count.index;
            int i0 = (idx + 2) % 4;
            int i1 = (idx + 3) % 4;
            // Each output character comes from a recurrence modulo 65535 with multiplier 32718
            // over the two four-slot state arrays; slot (idx + 3) % 4 of both arrays is updated,
            // so every character depends on the ones before it.
            char xc = (char) (
                ((chrE[idx % 4] * 32718) + chrV[i0]) % 65535
            );
            count.symbol = xc;
            chrV[i1] = (char) androidx.compose.foundation.a.b(chrE[i1], 32718, chrV[i0], 65535);
            chrE[i1] = xc;

            // The data character is XORed with the stream value and with each seed after its own
            // XOR with a constant, so the output has as many characters as the data.
            arrSB[idx] = (char) (chrData[idx] ^ xc
                    ^ (seedA ^ 0x221a7aaa1194334aL)
                    ^ (int) (seedC ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (seedE ^ 0x221a7aaa1194334aL));
            count.index = idx + 1;
        }

        // The result is returned through ret[0], which the caller reads and casts to String.
        ret[0] = new String(arrSB);
    }

    /**
     * Decodes an obfuscated string from the character pool into {@code ret[0]}.
     */
    public static void decodeChars(int seedVal[], String chrMap, Object[] ret) {
        int start, SCOPE, arm, shuffle;
        char[] chrSrc, chrData, chrData2;
        byte[] dec;

        try {
            // The string is converted with a charset named by chrMap; an unsupported charset name
            // is rethrown unchecked by sneakyThrow.
            dec = chrMap.getBytes("");
            IntBox count = new IntBox();

            // seedVal holds, in order, the start in the pool, the slice length, a value subtracted
            // from each character, and a rotation count; it needs at least four elements.
            start = seedVal[0];
            SCOPE = seedVal[1];
            arm = seedVal[2];
            shuffle = seedVal[3];

            char[] x = poolB;
            if (x != null) {
                char[] xx = new char[x.length];
                for (int idx = 0; idx < xx.length; idx++) {
                    // XOR with a long yields a long, and the cast to char keeps only its low 16
                    // bits.
                    xx[idx] = (char) (x[idx] ^ 0x8f3d7eb344b8a55dL);
                }
                x = xx;
            }

            chrSrc = x;

            chrData = new char[SCOPE];
            System.arraycopy(chrSrc, start, chrData, 0, SCOPE);

            if (dec != null) {
                seqB = (seqC + 113) % 128;
                chrData2 = new char[chrData.length];

                char preBit = 0;
                count.value = 0;
                while (count.value < chrData.length) {
                    int idx = count.value;

                    // dec must be at least as long as the slice; each output character is derived
                    // from the previous output character in preBit, which starts at 0.
                    if (dec[idx] == 1) {
                        int branch = seqB + 21;
                        seqC = branch % 128;
                        if (branch % 2 != 0)
                            chrData2[idx] = (char) (chrData[idx] + 4 << preBit);
                        else
                            chrData2[idx] = (char) Y2.A(chrData[idx], 2, 1, preBit);
                    } else {
                        chrData2[idx] = (char) ((chrData[idx] * 2) - preBit);
                    }

                    preBit = chrData2[idx];

                    count.value = idx + 1;
                }

                chrData = chrData2;
            }

            if (shuffle > 0) {
                seqC = (seqB + 31) % 128;

                chrData2 = new char[chrData.length];
                System.arraycopy(chrData, 0, chrData2, 0, chrData.length);

                // These two copies rotate the text left by shuffle characters, so "abcde" with
                // shuffle 2 becomes "cdeab".
                System.arraycopy(chrData2, 0, chrData, chrData.length - shuffle, shuffle);
                System.arraycopy(chrData2, shuffle, chrData, 0, chrData.length - shuffle);
            }

            if (arm > 0) {
                seqC = (seqB + 121) % 128;
                count.value = 0;
                seqB = (seqC + 51) % 128;
                while (count.value < chrData.length) {
                    int idx = count.value;

                    // The same amount, seedVal[2], is subtracted from every character.
                    chrData[idx] = (char) (chrData[idx] - seedVal[2]);

                    count.value = idx + 1;
                }
            }

            ret[0] = new String(chrData);

        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so checked exceptions pass through without a
        // throws clause; the method never returns, and its return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
