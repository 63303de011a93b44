/*
 * Unpacks a provisioning payload and hands it to the session. run decodes encryptedData with key
 * and validates and logs the result. It registers the result in ClassRegistryItem.current and,
 * when both wrappedKey and iv are present, decodes and attaches the wrapped key too. After
 * clearing the cache, it seals and opens the payload with key and picks processWithWallet or
 * processServerResponse by CipherFactory readiness. Each of the three caught exception types is
 * logged, resets the cache and dispatches an error status. ProvisioningSession.advanceState is
 * called between stages.
 */
package util.provisioning2;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

import util.codec2.BinaryCodec;
import util.wallet.internal.cache.CacheManager;
import util.h.xy.crypto.CipherFactory;
import util.wallet.internal.crypto.CryptoException;
import util.store.SecureLogger;
import util.wallet.internal.registry.ClassRegistryItem;
import util.h.xy.session.StateException;
import util.codec.CipherUtil;
import util.codec.Diagnostics;
import util.codec6.IntValue;

public final class ProvisionTask implements Runnable
{
    /**
     * Static counters shared by all instances; run and decodeString keep them in 0..127 and use
     * them for branch checks.
     */
    public static int phase = 1, stepIndex, counter;
    /**
     * Fields hold the caller's arrays by reference, so changes the caller makes before run are
     * what run decodes.
     */
    public final byte[] encryptedData;
    public final byte[] key;
    public final byte[] wrappedKey;
    public final byte[] iv;
    public final ProvisioningSession provisioner;

    public ProvisionTask(ProvisioningSession provisioner, byte[] data,
                         byte[] key, byte[] wrappedKey, byte[] iv)
    {
        this.provisioner = provisioner;
        encryptedData = data;
        this.key = key;
        this.wrappedKey = wrappedKey;
        this.iv = iv;
    }

