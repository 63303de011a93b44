/*
 * Builds and seals wallet profile and payment messages, and routes parsed QR profiles to the
 * channels they support. getAppSignature uses reflection on the app's own package data to read the
 * first signing certificate, takes the encoded bytes of its public key and passes them to
 * ArrayUtil.deriveKey. buildSecureMessage, buildEnvelope, encryptPayload and encryptPayloadCopy
 * XOR that derived key with the bytes they assemble and join the result with their other output.
 * fetchProfile and sendProfileToChannel parse QR content through ProfileParser, encode the profile
 * for each supported channel, mask it with DeviceIdentity bytes and hand it to
 * XorCipher.CipherEngine. Most methods read and rewrite the shared static counters checkCounter
 * and stepCounter, and each update leaves them in 0..127.
 */
package util.dsrp.profile;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.dcm.sdkconfig.ProfileChannel;
import com.welrotec.mfs.mwsdk.exception.CPSKeyStoreException;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;

import org.json.JSONException;

import util.annotation.AppUse;
import util.array.ArrayUtil;
import util.buffer.DataStore;
import util.buffer.Packet2;
import util.buffer.PayloadBuilder;
import util.buffer.ProfileParser;
import util.buffer.ProfileSettings;
import util.buffer.SecurePayloadBuilder;
import util.buffer.TlvRecord;
import util.card.CardReader;
import util.charset.Charsets2;
import util.codec.HexCodec;
import util.codec.StringTable;
import util.codec.TlvEncoder;
import util.codec2.BinaryCodec;
import util.codec6.IntPair;
import util.codec6.TableCipher;
import util.context.AppContext;
import util.crypto.store.DeviceIdentity;
import util.error.XorCipher;
import util.exception.ProfileException;
import util.netsec.Deflater;
import util.netsec.Payload;
import util.storage.RecordStore;
import util.wallet.result.AsyncResult;

public final class ProfileCodec {

    /**
     * Mixed into every character that decodeString produces, together with a fixed 64-bit mask;
     * initKeys assigns it when the class loads.
     */
    public static long stringKey;
    /**
     * Masked round keys for decodeBlocks; each entry is XORed with a fixed 64-bit constant and cut
     * to an int before use, and the cipher reads indexes 0 to 17 for every block.
     */
    public static int[] blockKeys;
    /**
     * Shared counter that most static methods rewrite as the other counter plus a constant, modulo
     * 128; it starts at 1.
     */
    public static int checkCounter = 1;
    /**
     * Second shared counter, paired with checkCounter; each update adds a constant to the current
     * value of the other counter and reduces the sum modulo 128.
     */
    public static int stepCounter;

    static {
        // Runs first, so the keys read by decodeString and decodeBlocks hold initKeys' values
        // before any static method can use them.
        initKeys();
        int counter = checkCounter;
        // The expression adds with bit operations, since (x ^ k) + ((x & k) << 1) equals x + k;
        // with checkCounter at 1 and k = 0x1b (27), it gives 26 + 2 = 28, so stepCounter starts at
        // 28.
        stepCounter = ((counter ^ 0x1b) + ((counter & 0x1b) << 1)) % 128;
    }

    /**
     * Only static members are used, so the constructor is private and takes no action.
     */
    private ProfileCodec() {
    }

    // Decodes an obfuscated string into out[0].
    public static void decodeString(String obfuscatedInput, int key, Object[] out) {
        char[] chars = obfuscatedInput.toCharArray();
        // IntPair serves as two plain ints: first holds the caller's key and second the running
        // character index shared by both loops.
        IntPair pair = new IntPair();
        pair.first = key;
        long[] decoded = new long[chars.length];
        pair.second = 0;
        while (pair.second < chars.length) {
            // Each value is the input character XORed with index times key and with stringKey
            // under a fixed mask; because the result is later cast to char, only its low 16 bits
            // survive.
            decoded[pair.second] = chars[pair.second] ^ (long) pair.second * pair.first ^ (stringKey ^ 0x97cce048797a339bL);
            ++pair.second;
        }
        char[] result = new char[decoded.length];
        pair.second = 0;
        while (pair.second < chars.length) {
            result[pair.second] = (char) decoded[pair.second];
            ++pair.second;
        }
        // The string goes back through out[0], so callers pass a one-element array and cast that
        // element to String.
        out[0] = new String(result);
    }

