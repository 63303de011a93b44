/*
 * Reports a text parsing failure to a prepare-replenishment callback as an INTERNAL_ERROR
 * WalletException, whose message is a decoded prefix followed by the ParseException message.
 * Before calling onError, run logs a decoded tag and text at debug level. decodeString relies on
 * BitPermuter.permuteChars and then unmixes everything after the first four characters.
 */
package util.provisioning2;

import android.text.TextUtils;
import android.view.Gravity;

import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentCallback;

import java.text.ParseException;

import util.codec6.BitPermuter;
import util.error.WalletException;
import util.store.SecureLogger;

public final class ParseErrorTask implements java.lang.Runnable
{
    public final ParseException cause;
    public final com.welrotec.mfs.mwsdk.provisioning.listener.f listener;

    public ParseErrorTask(ReplenishmentRepositoryKt instance, ParseException parseException, com.welrotec.mfs.mwsdk.provisioning.listener.f listener)
    {
        cause = parseException;
        this.listener = listener;
    }

    public static int flowCounter;

    // Decodes an obfuscated string into objArray[0].
    public static void decodeString(java.lang.String k_string, int k_package_private, java.lang.Object[] objArray) {
        // Advances the shared counter by 55 and then by 57, reducing modulo 128 after each step.
        flowCounter = ((flowCounter + 55) % 128 + 57) % 128;
        char[] k_package_privateMesCsv = k_string.toCharArray();
        BitPermuter permuter = new BitPermuter();
        // The first four characters of the permuted array act as a repeating key for the rest.
        char[] mK_ALPHABET = BitPermuter.permuteChars(2239469062957555724L, k_package_privateMesCsv, k_package_private);

        // From index 4 on, each character is XORed with key character index % 4 and with (index -
        // 4) times a 64-bit constant, keeping the low 16 bits. For example, index 6 uses key
        // character 2 and offset 2.
        for (permuter.low = 4; permuter.low < mK_ALPHABET.length; permuter.low++) {
            int offset = permuter.high = permuter.low - 4;
            mK_ALPHABET[permuter.low] = (char) (int) (mK_ALPHABET[permuter.low] ^ mK_ALPHABET[permuter.low % 4] ^ offset * 2239469062957555724L);
        }

        // The decoded text is everything after the four key characters.
        objArray[0] = new String(mK_ALPHABET, 4, mK_ALPHABET.length - 4);
    }

    @Override
    public final void run()
    {
        ReplenishmentPrepStatus replenishment = ReplenishmentPrepStatus.INTERNAL_ERROR;

        // Each seed comes from a framework call on constant inputs.
        int i = TextUtils.getOffsetBefore("", 0);
        Object[] objArray = new Object[1];
        decodeString("", i, objArray);
        String str2 = ((String) objArray[0]).intern() + cause.getMessage();
        WalletException walletException = new WalletException(replenishment, str2);

        int ewr = TextUtils.getTrimmedLength("");
        Object[] objArray1 = new Object[1];
        decodeString("", ewr, objArray1);
        String tag = ((String) objArray1[0]).intern();
        int ewq = Gravity.getAbsoluteGravity(0, 0);
        Object[] objArray2 = new Object[1];
        decodeString("", ewq, objArray2);
        String msg = ((String) objArray2[0]).intern();
        SecureLogger.debug(tag, msg);

        // The listener must implement PrepReplenishmentCallback, or the cast throws
        // ClassCastException.
        PrepReplenishmentCallback replenishmentCallback = (PrepReplenishmentCallback) listener;

        replenishmentCallback.onError(walletException);
    }
}
