/*
 * Decides which value to report through the CacheManager listener's onResult, based on whether the
 * manager is ready and which cardholder verification method the dispatcher reports. When the
 * manager is not ready, or the method is WALLET_PIN with a supporting PinVerifier2, BIOMETRICS or
 * DEVICE_KEYGUARD, it looks up the stored text in the SDK store and reports the alias of the found
 * CardPayload, or the text itself if the lookup fails. For any other method it reports an empty
 * string without a lookup. Each path first logs two strings built by decodeString, and the request
 * from the constructor always goes along with the reported value.
 */
package util.provisioning;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.utils.async.b;
import util.aid.tlv.CardPayload;
import util.codec6.IntBox;
import util.verification.CryptoException;
import util.payment.parse.SdkContextProvider;
import util.pin.PinVerifier2;
import util.store.SecureLogger;

public final class VerificationCheckTask implements Runnable {
    public final CacheManager callback;
    public final com.welrotec.mfs.mwsdk.provisioning.model.b request;
    public final String text;

    public static int runState;
    public static int runCounter = 1;
    public static int decodeState;
    public static int decodeCounter = 1;
    public static final char[] table = new char[0];

    public VerificationCheckTask(CacheManager cacheManager, String str, com.welrotec.mfs.mwsdk.provisioning.model.b provisioningMessage) {
        this.callback = cacheManager;
        this.text = str;
        this.request = provisioningMessage;
    }