    // Decodes a string packed as pairs of ints with a 16-round table cipher into out[0].
    public static void decodeBlocks(int[] packedKey, int keyLen, Object[] out) {
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        // Each input int carries two chars, high 16 bits then low 16 bits, so the output holds
        // twice as many chars as there are ints.
        char[] decoded = new char[2 * packedKey.length];
        int[] keys = blockKeys;
        if (keys != null) {
            // Unmasking writes into a new array, so the static blockKeys field keeps its masked
            // values.
            int[] unmasked = new int[keys.length];
            int index = 0;
            while (index < unmasked.length) {
                unmasked[index] = (int) (keys[index] ^ 0xb2b4a0ece288a367L);
                ++index;
            }
            keys = unmasked;
        }
        // roundKeys is a separate unmasked copy, so whatever TableCipher.reverse does to it never
        // reaches blockKeys; its length also sizes the copy below.
        int[] roundKeys = new int[keys.length];
        int[] source = blockKeys;
        if (source != null) {
            int[] unmasked = new int[source.length];
            int index = 0;
            while (index < unmasked.length) {
                unmasked[index] = (int) (source[index] ^ 0xb2b4a0ece288a367L);
                ++index;
            }
            source = unmasked;
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
        cipher.second = 0;
        // Ints are consumed two at a time, four chars per pass, so packedKey must have an even
        // length for packedKey[second + 1] to stay in range.
        while (cipher.second < packedKey.length) {
            block[0] = (char) (packedKey[cipher.second] >> 16);
            block[1] = (char) packedKey[cipher.second];
            block[2] = (char) (packedKey[(cipher.second + 1)] >> 16);
            block[3] = (char) packedKey[(cipher.second + 1)];
            // Rebuilds each 32-bit half from two chars: block[0] << 16 plus block[1] restores the
            // original int, because a char is unsigned.
            cipher.first = (block[0] << 16) + block[1];
            cipher.third = (block[2] << 16) + block[3];
            TableCipher.reverse(roundKeys);
            // Sixteen Feistel rounds: the left half is XORed with the round key, passed through
            // TableCipher.roundFunction and XORed into the right half, then the halves trade
            // places.
            for (int round = 0; round < 16; ++round) {
                cipher.first ^= roundKeys[round];
                int tmp = TableCipher.roundFunction(cipher.first) ^ cipher.third;
                cipher.third = cipher.first;
                cipher.first = tmp;
            }
            // The swap after the loop cancels the last round's exchange, and keys 16 and 17 are
            // XORed into the halves, so roundKeys needs at least 18 entries.
            int tmp = cipher.first;
            cipher.first = cipher.third;
            cipher.third = tmp;
            cipher.third ^= roundKeys[16];
            cipher.first ^= roundKeys[17];
            block[0] = (char) (cipher.first >>> 16);
            block[1] = (char) cipher.first;
            block[2] = (char) (cipher.third >>> 16);
            block[3] = (char) cipher.third;
            TableCipher.reverse(roundKeys);
            // Output index 2 * second lines up with the input pair because second grows by two
            // ints, that is four chars, on each pass.
            decoded[(2 * cipher.second)] = block[0];
            decoded[(2 * cipher.second + 1)] = block[1];
            decoded[(2 * cipher.second + 2)] = block[2];
            decoded[(2 * cipher.second + 3)] = block[3];
            cipher.second += 2;
        }
        // keyLen trims the decoded chars, so it must not exceed 2 * packedKey.length.
        out[0] = new String(decoded, 0, keyLen);
    }

    // Derives key bytes from the app's signing certificate, resolved through reflection.
    public static byte[] getAppSignature() {
        // Every step sits inside one try, so any checked Throwable from the reflective calls
        // leaves through rethrowUnchecked without a throws clause on this method.
        try {
            int step = stepCounter + 45;
            checkCounter = step % 128;
            Context context;
            if (step % 2 == 0) {
                context = AppContext.getInstance().getContext();
                int trap = 58 / 0;
            } else {
                // The context comes from the AppContext singleton and is the receiver of the first
                // reflective call.
                context = AppContext.getInstance().getContext();
            }
            Object packageManager;
            try {
                // The name key comes from the tap timeout shifted right by 16, negated and added
                // to 0xe2d3 with the same bitwise addition the counters use.
                int tapShift = -(ViewConfiguration.getTapTimeout() >> 16);
                Object[] className = new Object[1];
                decodeString("",
                        (tapShift ^ 0xe2d3) + ((tapShift & 0xe2d3) << 1), className);
                // The class named by the first decoded string is loaded; a no-argument method
                // named by the second is invoked on the context, and its result, kept untyped,
                // becomes the receiver of the next call.
                Class<?> contextClass = Class.forName((String) className[0]);
                long uptime = SystemClock.uptimeMillis();
                // uptimeMillis is compared with zero only for its sign, so the key is 43614 minus
                // 1, 0 or -1; a positive uptime gives 43613.
                int methodKey = 43614 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                Object[] methodName = new Object[1];
                decodeString("",
                        methodKey, methodName);
                packageManager = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable thrown) {
                // Method.invoke wraps exceptions from the target, so the cause is rethrown when
                // there is one and the original exception type reaches the caller; otherwise the
                // Throwable is rethrown as it is.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            String packageName = context.getPackageName();
            int counter = stepCounter;
            // ((x | k) << 1) - (x ^ k) also equals x + k; with stepCounter at 28 and k = 0x43
            // (67), it gives 190 - 95 = 95.
            checkCounter = (((counter | 0x43) << 1) - (counter ^ 0x43)) % 128;
            // Two labeled blocks turn failures into one outcome: breaking out of
            // certificateInvalid reaches the inner ProfileException, breaking out of
            // packageMissing reaches the outer one, and both carry StringTable.SIGNATURE_ERROR.
            packageMissing: {
                certificateInvalid: {
                    PackageInfo info;
                    try {
                        // Arguments for a reflected method declared with (String, int): the
                        // package name and the flag value 64, set in that order.
                        Object[] arguments = new Object[2];
                        arguments[1] = 64;
                        arguments[0] = packageName;
                        int resolved = -View.resolveSize(0, 0);
                        int now = (int) System.currentTimeMillis();
                        int term1 = now | 0xa379;
                        int term2 = ~resolved;
                        int term3 = ~resolved;
                        int term4 = ~(term3 ^ 0xffff5c86 | term3 & ~0xa379);
                        int term5 = ~now;
                        int term6 = ~(term5 ^ 0xa379 | term5 & 0xa379);
                        // The class-name key comes from the resolved size and the clock through
                        // the terms above, combined at the end with a bitwise addition.
                        int term7 = (term1 ^ term2 | term1 & term2) * -381 + (resolved * -380 + 15986318)
                                - ~-(-((term4 ^ term6 | term4 & term6 | ~(resolved | 0xa379)) * 381)) - 1;
                        int term8 = ~(term3 ^ 0xa379 | term3 & 0xa379) * 381;
                        Object[] className = new Object[1];
                        decodeString("",
                                (term7 & term8) + (term7 | term8), className);
                        Class<?> managerClass = Class.forName((String) className[0]);
                        int doubleTapShift = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString("",
                                (doubleTapShift & 0x5a4d) + (doubleTapShift | 0x5a4d), methodName);
                        // The reflected result is cast to PackageInfo, so the method it names must
                        // return one, and its signatures array must not be empty for the next
                        // step.
                        info = (PackageInfo) managerClass.getMethod((String) methodName[0], String.class, int.class)
                                .invoke(packageManager, arguments);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (PackageManager.NameNotFoundException e) {
                            break packageMissing;
                        } catch (CertificateException e) {
                            break certificateInvalid;
                        }
                    }
                    // Only the first signature entry is used; its bytes feed an in-memory stream
                    // that the certificate step reads.
                    byte[] signatureBytes = info.signatures[0].toByteArray();
                    ByteArrayInputStream stream = new ByteArrayInputStream(signatureBytes);
                    int check = checkCounter;
                    stepCounter = ((check ^ 0x33) + ((check & 0x33) << 1)) % 128;
                    Object factory;
                    try {
                        // A static method taking one String is invoked with
                        // StringTable.CERTIFICATE_TYPE and a null receiver; the object it returns
                        // is the receiver of the next step.
                        Object[] arguments = {StringTable.CERTIFICATE_TYPE};
                        // The key uses the dead-char result for zero arguments, inverted and
                        // negated, and subtracted from 30240.
                        int deadChar = 30240 - ~-KeyEvent.getDeadChar(0, 0);
                        Object[] className = new Object[1];
                        decodeString("",
                                deadChar, className);
                        Class<?> factoryClass = Class.forName((String) className[0]);
                        int found = -TextUtils.indexOf("", '0', 0, 0);
                        int now = (int) System.currentTimeMillis();
                        int term1 = found * 273 - 11386336;
                        int term2 = ~found;
                        int term3 = term2 ^ 0xffff5bdf | term2 & ~0xa420;
                        int term4 = ~now;
                        int term5 = ~(term3 ^ term4 | term3 & term4);
                        int term6 = found ^ 0xa420 | found & 0xa420;
                        int term7 = ~(term6 ^ now | term6 & now);
                        int term8 = (term5 ^ term7 | term7 & term5) * -272;
                        int term9 = ~found;
                        int term10 = (term1 & term8) + (term8 | term1)
                                - ~((~(term2 & now | term2 ^ now) | ~(term9 & 0xa420 | term9 ^ 0xa420)) * -272) - 1;
                        int term11 = -(-((~(found | now) | 0xa420) * 272));
                        Object[] methodName = new Object[1];
                        decodeString("",
                                ((term10 | term11) << 1) - (term11 ^ term10), methodName);
                        factory = factoryClass.getMethod((String) methodName[0], String.class).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (PackageManager.NameNotFoundException e) {
                            break packageMissing;
                        } catch (CertificateException e) {
                            break certificateInvalid;
                        }
                    }
                    checkCounter = (stepCounter + 39) % 128;
                    Object certificate;
                    try {
                        // The stream of signature bytes is the single InputStream argument; the
                        // factory from the previous step is the receiver, and the returned
                        // certificate object feeds the key step.
                        Object[] arguments = {stream};
                        int blue = -Color.blue(0);
                        int now = (int) System.currentTimeMillis();
                        int term1 = ~blue;
                        int term2 = ~now;
                        int term3 = ~(term2 & ~0x7621 | 0xffff89de ^ term2);
                        int term4 = ~(term1 & now | term1 ^ now);
                        int term5 = ~(term1 ^ 0xffff89de | term1 & ~0x7621) * 210 + (blue * -209 - 6320369)
                                - ~((term3 & term4 | term3 ^ term4) * 210) - 1;
                        int term6 = ~blue | ~now;
                        int term7 = ~(term6 & 0x7621 | term6 ^ 0x7621);
                        int term8 = blue & ~0x7621 | 0xffff89de ^ blue;
                        int term9 = ~(term8 & now | term8 ^ now);
                        int term10 = (term9 & term7 | term7 ^ term9) * 210;
                        Object[] className = new Object[1];
                        decodeString("",
                                ((term5 | term10) << 1) - (term10 ^ term5), className);
                        Class<?> factoryClass = Class.forName((String) className[0]);
                        int[] packedName = {};
                        int slop = ViewConfiguration.getTouchSlop() >> 8;
                        int slopNow = (int) System.currentTimeMillis();
                        int term11 = slop * 371 + 7049;
                        int term12 = ~slopNow;
                        int term13 = ~(0xffffffec ^ term12 | ~0x13 & term12);
                        int term14 = ~slop;
                        int term15 = ~(term14 & slopNow | term14 ^ slopNow);
                        int term16 = -(-((term13 & term15 | term13 ^ term15) * -370));
                        int term17 = ~(~slop | term12);
                        int term18 = ~(slopNow & ~0x13 | 0xffffffec ^ slopNow);
                        int term19 = ((term11 | term16) << 1) - (term11 ^ term16)
                                - ~((term18 & term17 | term17 ^ term18 | ~(slop | 0x13)) * -370) - 1;
                        int term20 = ~(slop & 0x13 | slop ^ 0x13) * 370;
                        Object[] methodName = new Object[1];
                        decodeBlocks(packedName, (term19 & term20) + (term20 | term19), methodName);
                        certificate = factoryClass.getMethod((String) methodName[0], InputStream.class).invoke(factory, arguments);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (PackageManager.NameNotFoundException e) {
                            break packageMissing;
                        } catch (CertificateException e) {
                            break certificateInvalid;
                        }
                    }
                    int check2 = checkCounter;
                    // Three counter updates in a row: step2 is checkCounter + 0x79 and
                    // checkCounter becomes step2 + 9, both modulo 128.
                    int step2 = ((check2 ^ 0x79) + ((check2 & 0x79) << 1)) % 128;
                    stepCounter = step2;
                    checkCounter = ((step2 & 9) + (step2 | 9)) % 128;
                    Object publicKey;
                    try {
                        int blue = -Color.blue(0);
                        Object[] className = new Object[1];
                        decodeString("",
                                ((blue | 0x1e89) << 1) - (blue ^ 0x1e89), className);
                        Class<?> certificateClass = Class.forName((String) className[0]);
                        int[] packedName = {};
                        int found = TextUtils.indexOf("", '0');
                        int now = (int) System.currentTimeMillis();
                        int term1 = found * -445;
                        int term2 = ((term1 | 0xffffe967) << 1) - (term1 ^ 0xffffe967);
                        int term3 = ~found;
                        int term4 = ~(term3 & ~0xd | term3 ^ 0xfffffff2);
                        int term5 = ~now;
                        int term6 = -(-((~(0xfffffff2 ^ term5 | term5 & ~0xd) | term4) * 446));
                        int term7 = ~found;
                        int term8 = ~(term7 & 0xd | term7 ^ 0xd);
                        int term9 = found & ~0xd | 0xfffffff2 ^ found;
                        int term10 = ~(term9 & now | term9 ^ now);
                        Object[] methodName = new Object[1];
                        decodeBlocks(packedName, term4 * 446 + ((term10 & term8 | term8 ^ term10) * 446
                                + ((term2 ^ term6) + ((term2 & term6) << 1))), methodName);
                        // A no-argument method on the certificate returns the public key object
                        // that the last reflective step reads.
                        publicKey = certificateClass.getMethod((String) methodName[0], null).invoke(certificate, null);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (PackageManager.NameNotFoundException e) {
                            break packageMissing;
                        } catch (CertificateException e) {
                            break certificateInvalid;
                        }
                    }
                    int check3 = checkCounter;
                    stepCounter = ((check3 ^ 0x31) + ((check3 & 0x31) << 1)) % 128;
                    byte[] encoded;
                    try {
                        // The thread id shifted right by 22 and the clock feed the class-name key
                        // through the terms below.
                        int tid = android.os.Process.myTid() >> 22;
                        int now = (int) System.currentTimeMillis();
                        int term1 = tid * 465 - 10367033;
                        int term2 = ~now;
                        int term3 = ~(term2 & ~0x5777 | 0xffffa888 ^ term2);
                        int term4 = ~(0xffffa888 | tid);
                        int term5 = ~now;
                        int term6 = (term3 & term4 | term3 ^ term4 | ~(term5 & tid | term5 ^ tid)) * 464;
                        int term7 = (term1 ^ term6) + ((term1 & term6) << 1);
                        int term8 = ~tid;
                        int term9 = term8 & now | now ^ term8;
                        int term10 = -(-((term9 & ~0x5777 | term9 ^ 0xffffa888) * -464));
                        int term11 = ~(0xffffa888 ^ tid | ~0x5777 & tid);
                        int term12 = ~(tid | now);
                        Object[] className = new Object[1];
                        decodeString("",
                                (term7 & term10) + (term10 | term7) - ~-(-((term12 & term11 | term11 ^ term12) * 464)) - 1,
                                className);
                        Class<?> keyClass = Class.forName((String) className[0]);
                        float distance = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so the comparison picks the middle case and
                        // the key is 23773.
                        int methodKey = 23773 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodeString("", methodKey, methodName);
                        // A no-argument method on the key object returns its encoded bytes, the
                        // only input to ArrayUtil.deriveKey.
                        encoded = (byte[]) keyClass.getMethod((String) methodName[0], null).invoke(publicKey, null);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (PackageManager.NameNotFoundException e) {
                            break packageMissing;
                        } catch (CertificateException e) {
                            break certificateInvalid;
                        }
                    }
                    int step3 = stepCounter;
                    int tail = (step3 ^ 0x61) + ((step3 & 0x61) << 1);
                    checkCounter = tail % 128;
                    if (tail % 2 == 0) {
                        ArrayUtil.deriveKey(encoded);
                        throw null;
                    }
                    // The derived bytes are what every caller XORs with its own data through
                    // ArrayUtil.xorBytes.
                    return ArrayUtil.deriveKey(encoded);
                }
                // Reached only by breaking out of certificateInvalid, after a CertificateException
                // from one of the reflective steps.
                throw new ProfileException(StringTable.SIGNATURE_ERROR);
            }
            // Reached only by breaking out of packageMissing, after a NameNotFoundException from
            // one of the reflective steps.
            throw new ProfileException(StringTable.SIGNATURE_ERROR);
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns normally; the throw keyword only lets this path end
            // without a return value.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Assigns the key values that decodeString and decodeBlocks read; calling it again sets the
     * same values.
     */
    public static void initKeys() {
        stringKey = -333938953177201739L;
        blockKeys = new int[]{};
    }

    public static void wipeBuffers(byte[][] raw, byte[] fullBlob, byte[][] secured) {
        // Passes each sealing input, the matching entry of secured and then the sealed blob to
        // BinaryCodec.bytesToHexUpper, and moves both counters on the way.
        checkCounter = (stepCounter + 67) % 128;
        // ((i & 1) << 1) + (i ^ 1) equals i + 1: for i = 2 it is 0 + 3 = 3, and for i = 1 it is 2
        // + 0 = 2.
        for (int i = 0; i < raw.length; i = ((i & 1) << 1) + (i ^ 1)) {
            stepCounter = (checkCounter + 43) % 128;
            BinaryCodec.bytesToHexUpper(raw[i]);
            BinaryCodec.bytesToHexUpper(secured[i]);
        }
        BinaryCodec.bytesToHexUpper(fullBlob);
        stepCounter = (checkCounter + 69) % 128;
    }

    /**
     * Returns two parts joined together: the signature key XORed with merged keys, tag and coded
     * data, followed by a TLV seal over those and more fields. modeSelector decides which key
     * leads and whether systemKey or payload is merged, and flag selects a length byte of 32
     * instead of 16; with modeSelector set, flag also lets keyAlpha into the merge. keyBeta and
     * terminalTxnCount are read on every path.
     */
    @AppUse
    public static byte[] buildSecureMessage(boolean modeSelector, byte[] keyAlpha, byte[] keyBeta, byte[] payload, byte[] systemKey, int terminalCode, byte[] optionalData, int protocolTag, byte[] currencyCode, byte[] terminalTxnCount, byte[] tlvTag, boolean flag, byte[] deviceType, byte[] trailer) throws ProfileException, InternalComponentException {
        int step = (checkCounter + 81) % 128;
        stepCounter = step;
        // Presence of keyAlpha is stored as 1 or 0 so the mode checks below can test it without
        // touching the array again.
        int hasKeyAlpha;
        if (keyAlpha != null) {
            step += 85;
            checkCounter = step % 128;
            hasKeyAlpha = 1;
        } else {
            hasKeyAlpha = 0;
        }
        byte[] currencyBytes;
        // currencyBytes is a copy of a non-empty currencyCode; a null or empty one is replaced by
        // four '0' bytes (48) combined with terminalTxnCount through BinaryCodec.xorCycled.
        currencyReady: {
            if (currencyCode != null) {
                int check = checkCounter;
                int branch = ((check | 3) << 1) - (check ^ 3);
                stepCounter = branch % 128;
                if (branch % 2 != 0) {
                    int length = currencyCode.length;
                    throw null;
                }
                if (currencyCode.length != 0) {
                    currencyBytes = new byte[currencyCode.length];
                    System.arraycopy(currencyCode, 0, currencyBytes, 0, currencyCode.length);
                    break currencyReady;
                }
            }
            byte[] padding = new byte[4];
            checkCounter = (stepCounter + 87) % 128;
            // The loop step equals index + 1, so all four padding bytes become 48.
            for (int index = 0; index < 4; index = ((index & 1) << 1) + (index ^ 1)) {
                padding[index] = 48;
            }
            currencyBytes = BinaryCodec.xorCycled(padding, terminalTxnCount);
        }
        int check = checkCounter;
        stepCounter = ((check & 0x7b) + (check | 0x7b)) % 128;
        // The 24-byte seed holds terminalTxnCount from offset 0, currencyBytes at a computed
        // offset, and filler bytes at the positions the loop below reaches, up to index 21.
        byte[] seedBlock = new byte[24];
        // terminalTxnCount must not be longer than 24 bytes, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(terminalTxnCount, 0, seedBlock, 0, terminalTxnCount.length);
        int txnLength = terminalTxnCount.length;
        int now = (int) System.currentTimeMillis();
        int term1 = txnLength * 1773;
        int term2 = ~txnLength;
        int term3 = ~(0xffffffff ^ now | now) | ~(~term2 | term2);
        int term4 = ~now;
        int term5 = ~(term4 | txnLength);
        int term6 = -(-((term3 ^ term5 | term3 & term5) * 886));
        int term7 = ((term1 | term6) << 1) - (term6 ^ term1);
        int term8 = -(-((~term4 | txnLength) * -1772));
        int term9 = (term7 & term8) + (term8 | term7);
        int term10 = -(-(~(term4 ^ txnLength | term4 & txnLength) * 886));
        int offset = (term9 ^ term10) + ((term10 & term9) << 1);
        // The offset comes from the transaction-count length and the clock through the terms
        // above; offset plus currencyBytes.length must stay within 24.
        System.arraycopy(currencyBytes, 0, seedBlock, offset, currencyBytes.length);
        int currencyLength = currencyBytes.length;
        int later = (int) System.currentTimeMillis();
        int term11 = offset * -448 + currencyLength * 450;
        int term12 = ~currencyLength;
        int term13 = ~(term12 ^ offset | term12 & offset);
        int term14 = ~offset;
        int term15 = term14 ^ currencyLength | term14 & currencyLength;
        int term16 = ~(term15 ^ later | term15 & later);
        int term17 = -(-((term13 ^ term16 | term16 & term13) * 449));
        int term18 = (term11 & term17) + (term11 | term17) - ~(term13 * -1347) - 1;
        int term19 = ~later;
        int term20 = term14 & term19 | term14 ^ term19;
        int term21 = ~(currencyLength & term20 | term20 ^ currencyLength);
        int term22 = (term21 & term13 | term13 ^ term21) * 449;
        // The first filler position is derived from the offset and the currency length in the same
        // way, and the loop runs while it is below 22.
        int position = ((term18 | term22) << 1) - (term18 ^ term22);
        while (position < 22) {
            int check2 = checkCounter;
            int branch = ((check2 | 0xd) << 1) - (check2 ^ 0xd);
            stepCounter = branch % 128;
            if (branch % 2 != 0) {
                byte value = terminalTxnCount[position - terminalTxnCount.length];
                seedBlock[position] = (byte) (value & ~0x4e | ~value & 0x4e);
                int next = (position ^ 0xffffffee) + ((position & ~0x11) << 1);
                position = (next & 0x7e) + (next | 0x7e);
                continue;
            }
            // This branch takes the byte at position modulo the transaction-count length and XORs
            // it with 0x2f, since (v & ~k) | (~v & k) equals v ^ k; with an 8-byte count, position
            // 10 reads byte 2.
            byte value = terminalTxnCount[position % terminalTxnCount.length];
            seedBlock[position] = (byte) (value & ~0x2f | ~value & 0x2f);
            // The two updates add ~0x4e (-79) and then 0x50 (80), so position rises by exactly
            // one.
            int next = (position & ~0x4e) + (position | 0xffffffb1);
            position = ((next | 0x50) << 1) - (next ^ 0x50);
        }
        int step2 = stepCounter;
        int parity = (step2 & 0x35) + (step2 | 0x35);
        checkCounter = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
        Payload holder = new Payload();
        // The full 24-byte seed is deflated into the Payload holder with the fixed argument 42,
        // and getData returns the output.
        Deflater.deflate(seedBlock, holder, 42);
        byte[] deflated = holder.getData();
        // Only the low 16 bits of terminalCode are kept, big-endian: 0x1234 gives {0x12, 0x34},
        // and they come before the deflated seed.
        byte[] terminalCodeBytes = {(byte) ((terminalCode & 0xff00) >> 8), (byte) (terminalCode & 0xff)};
        byte[] codedBlock = BinaryCodec.concatBytes(new byte[][]{terminalCodeBytes, deflated});
        // protocolTag is packed the same way into two big-endian bytes, which go into the seal
        // only when modeSelector is set.
        byte[] protocolBytes = {(byte) ((protocolTag & 0xff00) >> 8), (byte) (protocolTag & 0xff)};
        byte[] alphaCopy = new byte[keyBeta.length];
        byte[] payloadCopy = new byte[16];
        byte[] lengthFlag;
        // lengthFlag is a one-byte field, 16 by default and 32 when flag is set, sealed on every
        // path.
        if (!flag) {
            lengthFlag = new byte[]{16};
        } else {
            int check3 = checkCounter;
            int step3 = ((check3 ^ 0x4d) + ((check3 & 0x4d) << 1)) % 128;
            stepCounter = step3;
            lengthFlag = new byte[]{32};
            checkCounter = (((step3 | 0x19) << 1) - (step3 ^ 0x19)) % 128;
        }
        // Without modeSelector, keyAlpha is read directly, and payloadCopy takes the first 16
        // bytes of payload (which must hold at least 16) or becomes null when payload is absent.
        if (!modeSelector) {
            System.arraycopy(keyAlpha, 0, alphaCopy, 0, keyAlpha.length);
            if (payload != null) {
                System.arraycopy(payload, 0, payloadCopy, 0, 16);
                stepCounter = (checkCounter + 51) % 128;
            } else {
                payloadCopy = null;
            }
        } else if (flag && hasKeyAlpha == 1) {
            System.arraycopy(keyAlpha, 0, alphaCopy, 0, keyAlpha.length);
        }
        byte[] combined;
        // The merge order depends on the mode: with modeSelector, keyBeta leads, systemKey is
        // used, and keyAlpha comes second only when flag is set and keyAlpha exists; without it,
        // keyAlpha leads and payload takes systemKey's place.
        if (modeSelector) {
            if (flag && hasKeyAlpha != 0) {
                checkCounter = (stepCounter + 37) % 128;
                combined = BinaryCodec.mergeFive(keyBeta, keyAlpha, tlvTag, systemKey, codedBlock);
            } else {
                combined = BinaryCodec.mergeFour(keyBeta, tlvTag, systemKey, codedBlock);
                stepCounter = (checkCounter + 5) % 128;
            }
        } else {
            combined = BinaryCodec.mergeFive(keyAlpha, keyBeta, tlvTag, payload, codedBlock);
            int step4 = stepCounter;
            checkCounter = ((step4 ^ 0x73) + ((step4 & 0x73) << 1)) % 128;
        }
        BinaryCodec.toTagString(combined);
        // Each call derives the signature key again through reflection; XORing it with combined
        // gives the first part of the result.
        byte[] signature = getAppSignature();
        byte[] signed = ArrayUtil.xorBytes(signature, combined);
        int step5 = stepCounter + 105;
        int checkValue = step5 % 128;
        checkCounter = checkValue;
        if (step5 % 2 == 0) {
            throw null;
        }
        byte[] sealed;
        int low;
        int high;
        // Which TLV inputs are sealed depends on modeSelector and keyAlpha; the path without
        // modeSelector seals payloadCopy in place of optionalData and systemKey and leaves out
        // deviceType and protocolBytes.
        if (modeSelector) {
            if (keyAlpha != null) {
                stepCounter = ((checkValue ^ 0x3b) + ((checkValue & 0x3b) << 1)) % 128;
                byte[][] outputs = {};
                // keyAlpha sits right after keyBeta only in this branch, where it is known to be
                // non-null, so sealAll never sees a null key at that slot.
                byte[][] inputs = {keyBeta, keyAlpha, tlvTag, optionalData, systemKey, codedBlock, lengthFlag, deviceType, protocolBytes, trailer};
                sealed = TlvEncoder.sealAll(outputs, inputs);
                wipeBuffers(inputs, sealed, outputs);
                stepCounter = (checkCounter + 85) % 128;
            } else {
                byte[][] outputs = {};
                byte[][] inputs = {keyBeta, tlvTag, optionalData, systemKey, codedBlock, lengthFlag, deviceType, protocolBytes, trailer};
                sealed = TlvEncoder.sealAll(outputs, inputs);
                wipeBuffers(inputs, sealed, outputs);
                int step6 = stepCounter;
                low = step6 & 0x2b;
                high = step6 | 0x2b;
                checkCounter = (low + high) % 128;
            }
        } else {
            byte[][] outputs = {};
            byte[][] inputs = {keyAlpha, keyBeta, tlvTag, payloadCopy, codedBlock, lengthFlag, trailer};
            sealed = TlvEncoder.sealAll(outputs, inputs);
            wipeBuffers(inputs, sealed, outputs);
            int step6 = stepCounter;
            low = step6 ^ 0x49;
            high = (step6 & 0x49) << 1;
            checkCounter = (low + high) % 128;
        }
        int step7 = stepCounter;
        checkCounter = ((step7 & 0x4b) + (step7 | 0x4b)) % 128;
        // Result layout: the signed bytes first, then the sealed TLV bytes.
        byte[] result = BinaryCodec.concatBytes(new byte[][]{signed, sealed});
        // After the result is built, the inputs, intermediates and the result itself go through
        // BinaryCodec helpers, and the same result array is then returned.
        BinaryCodec.toTagString(keyAlpha);
        BinaryCodec.toTagString(keyBeta);
        BinaryCodec.toTagString(tlvTag);
        BinaryCodec.bytesToHexUpper(optionalData);
        BinaryCodec.bytesToHexUpper(systemKey);
        BinaryCodec.bytesToHexUpper(payloadCopy);
        BinaryCodec.bytesToHexUpper(terminalCodeBytes);
        BinaryCodec.toTagString(currencyBytes);
        BinaryCodec.toTagString(terminalTxnCount);
        BinaryCodec.bytesToHexUpper(holder.getData());
        BinaryCodec.bytesToHexUpper(lengthFlag);
        BinaryCodec.bytesToHexUpper(deviceType);
        BinaryCodec.bytesToHexUpper(protocolBytes);
        BinaryCodec.bytesToHexUpper(trailer);
        BinaryCodec.toTagString(combined);
        BinaryCodec.bytesToHexUpper(signature);
        BinaryCodec.bytesToHexUpper(signed);
        BinaryCodec.bytesToHexUpper(result);
        int step8 = stepCounter;
        int last = (step8 ^ 0xf) + ((step8 & 0xf) << 1);
        checkCounter = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Deflates a non-empty message, XORs the signature key with the deflated bytes, and returns
     * the deflated bytes followed by that XOR. Null or empty input ends in ProfileException with
     * StringTable.EMPTY_INPUT_ERROR.
     */
    @AppUse
    public static byte[] encryptPayload(byte[] payloadMsg) throws ProfileException {
        int counter = checkCounter;
        int step = (((counter | 0xd) << 1) - (counter ^ 0xd)) % 128;
        stepCounter = step;
        if (payloadMsg != null) {
            int check = (step ^ 0x69) + ((step & 0x69) << 1);
            checkCounter = check % 128;
            if (check % 2 == 0) {
                int length = payloadMsg.length;
                throw null;
            }
            if (payloadMsg.length != 0) {
                Payload holder = new Payload();
                // The whole message length is passed as the deflate size argument, unlike the
                // fixed 42 used for the seed and token blocks.
                Deflater.deflate(payloadMsg, holder, payloadMsg.length);
                byte[] deflated = holder.getData();
                byte[] signature = getAppSignature();
                byte[] signed = ArrayUtil.xorBytes(signature, deflated);
                byte[] all = BinaryCodec.concatBytes(new byte[][]{deflated, signed});
                // tlvData is a separate copy of the joined bytes, so wipeFour can take the
                // intermediate arrays while the copy is returned.
                byte[] tlvData = new byte[all.length];
                System.arraycopy(all, 0, tlvData, 0, all.length);
                BinaryCodec.toTagString(payloadMsg);
                BinaryCodec.bytesToHexUpper(deflated);
                BinaryCodec.bytesToHexUpper(signed);
                BinaryCodec.bytesToHexUpper(tlvData);
                BinaryCodec.wipeFour(deflated, signature, signed, all);
                int tail = stepCounter + 57;
                checkCounter = tail % 128;
                if (tail % 2 == 0) {
                    throw null;
                }
                return tlvData;
            }
        }
        throw new ProfileException(StringTable.EMPTY_INPUT_ERROR);
    }

    /**
     * Same shape as encryptPayload without deflation: returns ivBytes followed by the signature
     * key XORed with ivBytes, and rejects null or empty input with ProfileException carrying
     * EMPTY_INPUT_ERROR.
     */
    public static byte[] encryptPayloadCopy(byte[] ivBytes) throws ProfileException {
        int counter = stepCounter;
        checkCounter = ((counter ^ 0x21) + ((counter & 0x21) << 1)) % 128;
        if (ivBytes != null) {
            checkCounter = ((counter ^ 0x5f) + ((counter & 0x5f) << 1)) % 128;
            if (ivBytes.length != 0) {
                byte[] signature = getAppSignature();
                byte[] signed = ArrayUtil.xorBytes(signature, ivBytes);
                byte[] combined = BinaryCodec.concatBytes(new byte[][]{ivBytes, signed});
                // result is copied from combined before combined and the other intermediates are
                // handed to the BinaryCodec helpers below.
                byte[] result = new byte[combined.length];
                System.arraycopy(combined, 0, result, 0, combined.length);
                BinaryCodec.toTagString(ivBytes);
                BinaryCodec.bytesToHexUpper(ivBytes);
                BinaryCodec.bytesToHexUpper(signed);
                BinaryCodec.bytesToHexUpper(result);
                BinaryCodec.wipeFour(ivBytes, signature, signed, combined);
                checkCounter = (stepCounter + 33) % 128;
                return result;
            }
        }
        throw new ProfileException(StringTable.EMPTY_INPUT_ERROR);
    }

    /**
     * Delegates to encryptPayloadCopy and only adds counter updates around the call; because this
     * method declares no throws clause, ProfileException must be unchecked and passes straight
     * through.
     */
    public static byte[] encryptSafely(byte[] ivBytes) {
        stepCounter = (checkCounter + 27) % 128;
        byte[] result = encryptPayloadCopy(ivBytes);
        stepCounter = (checkCounter + 117) % 128;
        return result;
    }

    /**
     * Parses QR content into ProfileSettings and pushes one encoded form for each channel the
     * profile supports: a QR form, a contactless form, which is also saved through RecordStore
     * when isTransit is false, and a DSRP form from the handler. A failed parse returns an
     * AsyncResult carrying the parser's error message and code; otherwise an AsyncResult wraps a
     * new ProfileHolder.
     */
    public static com.welrotec.mfs.mwsdk.utils.async.b fetchProfile(String qrContent, boolean isTransit) throws JSONException, InternalComponentException {
        int counter = checkCounter;
        stepCounter = ((counter ^ 0x11) + ((counter & 0x11) << 1)) % 128;
        com.welrotec.mfs.mwsdk.utils.async.b parsed = ProfileParser.fetchProfile(qrContent);
        if (!parsed.isSuccessful()) {
            AsyncResult failure = new AsyncResult(parsed.getErrorMessage(), parsed.getErrorCode());
            int check = checkCounter;
            stepCounter = ((check & 0x55) + (check | 0x55)) % 128;
            return failure;
        }
        int step = stepCounter;
        checkCounter = (((step | 0x43) << 1) - (step ^ 0x43)) % 128;
        ProfileSettings profile = (ProfileSettings) parsed.getResult();
        // For QR, RECORD mode uses the listener's payload and PACKET mode uses the session encoded
        // after the QR text is set as its check bytes; any other mode pushes nothing here.
        if (ProfileChannel.isQrSupported(profile.getChannel())) {
            if (profile.getDataStore().getAccessMode() == DataStore.AccessMode.RECORD) {
                byte[] payload = profile.getListener().buildPayload();
                // QR data is pushed with supportsQr true and useDirectChannel false; isTransit
                // becomes pushProfileData's includeHeader argument.
                pushProfileData(profile, payload, true, false, isTransit);
            } else if (profile.getDataStore().getAccessMode() == DataStore.AccessMode.PACKET) {
                checkCounter = (stepCounter + 5) % 128;
                Packet2 packet = profile.getSession();
                // The check bytes are the raw QR text encoded with Charsets2.ENCODING, set before
                // encode so they are part of the packet.
                packet.setCheckBytes(qrContent.getBytes(Charsets2.ENCODING));
                byte[] encoded = packet.encode();
                pushProfileData(profile, encoded, true, false, isTransit);
            }
        }
        // A CPSKeyStoreException from saving only skips the counter update that follows; the DSRP
        // step still runs and the call still succeeds.
        clChannel: {
            if (ProfileChannel.isClSupported(profile.getChannel())) {
                TlvRecord record = profile.getCache();
                record.setTag42Data(qrContent.getBytes(Charsets2.ENCODING));
                byte[] encoded = record.encodeAll();
                // Contactless data sets neither flag, so pushProfileData signs it instead of
                // encrypting or decrypting.
                pushProfileData(profile, encoded, false, false, isTransit);
                if (!isTransit) {
                    try {
                        RecordStore.saveRecord(profile);
                    } catch (CPSKeyStoreException e) {
                        break clChannel;
                    }
                    int check = stepCounter;
                    checkCounter = ((check ^ 3) + ((check & 3) << 1)) % 128;
                }
            }
        }
        if (ProfileChannel.isDsrpSupported(profile.getChannel())) {
            int check = checkCounter;
            stepCounter = (((check | 3) << 1) - (check ^ 3)) % 128;
            PayloadBuilder builder = profile.getHandler();
            builder.setEleventhBlock(qrContent.getBytes(Charsets2.ENCODING));
            byte[] assembled = builder.assemble();
            // DSRP data takes the direct-channel route in pushProfileData: supportsQr false,
            // useDirectChannel true.
            pushProfileData(profile, assembled, false, true, isTransit);
        }
        profile.getPosition();
        return new AsyncResult(new ProfileHolder(profile), true, null);
    }

    /**
     * Puts one header byte in front of encodedProfile, XORs everything with DeviceIdentity bytes
     * repeated in a cycle, and passes the masked bytes to an XorCipher.CipherEngine operation
     * picked by the flags: encrypt when supportsQr, decrypt when useDirectChannel, sign otherwise.
     * includeHeader chooses the authenticated or header variant over the plain one.
     */
    @AppUse
    public static void pushProfileData(ProfileSettings myProfile, byte[] encodedProfile, boolean supportsQr, boolean useDirectChannel, boolean includeHeader) throws JSONException, InternalComponentException {
        int length = encodedProfile.length;
        int now = (int) System.currentTimeMillis();
        int term1 = ~length;
        int term2 = ~(term1 & now | term1 ^ now);
        int term3 = length * 965 - 1927 - ~-(-((term2 & ~1 | 0xfffffffe ^ term2) * -964)) - 1;
        int term4 = ~length;
        int term5 = ~now;
        int term6 = (~(term4 & 1 | term4 ^ 1) | ~(term5 & term4 | term4 ^ term5)) * -964;
        // size comes from the encoded length and the clock; the header plus the whole payload are
        // copied into a buffer of that size, so it must be at least encodedProfile.length + 1.
        int size = ((term3 | term6) << 1) - (term6 ^ term3);
        byte[] deviceTag = new byte[size];
        DataStore store = myProfile.getDataStore();
        myProfile.getLabel();
        // The label, with LABEL_SEPARATOR replaced by LABEL_REPLACEMENT, is read as hex, and its
        // first byte is ORed into the header, so it must yield at least one byte.
        byte[] valSet = BinaryCodec.hexToBytes(myProfile.getLabel().replace(StringTable.LABEL_SEPARATOR, StringTable.LABEL_REPLACEMENT));
        // Header mode code: RECORD and DIRECT use the store's own code, as does PACKET when
        // supportsQr is false; every other case requires supportsQr and gets 4, or ends in
        // InternalComponentException.
        if (store.getAccessMode() != DataStore.AccessMode.RECORD) {
            stepCounter = (checkCounter + 85) % 128;
            if (store.getAccessMode() != DataStore.AccessMode.DIRECT
                    && (store.getAccessMode() != DataStore.AccessMode.PACKET || supportsQr)) {
                if (!supportsQr) {
                    deviceTag[0] = 0;
                    throw new InternalComponentException(StringTable.UNSUPPORTED_MODE_ERROR);
                }
                deviceTag[0] = 4;
                int step = stepCounter;
                checkCounter = (((step | 0x59) << 1) - (step ^ 0x59)) % 128;
            } else {
                deviceTag[0] = store.getAccessMode().getCode();
            }
        } else {
            deviceTag[0] = store.getAccessMode().getCode();
        }
        byte modeFlag = deviceTag[0];
        deviceTag[0] = (byte) (valSet[0] | modeFlag);
        System.arraycopy(encodedProfile, 0, deviceTag, 1, encodedProfile.length);
        byte[] deviceBytes = DeviceIdentity.getDefaultBytes();
        byte[] masked = new byte[size];
        stepCounter = (checkCounter + 25) % 128;
        int out = 0;
        int next;
        // The loop update reduces to index + 1: ((i | 0xc) << 1) - (i ^ 0xc) gives i + 12, then
        // adding ~0xa (-11) gives i + 1; for i = 3, 15 becomes 4.
        for (int index = 0; index < size; index = (next & ~0xa) + (next | 0xfffffff5)) {
            byte value = deviceTag[index];
            // Device bytes repeat in a cycle, so with 8 of them output 10 uses byte 2; (~v & k) |
            // (~k & v) equals v ^ k.
            byte key = deviceBytes[out % deviceBytes.length];
            masked[out] = (byte) (~value & key | ~key & value);
            out++;
            next = ((index | 0xc) << 1) - (index ^ 0xc);
        }
        BinaryCodec.bytesToHexUpper(masked);
        if (supportsQr) {
            int check = checkCounter;
            int branch = (check & 0x2b) + (check | 0x2b);
            stepCounter = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            // With includeHeader the authenticated encrypt variant is used; without it, the plain
            // one.
            if (includeHeader) {
                XorCipher.CipherEngine.encryptAuthenticated(masked);
                int check2 = checkCounter;
                stepCounter = (((check2 | 0x3b) << 1) - (check2 ^ 0x3b)) % 128;
            } else {
                XorCipher.CipherEngine.encryptPlain(masked);
            }
        } else if (useDirectChannel) {
            int check = checkCounter;
            int branch = (check ^ 0x15) + ((check & 0x15) << 1);
            int branchStep = branch % 128;
            stepCounter = branchStep;
            if (branch % 2 != 0) {
                int trap = 73 / 0;
                if (!includeHeader) {
                    XorCipher.CipherEngine.decryptPlain(masked);
                } else {
                    checkCounter = (((branchStep | 0x7b) << 1) - (branchStep ^ 0x7b)) % 128;
                    XorCipher.CipherEngine.decryptAuthenticated(masked);
                }
            } else if (!includeHeader) {
                XorCipher.CipherEngine.decryptPlain(masked);
            } else {
                checkCounter = (((branchStep | 0x7b) << 1) - (branchStep ^ 0x7b)) % 128;
                XorCipher.CipherEngine.decryptAuthenticated(masked);
            }
        } else if (includeHeader) {
            int branch = stepCounter + 109;
            checkCounter = branch % 128;
            if (branch % 2 == 0) {
                XorCipher.CipherEngine.signPayload(masked);
                throw null;
            }
            // Signing applies only when neither QR support nor the direct channel is selected;
            // includeHeader chooses signPayload over signPlainPayload.
            XorCipher.CipherEngine.signPayload(masked);
        } else {
            XorCipher.CipherEngine.signPlainPayload(masked);
        }
        int tail = checkCounter + 63;
        stepCounter = tail % 128;
        if (tail % 2 != 0) {
            int trap = 43 / 0;
        }
    }

    /**
     * Builds an 8-byte flow token from cardToken and a secret, deflates the token block, prefixes
     * the app code, and returns the signature key XORed with eight merged fields, followed by a
     * TLV seal. The seal covers seven of those fields, the coded block joined with guidBlob,
     * connId and, only when it is non-null and non-empty, encKey.
     */
    public static byte[] buildEnvelope(byte[] versionFlag, byte[] xmlBlock, byte[] hwSerial, byte[] connLink, byte[] sdkBlob, byte[] providerId, int appCode, byte[] providerKey, byte[] cardToken, byte[] storePubKey, byte[] connId, byte[] guidBlob, byte[] encKey) throws ProfileException {
        int step = stepCounter;
        int check = step + 121;
        checkCounter = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        byte[] ivSecret;
        // ivSecret copies a non-empty providerKey; a null or empty one is replaced by four '0'
        // bytes combined with cardToken through BinaryCodec.xorCycled.
        keyReady: {
            if (providerKey != null) {
                int branch = step + 71;
                checkCounter = branch % 128;
                if (branch % 2 == 0) {
                    int length = providerKey.length;
                    int trap = 34 / 0;
                    if (length != 0) {
                        ivSecret = new byte[providerKey.length];
                        System.arraycopy(providerKey, 0, ivSecret, 0, providerKey.length);
                        stepCounter = (checkCounter - -1) % 128;
                        break keyReady;
                    }
                } else if (providerKey.length != 0) {
                    ivSecret = new byte[providerKey.length];
                    System.arraycopy(providerKey, 0, ivSecret, 0, providerKey.length);
                    stepCounter = (checkCounter - -1) % 128;
                    break keyReady;
                }
            }
            byte[] padding = new byte[4];
            int next;
            // The loop step reduces to index + 1: the first update adds 0x57 (87), and the second
            // adds 0xffffffaa (-86).
            for (int index = 0; index < 4; index = ((next | 0xffffffaa) << 1) - (next ^ 0xffffffaa)) {
                padding[index] = 48;
                next = (index ^ 0x57) + ((index & 0x57) << 1);
            }
            ivSecret = BinaryCodec.xorCycled(padding, cardToken);
            checkCounter = (stepCounter - -1) % 128;
        }
        stepCounter = (checkCounter + 53) % 128;
        // flowToken starts as 47 followed by seven 0xff bytes; position 0 and each later position
        // are overwritten or XORed below.
        byte[] flowToken = {47, -1, -1, -1, -1, -1, -1, -1};
        int tokenLength = cardToken.length;
        int secretLength = ivSecret.length;
        int now = (int) System.currentTimeMillis();
        int term1 = secretLength * -391;
        int term2 = (term1 ^ 0xffffe7a0) + ((term1 & ~0x185f) << 1);
        int term3 = ~(0xffffffdf ^ secretLength | ~0x20 & secretLength);
        int term4 = ~(now ^ 0x20 | now & 0x20);
        int term5 = -(-((term3 ^ term4 | term3 & term4) * -196));
        int term6 = (secretLength ^ 0x20 | secretLength & 0x20) * 392 + (((term2 | term5) << 1) - (term2 ^ term5));
        int term7 = ~secretLength;
        int term8 = ~(term7 ^ 0xffffffdf | term7 & ~0x20);
        int term9 = (term8 ^ term4 | term4 & term8) * 196;
        int scratch = (term6 & term9) + (term6 | term9);
        // The first token byte is cardToken[0] XORed with a value from the secret length and the
        // clock, since (t & ~s) | (~t & s) equals t ^ s; cardToken must not be empty.
        byte transitKey = cardToken[0];
        flowToken[0] = (byte) (transitKey & ~scratch | ~transitKey & scratch);
        checkCounter = (stepCounter + 75) % 128;
        int index = 0;
        int tokenIndex = 1;
        while (index < secretLength) {
            int step2 = stepCounter;
            checkCounter = (((step2 | 0x23) << 1) - (step2 ^ 0x23)) % 128;
            byte secretByte = ivSecret[index % secretLength];
            byte tokenByte = cardToken[index % tokenLength];
            // ~(a & b) & (a | b) equals a ^ b, so mixed is the XOR of the paired secret and token
            // bytes; both arrays are indexed modulo their own lengths.
            int mixed = ~(secretByte & tokenByte) & (secretByte | tokenByte);
            int loopNow = (int) System.currentTimeMillis();
            int term10 = -(-(mixed * -167));
            int term11 = (0x1f50 & term10) + (0x1f50 | term10);
            int term12 = ~mixed;
            int term13 = 0x2f ^ term12 | 0x2f & term12;
            int term14 = ~loopNow;
            int term15 = -(-((~term13 | ~(term12 ^ term14 | term12 & term14)) * 168));
            int term16 = ((term11 | term15) << 1) - (term11 ^ term15);
            int term17 = -(-(~(term13 ^ loopNow | term13 & loopNow) * 168));
            int term18 = ((term16 | term17) << 1) - (term17 ^ term16);
            int term19 = term12 ^ 0xffffffd0 | term12 & ~0x2f;
            int term20 = -(-((~(mixed | 0x2f) | ~(term14 & 0x2f | 0x2f ^ term14) | ~(term19 & loopNow | term19 ^ loopNow)) * 168));
            byte high = (byte) ((term18 & term20) + (term20 | term18));
            int nextIndex = index - -1;
            byte low;
            if (nextIndex < secretLength) {
                byte nextSecret = ivSecret[nextIndex % secretLength];
                byte nextToken = cardToken[nextIndex % tokenLength];
                // The following pair's XOR supplies the low value; after the last secret byte the
                // low value is 15.
                int nextMixed = ~nextSecret & nextToken | ~nextToken & nextSecret;
                low = (byte) ((nextMixed & ~0x2f) + (nextMixed | 0xffffffd0));
            } else {
                low = 15;
            }
            int shifted = high << 4;
            int shiftNow = (int) System.currentTimeMillis();
            int term21 = low * 303;
            int term22 = -(-(shifted * -301));
            int term23 = ~low;
            int term24 = ~shiftNow | term23;
            int term25 = ~(term24 ^ shifted | term24 & shifted);
            int term26 = low ^ shifted | low & shifted;
            int term27 = ~(term26 ^ shiftNow | term26 & shiftNow);
            int term28 = (term25 ^ term27 | term27 & term25) * -302 + ((term21 & term22) + (term21 | term22));
            int term29 = term23 & shifted | term23 ^ shifted;
            int term30 = ~(term29 & shiftNow | term29 ^ shiftNow) * -604;
            int term31 = (term28 & term30) + (term28 | term30);
            int term32 = ~shifted;
            int term33 = ~(low & term32 | term32 ^ low);
            int term34 = ~(shifted | shiftNow);
            int term35 = (term34 & term33 | term33 ^ term34) * 302;
            // Each token byte pairs cardToken at the same position with a value built from this
            // pair's XOR shifted left by four and the next pair's low value.
            flowToken[tokenIndex] = (byte) (cardToken[tokenIndex % tokenLength] ^ ((term31 | term35) << 1) - (term35 ^ term31));
            // (n ^ 1) + ((n & 1) << 1) equals n + 1, so index moves two secret bytes per pass
            // while tokenIndex moves one; a 4-byte secret fills positions 1 and 2, and at most 14
            // secret bytes fit the 8-byte token.
            index = (nextIndex ^ 1) + ((nextIndex & 1) << 1);
            tokenIndex++;
        }
        // Positions the loop did not reach are XORed with cardToken at the same position modulo
        // its length; with a 4-byte secret that covers positions 3 to 7.
        while (tokenIndex < 8) {
            flowToken[tokenIndex] ^= cardToken[tokenIndex % tokenLength];
            tokenIndex -= -1;
            int check2 = checkCounter;
            stepCounter = (((check2 | 0x6d) << 1) - (check2 ^ 0x6d)) % 128;
        }
        // tokenBlock is cardToken followed by the 8-byte flow token, deflated with the same
        // argument 42 that buildSecureMessage uses for its seed.
        byte[] tokenBlock = BinaryCodec.concatBytes(new byte[][]{cardToken, flowToken});
        int check3 = checkCounter;
        stepCounter = (((check3 | 3) << 1) - (check3 ^ 3)) % 128;
        BinaryCodec.toTagString(tokenBlock);
        Payload holder = new Payload();
        Deflater.deflate(tokenBlock, holder, 42);
        byte[] deflated = holder.getData();
        // appCode keeps only its low 16 bits, packed big-endian like terminalCode in
        // buildSecureMessage.
        byte[] appCodeBytes = {(byte) ((0xff00 & appCode) >> 8), (byte) (appCode & 0xff)};
        byte[] codedBlock = BinaryCodec.concatBytes(new byte[][]{appCodeBytes, deflated});
        // The merge uses codedBlock as its eighth field; the seal uses linked, which is codedBlock
        // followed by guidBlob, and seals storePubKey in the seventh slot.
        byte[] merged = BinaryCodec.mergeEight(versionFlag, xmlBlock, hwSerial, connLink, sdkBlob, providerId, storePubKey, codedBlock);
        BinaryCodec.toTagString(codedBlock);
        BinaryCodec.toTagString(xmlBlock);
        BinaryCodec.toTagString(versionFlag);
        BinaryCodec.toTagString(hwSerial);
        BinaryCodec.toTagString(connLink);
        BinaryCodec.toTagString(sdkBlob);
        BinaryCodec.toTagString(providerId);
        BinaryCodec.toTagString(merged);
        byte[] linked = BinaryCodec.concatBytes(new byte[][]{codedBlock, guidBlob});
        byte[] signature = getAppSignature();
        byte[] signed = ArrayUtil.xorBytes(signature, merged);
        BinaryCodec.bytesToHexUpper(signature);
        BinaryCodec.bytesToHexUpper(signed);
        int check4 = checkCounter;
        int step3 = check4 + 69;
        stepCounter = step3 % 128;
        if (step3 % 2 != 0) {
            throw null;
        }
        byte[] sealed;
        // encKey joins the seal as the last input only when it is non-null and non-empty;
        // otherwise nine inputs are sealed.
        if (encKey != null && encKey.length > 0) {
            check4 += 69;
            stepCounter = check4 % 128;
            byte[][] outputs = {};
            byte[][] inputs = {versionFlag, xmlBlock, hwSerial, connLink, sdkBlob, providerId, storePubKey, linked, connId, encKey};
            sealed = TlvEncoder.sealAll(outputs, inputs);
            wipeBuffers(inputs, sealed, outputs);
            int step4 = stepCounter;
            int parity = (step4 & 0x43) + (step4 | 0x43);
            checkCounter = parity % 128;
            if (parity % 2 == 0) {
                throw null;
            }
        } else {
            byte[][] outputs = {};
            byte[][] inputs = {versionFlag, xmlBlock, hwSerial, connLink, sdkBlob, providerId, storePubKey, linked, connId};
            sealed = TlvEncoder.sealAll(outputs, inputs);
            wipeBuffers(inputs, sealed, outputs);
            System.currentTimeMillis();
            System.currentTimeMillis();
        }
        // Result layout: the signature-XOR part first, then the sealed part.
        byte[] result = BinaryCodec.concatBytes(new byte[][]{signed, sealed});
        BinaryCodec.toTagString(versionFlag);
        BinaryCodec.toTagString(xmlBlock);
        BinaryCodec.toTagString(storePubKey);
        BinaryCodec.bytesToHexUpper(appCodeBytes);
        int step5 = checkCounter + 37;
        stepCounter = step5 % 128;
        if (step5 % 2 != 0) {
            BinaryCodec.toTagString(ivSecret);
            int trap = 40 / 0;
        } else {
            BinaryCodec.toTagString(ivSecret);
        }
        int check5 = checkCounter;
        stepCounter = (((check5 | 0x3b) << 1) - (check5 ^ 0x3b)) % 128;
        int step6 = stepCounter;
        int parity = ((step6 | 0x5f) << 1) - (step6 ^ 0x5f);
        checkCounter = parity % 128;
        if (parity % 2 == 0) {
            BinaryCodec.toTagString(cardToken);
            throw null;
        }
        BinaryCodec.toTagString(cardToken);
        int step7 = stepCounter;
        int parity2 = (step7 ^ 0x6f) + ((step7 & 0x6f) << 1);
        checkCounter = parity2 % 128;
        if (parity2 % 2 == 0) {
            BinaryCodec.bytesToHexUpper(holder.getData());
            throw null;
        }
        BinaryCodec.bytesToHexUpper(holder.getData());
        BinaryCodec.bytesToHexUpper(linked);
        BinaryCodec.toTagString(merged);
        BinaryCodec.bytesToHexUpper(signature);
        BinaryCodec.bytesToHexUpper(signed);
        BinaryCodec.bytesToHexUpper(result);
        int step8 = stepCounter;
        int parity3 = ((step8 | 0x17) << 1) - (step8 ^ 0x17);
        checkCounter = parity3 % 128;
        if (parity3 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Parses qrData again, picks the encoded profile for deliveryChannel, sets label and mode bits
     * in its first byte, XORs it with DeviceIdentity bytes, and sends it with storeConfig to
     * targetGroup through XorCipher.CipherEngine.sendPayload. A failed parse ends in
     * InternalComponentException carrying the parser's message.
     */
    public static void sendProfileToChannel(byte[] targetGroup, String qrData, ProfileChannel deliveryChannel) throws JSONException, InternalComponentException {
        int step = checkCounter + 121;
        stepCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        com.welrotec.mfs.mwsdk.utils.async.b parsed;
        parsedOk: {
            if (parity != 0) {
                parsed = ProfileParser.fetchProfile(qrData);
                boolean successful = parsed.isSuccessful();
                int trap = 56 / 0;
                if (!successful) {
                    break parsedOk;
                }
            } else {
                parsed = ProfileParser.fetchProfile(qrData);
                if (!parsed.isSuccessful()) {
                    break parsedOk;
                }
            }
            int check = checkCounter;
            int branch = (check & 0x3f) + (check | 0x3f);
            stepCounter = branch % 128;
            ProfileSettings profile;
            byte[] profileBytes;
            int labelFlag;
            if (branch % 2 != 0) {
                profile = (ProfileSettings) parsed.getResult();
                profileBytes = new byte[1];
                // labelFlag is 32 when the label equals StringTable.FLAGGED_LABEL ignoring case,
                // and 26 otherwise in this branch.
                if (!profile.getLabel().equalsIgnoreCase(StringTable.FLAGGED_LABEL)) {
                    labelFlag = 26;
                } else {
                    labelFlag = 32;
                }
            } else {
                profile = (ProfileSettings) parsed.getResult();
                profileBytes = new byte[0];
                if (!profile.getLabel().equalsIgnoreCase(StringTable.FLAGGED_LABEL)) {
                    // In this branch a label that does not match gives 16 and a match gives 32.
                    labelFlag = 16;
                } else {
                    labelFlag = 32;
                }
            }
            byte modeCode = profile.getDataStore().getAccessMode().getCode();
            DataStore.AccessMode mode = profile.getDataStore().getAccessMode();
            DataStore.AccessMode recordMode = DataStore.AccessMode.RECORD;
            byte[] storeConfig;
            // storeConfig: RECORD and DIRECT modes use CardReader.Resolver.lookup, while any other
            // mode resolves the QR data with QR_LOOKUP_KEY as a QR payment and passes it through
            // encryptPayloadCopy.
            if (mode != recordMode) {
                int step2 = stepCounter;
                checkCounter = ((step2 & 0x6d) + (step2 | 0x6d)) % 128;
                if (profile.getDataStore().getAccessMode() != DataStore.AccessMode.DIRECT) {
                    storeConfig = encryptPayloadCopy(CardReader.Resolver.resolve(qrData, StringTable.QR_LOOKUP_KEY, PaymentType.QR));
                } else {
                    storeConfig = CardReader.Resolver.lookup(qrData);
                }
            } else {
                storeConfig = CardReader.Resolver.lookup(qrData);
            }
            channelData: {
                // DSRP delivery uses the handler's assembled bytes, set up with the QR text first;
                // they are copied from index 1 so index 0 stays free for the header bits.
                if (deliveryChannel == ProfileChannel.DSRP) {
                    int step3 = stepCounter;
                    checkCounter = ((step3 ^ 0x59) + ((step3 & 0x59) << 1)) % 128;
                    if (ProfileChannel.isDsrpSupported(profile.getChannel())) {
                        int step4 = stepCounter;
                        checkCounter = (((step4 | 0x3d) << 1) - (step4 ^ 0x3d)) % 128;
                        PayloadBuilder builder = profile.getHandler();
                        builder.setEleventhBlock(qrData.getBytes(Charsets2.ENCODING));
                        int length = builder.assemble().length;
                        int now = (int) System.currentTimeMillis();
                        int term1 = -575 - ~-(-(length * -574));
                        int term2 = ~now;
                        int term3 = ~(0xfffffffe ^ term2 | ~1 & term2);
                        int term4 = ~length;
                        int term5 = ~(term4 & now | term4 ^ now);
                        int term6 = -(-((term3 & term5 | term3 ^ term5) * 1150));
                        int term7 = (term1 & term6) + (term1 | term6);
                        int term8 = ~length;
                        int term9 = ~(term8 & now | term8 ^ now);
                        int term10 = ~now;
                        int term11 = ~(length & term10 | term10 ^ length);
                        int term12 = -(-((term11 & term9 | term9 ^ term11) * -575));
                        // The array length comes from the assembled length and the clock, and must
                        // be at least the assembled length + 1 for the copy at offset 1.
                        profileBytes = new byte[(~(0xfffffffe ^ now | now & ~1) | ~(term2 | 1)) * 575 + ((term7 & term12) + (term12 | term7))];
                        System.arraycopy(builder.assemble(), 0, profileBytes, 1, builder.assemble().length);
                        int check2 = checkCounter;
                        stepCounter = ((check2 & 0x55) + (check2 | 0x55)) % 128;
                        break channelData;
                    }
                }
                if (deliveryChannel == ProfileChannel.QR) {
                    int qrStep = stepCounter + 55;
                    checkCounter = qrStep % 128;
                    if (qrStep % 2 == 0) {
                        ProfileChannel.isQrSupported(profile.getChannel());
                        throw null;
                    }
                    if (ProfileChannel.isQrSupported(profile.getChannel())) {
                        if (profile.getDataStore().getAccessMode() == recordMode) {
                            int step5 = stepCounter;
                            checkCounter = (((step5 | 0x5d) << 1) - (step5 ^ 0x5d)) % 128;
                            SecurePayloadBuilder listener = profile.getListener();
                            int length = listener.buildPayload().length;
                            // (n ^ 1) + ((n & 1) << 1) equals n + 1: a 20-byte payload gets a
                            // 21-byte array, byte 0 being the header.
                            profileBytes = new byte[(length ^ 1) + ((length & 1) << 1)];
                            System.arraycopy(listener.buildPayload(), 0, profileBytes, 1, listener.buildPayload().length);
                        } else if (profile.getDataStore().getAccessMode() == DataStore.AccessMode.PACKET) {
                            int check3 = checkCounter;
                            stepCounter = ((check3 ^ 0x57) + ((check3 & 0x57) << 1)) % 128;
                            Packet2 packet = profile.getSession();
                            packet.setCheckBytes(qrData.getBytes(Charsets2.ENCODING));
                            int length = packet.encode().length;
                            profileBytes = new byte[(length ^ 1) + ((length & 1) << 1)];
                            System.arraycopy(packet.encode(), 0, profileBytes, 1, packet.encode().length);
                            // PACKET delivery over QR marks the header with code 4 instead of the
                            // store's own code, as pushProfileData does for QR-capable packet
                            // data.
                            modeCode = 4;
                        }
                    }
                }
            }
            byte head = profileBytes[0];
            // (h & f) | (h ^ f) equals h | f, so the label bit and then the mode code are ORed
            // into the header byte.
            byte withLabel = (byte) (head & labelFlag | head ^ labelFlag);
            profileBytes[0] = withLabel;
            profileBytes[0] = (byte) (withLabel & modeCode | withLabel ^ modeCode);
            HexCodec.toHex(profileBytes);
            byte[] deviceBytes = DeviceIdentity.getDefaultBytes();
            byte[] transformed = new byte[profileBytes.length];
            int length = profileBytes.length;
            int out = 0;
            // index was set to 0 at the top; each byte is XORed with device bytes cycled by
            // position, as in pushProfileData, since (v | k) & ~(v & k) equals v ^ k.
            for (; index < length; index++) {
                int step6 = stepCounter;
                checkCounter = ((step6 & 0x71) + (step6 | 0x71)) % 128;
                byte value = profileBytes[index];
                byte key = deviceBytes[out % deviceBytes.length];
                transformed[out] = (byte) ((value | key) & ~(value & key));
                out++;
            }
            BinaryCodec.bytesToHexUpper(transformed);
            // targetGroup and storeConfig are passed on as they are; only the masked profile bytes
            // are built here.
            XorCipher.CipherEngine.sendPayload(targetGroup, storeConfig, transformed);
            int step7 = stepCounter;
            int finalCheck = ((step7 & 0x65) + (step7 | 0x65)) % 128;
            checkCounter = finalCheck;
            stepCounter = (((finalCheck | 0x21) << 1) - (finalCheck ^ 0x21)) % 128;
            return;
        }
        throw new InternalComponentException(parsed.getErrorMessage());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Java erases T, so the cast is not checked at run time and the original Throwable is
        // thrown as it is, checked or not.
        throw (T) thrown;
    }

    /**
     * Holds a parsed profile together with the channel read from it at construction; fetchProfile
     * returns one inside its successful AsyncResult.
     */
    public static final class ProfileHolder {
        /**
         * Shared by every holder and rewritten by the getters, modulo 128, so it stays in 0..127.
         */
        public static int callCounter;
        public final ProfileChannel channel;
        public final ProfileSettings profile;

        /**
         * The channel is read once and stored in a final field, so getChannel returns that value
         * even if the profile's channel changes later.
         */
        public ProfileHolder(ProfileSettings sp) {
            sp.getPosition();
            this.channel = sp.getChannel();
            this.profile = sp;
        }

        public ProfileSettings getProfile() {
            int step = (callCounter + 65) % 128;
            // (x & 0x51) + (x | 0x51) equals x + 81; from callCounter 0, step is 65 and the new
            // value is 146 modulo 128, that is 18.
            callCounter = ((step & 0x51) + (step | 0x51)) % 128;
            return this.profile;
        }

        public ProfileChannel getChannel() {
            int counter = callCounter;
            int step = (counter ^ 0x43) + ((counter & 0x43) << 1);
            int stepValue = step % 128;
            if (step % 2 == 0) {
                int trap = 99 / 0;
            }
            // Both updates add constants with the same bitwise addition, 0x43 and then 0x69, each
            // reduced modulo 128.
            int check = (stepValue ^ 0x69) + ((stepValue & 0x69) << 1);
            callCounter = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return this.channel;
        }
    }
}