    @Override
    public final void run()
    {
        phase = (stepIndex + 51) % 128;
        // Declared outside try so the finally block can wipe whichever plaintext buffers were
        // produced before any failure.
        byte[] decryptedData = null, decryptedWrapped = null;
        try {
            decryptedData = BinaryCodec.xorCycled(encryptedData, key);
            ProvisioningSession.advanceState();
            // Validation runs before the payload is logged or registered.
            BinaryCodec.validate(decryptedData);
            Object[] label = new Object[1];
            decodeString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 6, label);
            SecureLogger.logData(((String) label[0]).intern(), decryptedData);
            // Read once so that register and attach act on the same registry instance.
            final ClassRegistryItem registry = ClassRegistryItem.current;
            registry.register(decryptedData);
            if (wrappedKey != null) {
                final int check = phase + 37;
                stepIndex = check % 128;
                if (check % 2 != 0)
                    throw null;
                // The wrapped key is decoded with iv as the key only when iv is also present;
                // otherwise decryptedWrapped stays null and null is passed downstream.
                if (iv != null) {
                    decryptedWrapped = BinaryCodec.xorCycled(wrappedKey, iv);
                    registry.attach(decryptedWrapped);
                }
            }
            ProvisioningSession.advanceState();
            // Cache is cleared after registration and before the readiness check and sealing.
            CacheManager.instance.clear();
            ProvisioningSession.advanceState();
            final boolean walletExists = CipherFactory.instance.isReady();
            // Both calls take the decrypted payload and key with flag false; this local
            // encryptedData hides the field, so the wipe below clears this sealed copy, not the
            // constructor input.
            final byte[] encryptedData = CipherUtil.seal(false, decryptedData, key);
            final byte[] encryptedIv = CipherUtil.open(false, decryptedData, key);
            // CipherFactory readiness alone decides between the wallet route and the
            // server-response route.
            if (walletExists)
                ProvisioningSession.processWithWallet(provisioner, encryptedData,
                        decryptedWrapped, encryptedIv);
            else {
                final int check = phase + 119;
                stepIndex = check % 128;
                // Also advances ProvisioningSession's shared flowState from flowSeed, so the
                // session sees this step.
                final int branch = ProvisioningSession.flowSeed + 33;
                ProvisioningSession.flowState = branch % 128;
                provisioner.processServerResponse(encryptedData,
                        decryptedWrapped, encryptedIv);
                if (branch % 2 == 0)
                    throw null;
                // Only this route wipes the sealed copy; the decrypted payload is wiped here and
                // again in finally.
                BinaryCodec.wipeBytes(encryptedData);
                BinaryCodec.wipeBytes(decryptedData);
                if (check % 2 != 0)
                    throw null;
            }
            phase = (stepIndex + 121) % 128;
        } catch (InternalComponentException e) {
            ProvisioningSession.advanceState();
            e.getLocalizedMessage();
            Object[] label = new Object[1];
            decodeString("", Drawable.resolveOpacity(0, 0) + 4, label);
            SecureLogger.error(((String) label[0]).intern(), Diagnostics.stackTraceOf(e));
            CacheManager.instance.reset();
            Object[] message = new Object[1];
            decodeString("", 57 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), message);
            ProvisioningSession.dispatchStatus(provisioner, new com.welrotec.mfs.mwsdk.provisioning.model.a
                    (ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR,
                            0,
                            0, null, ((String) message[0]).intern() + e.getMessage(), null));
        } catch (CryptoException e) {
            ProvisioningSession.advanceState();
            e.getLocalizedMessage();
            Object[] label = new Object[1];
            decodeString("", TextUtils.getOffsetAfter("", 0) + 5, label);
            SecureLogger.error(((String) label[0]).intern(), Diagnostics.stackTraceOf(e));
            CacheManager.instance.reset();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] message = new Object[1];
            // The nested ternary maps the float to its sign, -1, 0 or 1, which is subtracted from
            // 38 to form the key.
            decodeString("", 38 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), message);
            ProvisioningSession.dispatchStatus(provisioner, new com.welrotec.mfs.mwsdk.provisioning.model.a
                    (ProvisioningServiceErrorCodes.ASM_ERROR,
                            0,
                            -102, null, ((String) message[0]).intern() + e.getMessage(), null));
        } catch (StateException e) {
            ProvisioningSession.advanceState();
            e.getLocalizedMessage();
            float minVolume = AudioTrack.getMinVolume();
            Object[] label = new Object[1];
            decodeString("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4, label);
            SecureLogger.error(((String) label[0]).intern(), Diagnostics.stackTraceOf(e));
            CacheManager.instance.reset();
            Object[] message = new Object[1];
            decodeString("", 23 - ExpandableListView.getPackedPositionChild(0L), message);
            ProvisioningSession.dispatchStatus(provisioner, new com.welrotec.mfs.mwsdk.provisioning.model.a
                    (ProvisioningServiceErrorCodes.ASM_ERROR,
                            0,
                            -102, null, ((String) message[0]).intern() + e.getMessage(), null));
        } finally {
            // Runs on every exit, including success and uncaught exceptions, so decrypted bytes do
            // not outlive run.
            BinaryCodec.wipeAll(new byte[][]{decryptedData, decryptedWrapped});
        }
    }

    // Decodes pairs of chars with 16 rounds and stores the first decKey chars in output[0].
    public static void decodeString(String input, int decKey, Object[] output)
    {
        // Net step is plus 42 modulo 128; from 0 it goes 109, then 170 % 128 = 42.
        counter = ((counter + 109) % 128 + 61) % 128;
        char[] chars = input.toCharArray();
        IntValue pos = new IntValue();
        char[] result = new char[chars.length];
        pos.value = 0;

        char[] pair = new char[2];

        // Two chars are consumed per step and chars[pos + 1] is read, so an odd-length input
        // throws ArrayIndexOutOfBoundsException.
        while (pos.value < chars.length)
        {
            pair[0] = chars[pos.value];
            pair[1] = chars[pos.value + 1];

            // sum falls by 40503 each round, from 58224 to 17721 after the first; it goes negative
            // in int, but only its low 16 bits affect the char results.
            int sum = 58224;
            for (int round = 0; round < 16; round++)
            {
                // pair[1] is reduced by a mix of pair[0] first, then pair[0] by a mix of the new
                // pair[1]; the char casts keep both within 16 bits.
                pair[1] = (char) (pair[1] - ((pair[0] + sum) ^ ((pair[0] << 4) + 0xF56D) ^ ((pair[0] >>> 5) + 0xF247)));
                pair[0] = (char) (pair[0] - (((pair[1] >>> 5) + 0x1702) ^ ((pair[1] + sum) ^ ((pair[1] << 4) + 0x3649))));
                sum -= 40503;
            }
            result[pos.value] = pair[0];
            result[pos.value + 1] = pair[1];
            pos.value += 2;
        }
        // decKey sets the output length and must not exceed the input length, or the String
        // constructor throws IndexOutOfBoundsException.
        output[0] = new String(result, 0, decKey);
    }
}