    // Decodes an obfuscated string from table into objArr[0].
    public static void decodeString(boolean z, int[] iArr, String str, Object[] objArr) {
        // iArr carries four values: start offset into the 16-char table, length, a per-char
        // subtraction and a rotation count. The chars of str's bytes act as per-position flags,
        // then rotation, optional reversal and subtraction follow in that order, and the String
        // ends up in objArr[0].
        char[] cArr;
        String str2 = str;
        Object[] objArr2 = objArr;
        try {
            byte[] bArr = str2.getBytes("");
            IntBox intBox = new IntBox();
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            // All 16 entries are unmasked with a 64-bit constant before i2 of them are copied from
            // offset i, so i + i2 must not exceed 16 or arraycopy throws
            // IndexOutOfBoundsException.
            char[] cArr2 = new char[16];
            for (int i5 = 0; i5 < 16; i5++) {
                cArr2[i5] = (char) ((int) (((long) table[i5]) ^ 0x8f3d7eb344b8a55dL));
            }
            char[] cArr3 = new char[i2];
            System.arraycopy(cArr2, i, cArr3, 0, i2);
            if (bArr != null) {
                int i6 = decodeCounter + 61;
                decodeState = i6 % 128;
                if (i6 % 2 != 0) {
                    cArr = new char[i2];
                    intBox.value = 1;
                } else {
                    cArr = new char[i2];
                    intBox.value = 0;
                }
                // c is the previous output char, starting at 0; a flag byte of 1 selects Y2.A, any
                // other byte the rule 2 * x - c, so with c = 10 and x = 20 the output is 30, which
                // becomes the next c.
                char c = 0;
                while (intBox.value < i2) {
                    int i7 = decodeCounter + 111;
                    decodeState = i7 % 128;
                    if (!(i7 % 2 != 0)) {
                        if (bArr[intBox.value] == 1) {
                            cArr[intBox.value] = (char) Y2.A(cArr3[intBox.value], 2, 1, c);
                        } else {
                            cArr[intBox.value] = (char) ((cArr3[intBox.value] * 2) - c);
                        }
                    } else if (bArr[intBox.value] == 1) {
                        cArr[intBox.value] = (char) Y2.A(cArr3[intBox.value], 2, 1, c);
                    } else {
                        cArr[intBox.value] = (char) ((cArr3[intBox.value] * 2) - c);
                    }
                    c = cArr[intBox.value];
                    intBox.value++;
                }
                cArr3 = cArr;
            }
            // Rotates left by i4: with i2 = 5, i4 = 2 and "abcde", the first copy puts "ab" at the
            // end and the second puts "cde" in front, giving "cdeab".
            if (i4 > 0) {
                decodeCounter = (decodeState + 115) % 128;
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr3, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr3, i2 - i4, i4);
                System.arraycopy(cArr4, i4, cArr3, 0, i2 - i4);
                decodeCounter = (decodeState + 33) % 128;
            }
            // z reverses the whole array, so "abc" becomes "cba".
            if (z) {
                char[] cArr5 = new char[i2];
                intBox.value = 0;
                while (intBox.value < i2) {
                    cArr5[intBox.value] = cArr3[(i2 - intBox.value) - 1];
                    intBox.value++;
                }
                cArr3 = cArr5;
            }
            // Subtracts iArr[2], the same value as i3, from each char; for example 'd' (100) minus
            // 3 gives 'a' (97).
            if (i3 > 0) {
                int i8 = decodeCounter + 101;
                decodeState = i8 % 128;
                if (i8 % 2 != 0) {
                    intBox.value = 1;
                } else {
                    intBox.value = 0;
                }
                while (intBox.value < i2) {
                    cArr3[intBox.value] = (char) (cArr3[intBox.value] - iArr[2]);
                    intBox.value++;
                }
            }
            objArr2[0] = new String(cArr3);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void run() {
        int i = CacheManager.flowCounter + 87;
        CacheManager.flowState = i % 128;
        if (i % 2 == 0) {
            CacheManager.isReady();
            throw null;
        }
        // A manager that is not ready skips the verification method check and goes straight to the
        // store lookup in the else branch.
        if (CacheManager.isReady()) {
            int i2 = runCounter + 123;
            runState = i2 % 128;
            CHVerificationMethod currentMethod;
            if (i2 % 2 != 0) {
                currentMethod = CryptoException.dispatcher.currentMethod();
                int i3 = 92 / 0;
            } else {
                currentMethod = CryptoException.dispatcher.currentMethod();
            }
            // The lookup path is taken for WALLET_PIN only when PinVerifier2 reports support, and
            // for BIOMETRICS or DEVICE_KEYGUARD in every case.
            if (!(currentMethod == CHVerificationMethod.WALLET_PIN) || !PinVerifier2.getInstance().isSupported()) {
                if (!(currentMethod == CHVerificationMethod.BIOMETRICS)) {
                    int i4 = runCounter + 47;
                    runState = i4 % 128;
                    if (i4 % 2 != 0) {
                        throw null;
                    }
                    if (!(currentMethod == CHVerificationMethod.DEVICE_KEYGUARD)) {
                        // Every other method, including WALLET_PIN without PinVerifier2 support,
                        // ends here and reports an empty string with the request.
                        CacheManager.flowCounter = (CacheManager.flowState + 9) % 128;
                        int[] iArr = new int[0];
                        Object[] objArr = new Object[1];
                        decodeString(true, iArr, "", objArr);
                        String intern = ((String) objArr[0]).intern();
                        int[] iArr2 = new int[0];
                        Object[] objArr2 = new Object[1];
                        decodeString(false, iArr2, "", objArr2);
                        SecureLogger.debug(intern, ((String) objArr2[0]).intern());
                        if (CacheManager.getListener(this.callback) != null) {
                            // Both returns end the run, so the lookup code below is reached only
                            // by the three accepted methods.
                            CacheManager.getListener(this.callback).onResult("", this.request);
                            return;
                        }
                        return;
                    }
                }
            }
            int[] iArr3 = new int[0];
            Object[] objArr3 = new Object[1];
            decodeString(true, iArr3, "", objArr3);
            String intern2 = ((String) objArr3[0]).intern();
            int[] iArr4 = new int[0];
            Object[] objArr4 = new Object[1];
            decodeString(false, iArr4, "", objArr4);
            SecureLogger.debug(intern2, ((String) objArr4[0]).intern());
            // Without a listener the run only logs, and no store lookup happens.
            if (CacheManager.getListener(this.callback) != null) {
                // The store is keyed by the text passed to the constructor; a successful lookup
                // yields a CardPayload whose alias is reported in place of the text.
                b lookup = SdkContextProvider.getStore().lookup(this.text);
                if (lookup.isSuccessful()) {
                    runState = (runCounter + 115) % 128;
                    CacheManager.getListener(this.callback).onResult(((CardPayload) lookup.getResult()).getAlias(), this.request);
                } else {
                    // On a failed lookup the original text is passed back unchanged.
                    CacheManager.getListener(this.callback).onResult(this.text, this.request);
                    runState = (runCounter + 79) % 128;
                }
            }
        } else {
            // Same logging, lookup and fallback as the ready path, without consulting the
            // verification method.
            int[] iArr5 = new int[0];
            Object[] objArr5 = new Object[1];
            decodeString(true, iArr5, "", objArr5);
            String intern3 = ((String) objArr5[0]).intern();
            int[] iArr6 = new int[0];
            Object[] objArr6 = new Object[1];
            decodeString(false, iArr6, "", objArr6);
            SecureLogger.debug(intern3, ((String) objArr6[0]).intern());
            if (CacheManager.getListener(this.callback) != null) {
                b lookup2 = SdkContextProvider.getStore().lookup(this.text);
                if (lookup2.isSuccessful()) {
                    runCounter = (runState + 81) % 128;
                    CacheManager.getListener(this.callback).onResult(((CardPayload) lookup2.getResult()).getAlias(), this.request);
                    return;
                }
                CacheManager.getListener(this.callback).onResult(this.text, this.request);
            }
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so decodeString passes checked
     * Throwables through without declaring them, and the original object is what reaches the
     * caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
