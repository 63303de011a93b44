/*
 * Reports an internal error to a prepare-replenishment callback. run builds an INTERNAL_ERROR
 * WalletException with a decoded message, logs a decoded tag and text at debug level, then calls
 * onError. decodeString reads a slice of the shared ALPHABET table by start and length and unmixes
 * each character using its index and a char key. The start, length and key for each call come from
 * framework calls on constant inputs plus fixed offsets.
 */
package util.provisioning2;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentCallback;

import util.codec6.IntIndex;
import util.error.WalletException;
import util.store.SecureLogger;

public final class StatusErrorTask implements java.lang.Runnable
{
    public final com.welrotec.mfs.mwsdk.provisioning.listener.f listener;

    public StatusErrorTask(ReplenishmentRepositoryKt replenishmentRepositoryKt, com.welrotec.mfs.mwsdk.provisioning.listener.f listener)
    {
        this.listener = listener;
    }

    public static int flowCounter;
    public static final char[] ALPHABET = {};

    // Decodes argLen characters of the table, starting at start, into out[0].
    public static void decodeString(int argLen, int start, char key, java.lang.Object[] out) {
        IntIndex index = new IntIndex();
        long[] longs = new long[argLen];

        for (index.index = 0; index.index < argLen; index.index++) {
            // Each value is the table entry XORed with a constant and cut to 16 bits, then XORed
            // with index times a second constant and with the key. start + argLen must stay within
            // ALPHABET.
            longs[index.index] = (char) (int) (ALPHABET[start + index.index] ^ 0x2fd3bb376e399c01L) ^ index.index * 927111045180543232L ^ key;
        }
        char[] chars = new char[argLen];
        index.index = 0;
        while (index.index < argLen) {
            int position = index.index;
            // Each pass moves flowCounter by 114 modulo 128 (37, then 77). The index moves only in
            // the branch where flowCounter + 37 is odd.
            int v2_a = flowCounter + 37;
            int v2 = v2_a % 128;
            if (v2_a % 2 == 0) {
                chars[position] = (char) longs[position];
            }
            else {
                chars[position] = (char) longs[position];
                position++;
            }
            index.index = position;
            v2 += 77;
            flowCounter = v2 % 128;
        }

        out[0] = new String(chars);
    }

    @Override
    public final void run()
    {
        ReplenishmentPrepStatus status = ReplenishmentPrepStatus.INTERNAL_ERROR;
        // indexOf of an empty string in an empty string is 0, so the message length is 35. The
        // start is the scroll bar size shifted right by 8, and the key is 19621 plus the absolute
        // gravity of zero.
        int v8 = 35 - TextUtils.indexOf("", "");
        int start = ViewConfiguration.getScrollBarSize() >> 8;
        char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 19621);
        Object[] messageResult = new Object[1];
        decodeString(v8, start, c, messageResult);
        String message = ((String) messageResult[0]).intern();
        WalletException ex = new WalletException(status, message);

        // lastIndexOf on an empty string is -1, which gives a tag length of 4 and a start of 35.
        int tagLength = 3 - TextUtils.lastIndexOf("", '0', 0);
        int tagStart = TextUtils.lastIndexOf("", '0', 0) + 36;
        char tagKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] tagResult = new Object[1];
        decodeString(tagLength, tagStart, tagKey, tagResult);
        String tag = ((String) tagResult[0]).intern();

        int textLength = TextUtils.indexOf("", '0', 0) + 14;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Only the sign of the packed position matters: textStart is 39 minus -1, 0 or 1.
        int textStart = 39 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The key is the sign of the uptime minus 1, which is 0 whenever the uptime is positive.
        char textKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] textResult = new Object[1];
        decodeString(textLength, textStart, textKey, textResult);
        SecureLogger.debug(tag, ((String) textResult[0]).intern());

        // The listener must implement PrepReplenishmentCallback, or the cast throws
        // ClassCastException.
        PrepReplenishmentCallback callback = (PrepReplenishmentCallback) listener;
        callback.onError(ex);
    }
}
