/*
 * run reads a secret and pin data from ClassRegistryItem.INSTANCE and takes one of three paths.
 * With no secret, it advances the state and finishes the session. With pin data present, or a pin
 * type other than MOBILE_PIN, it passes sealed and opened forms of the secret to handleCode.
 * Otherwise it wipes the secret, resets the registry and finishes, reporting
 * SDK_INTERNAL_COMPONENT_ERROR if the reset fails. A finally block hands both arrays to
 * BinaryCodec.wipeAll on every path, and decode turns pairs of ints into chars through a 16-round
 * Feistel routine keyed by 18 table entries.
 */
package util.provisioning2;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;

import util.codec.CipherUtil;
import util.codec2.BinaryCodec;
import util.codec6.TableCipher;
import util.crypto.KeyGenerator2;
import util.registry.ClassRegistryItem;

public final class PinEnrollmentTask implements Runnable {
    public static int cursorLast;
    public static int cursorNext = 1;
    public static final int[] CIPHER_TABLE = {};
    public final ProvisioningSession session;

    public PinEnrollmentTask(ProvisioningSession session) {
        this.session = session;
    }

    // Decodes an obfuscated string into out[0].
    public static void decode(int[] data, int length, Object[] out) {
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        // Each input int yields two chars, so the output holds data.length*2 chars before being
        // cut to length; for example, 4 ints give 8 chars and a length of 5 keeps the first 5.
        char[] chars = new char[data.length * 2];
        int[] table = CIPHER_TABLE;
        int[] scratch = new int[18];
        int n = 0;
        while (n < 18) {
            int last = cursorLast;
            cursorNext = (last + 61) % 128;
            scratch[n] = (int) (0xb2b4a0ece288a367L ^ table[n]);
            n++;
            cursorNext = (last + 23) % 128;
        }
        int[] keys = new int[18];
        int[] unmasked = new int[18];
        // Each table entry is XORed with a 64-bit constant and cast to int, so only the low 32
        // bits form the subkeys; the table needs at least 18 entries.
        for (int i = 0; i < 18; i++) {
            unmasked[i] = (int) (table[i] ^ 0xb2b4a0ece288a367L);
        }
        System.arraycopy(unmasked, 0, keys, 0, 18);
        cipher.index = 0;
        // Consumes data two ints per block through data[i + 1], so data.length must be even.
        while (cipher.index < data.length) {
            cursorLast = (cursorNext + 49) % 128;
            int i = cipher.index;
            int first = data[i];
            char high1 = block[0] = (char) (first >> 16);
            char low1 = block[1] = (char) first;
            int second = data[i + 1];
            char high2 = block[2] = (char) (second >> 16);
            char low2 = block[3] = (char) second;
            // Rebuilds each int from its halves: 0x00010002 splits into 1 and 2 and comes back as
            // 65536 + 2.
            cipher.left = (high1 << 16) + low1;
            cipher.right = (high2 << 16) + low2;
            TableCipher.reverseKeys(keys);
            cursorLast = (cursorNext + 125) % 128;
            for (int round = 0; round < 16; round++) {
                // Each round XORs the subkey into left, sets left to roundFunction(left) XOR
                // right, and moves the keyed old left into right.
                int mixed = TableCipher.roundFunction(cipher.left ^= keys[round]) ^ cipher.right;
                int previousLeft = cipher.left;
                cipher.left = mixed;
                cipher.right = previousLeft;
            }
            int left = cipher.left;
            int right = cipher.right;
            // After the rounds, the halves are swapped back and whitened with keys[16] and
            // keys[17], then split into four chars, high half first.
            int newRight = left ^ keys[16];
            cipher.right = newRight;
            int newLeft = right ^ keys[17];
            cipher.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            TableCipher.reverseKeys(keys);
            int index = cipher.index;
            int position = index * 2;
            chars[position] = block[0];
            chars[position + 1] = block[1];
            chars[position + 2] = block[2];
            chars[position + 3] = block[3];
            cipher.index = index + 2;
        }
        out[0] = new String(chars, 0, length);
    }

    @Override
    public final void run() {
        byte[] secret = null;
        byte[] pinData = null;
        try {
            try {
                try {
                    ClassRegistryItem registryItem = ClassRegistryItem.INSTANCE;
                    secret = registryItem.getSecret();
                    pinData = registryItem.getPinData();
                } catch (InternalComponentException unused) {
                    // pin data stays null
                }
                ProvisioningSession session = this.session;
                // A null or empty secret leaves nothing to seal, so the session advances and
                // finishes without using the pin data.
                if (secret == null || secret.length == 0) {
                    ProvisioningSession.advanceState();
                    ProvisioningSession.finishSession(session);
                } else if ((pinData != null && pinData.length != 0) || ProvisioningSession.getPinType(session) != ProvisioningServicePinType.MOBILE_PIN) {
                    // The session's code data is reused when present; otherwise
                    // KeyGenerator2.generateKey supplies fresh bytes. Seal and open both use these
                    // same bytes and the same secret.
                    byte[] byteArray = ProvisioningSession.getCodeData(session) == null ? KeyGenerator2.generateKey() : ProvisioningSession.getCodeData(session);
                    ProvisioningSession.handleCode(session, CipherUtil.seal(false, secret, byteArray), pinData, CipherUtil.open(false, secret, byteArray));
                } else {
                    // The secret is wiped before the registry reset, so it is cleared even if
                    // reset throws.
                    BinaryCodec.wipeBytes(secret);
                    try {
                        ClassRegistryItem.INSTANCE.reset();
                        ProvisioningSession.finishSession(session);
                    } catch (InternalComponentException e2) {
                        ProvisioningSession.advanceState();
                        e2.getLocalizedMessage();
                        Object error = com.welrotec.mfs.mwsdk.provisioning.model.a.i_2;
                        ProvisioningServiceErrorCodes errorCodes = ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR;
                        StringBuilder builder = new StringBuilder();
                        int pid;
                        try {
                            // Reflection wraps failures, so the handler rethrows the underlying
                            // cause when there is one, and the throwable itself otherwise.
                            pid = (Integer) Class.forName("android.os.Process").getMethod("myPid").invoke(null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        Object[] out = new Object[1];
                        // The length argument is pid >> 22 plus 48, so any pid below 4194304 gives
                        // 48.
                        decode(new int[0], (pid >> 22) + 48, out);
                        String message = builder.append(((String) out[0]).intern()).append(e2.getMessage()).toString();
                        // The status carries zero numeric codes and a message made of the decoded
                        // prefix followed by e2's message.
                        ProvisioningSession.dispatchStatus(session, new com.welrotec.mfs.mwsdk.provisioning.model.a(errorCodes, 0, 0, null, message, null));
                    }
                }
            } finally {
                // This runs on every exit, including throws from handleCode or finishSession, so
                // handleCode must be done with both arrays before it returns.
                BinaryCodec.wipeAll(new byte[][]{secret, pinData});
            }
        } catch (Throwable t) {
            // run cannot declare checked throwables, such as a cause rethrown from the reflective
            // call, so they escape through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
