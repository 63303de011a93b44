/*
 * Turns an InternalComponentException into a WalletException with INTERNAL_ERROR status and
 * delivers it to the replenishment listener's onError, after logging a decoded tag and message.
 * Every string is a slice of the static charTable, chosen by a length, offset and char key that
 * are computed from platform calls. Any Throwable raised along the way, including checked ones
 * from reflection, is rethrown unchanged through sneakyThrow, so run can keep Runnable's
 * signature.
 */
package util.provisioning2;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.f;
import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentServiceListener;
import util.codec6.IntIndex;
import util.error.WalletException;
import util.store.SecureLogger;

public final class ReplenishmentErrorTask implements Runnable {

    public static int state;
    public static int nextState = 1;
    public static final char[] charTable = {};

    public final InternalComponentException exception;

    public final f listener;

    public ReplenishmentErrorTask(AuthSession authSession, InternalComponentException internalComponentException, f listener) {
        this.exception = internalComponentException;
        this.listener = listener;
    }

    /**
     * Decodes an obfuscated string from {@link #charTable} and stores it in {@code out[0]}.
     */
    public static void decode(int length, int offset, char key, Object[] out) {
        // offset + length must stay within charTable. The first pass mixes each table char with a
        // constant, a position multiple and the key into a long, and the second pass truncates
        // each long to a char.
        IntIndex cursor = new IntIndex();
        long[] values = new long[length];
        cursor.index = 0;
        while (true) {
            int position = cursor.index;
            if (position >= length) {
                break;
            }
            values[position] = (char) (int) (charTable[offset + position] ^ 0x2fd3bb376e399c01L) ^ position * -5380600279983132728L ^ key;
            position++;
            cursor.index = position;
        }
        char[] chars = new char[length];
        cursor.index = 0;
        state = (nextState + 11) % 128;
        while (true) {
            int position = cursor.index;
            if (position >= length) {
                break;
            }
            int check = state + 29;
            nextState = check % 128;
            if (check % 2 == 0) {
                chars[position] = (char) (int) values[position];
                cursor.index = 0;
                continue;
            }
            chars[position] = (char) (int) values[position];
            position++;
            cursor.index = position;
        }
        out[0] = new String(chars);
    }

    @Override
    public final void run() {
        try {
            ReplenishmentPrepStatus replenishmentPrepStatus = ReplenishmentPrepStatus.INTERNAL_ERROR;
            StringBuilder sb = new StringBuilder();
            // getDefaultSize returns the spec's size 0 in unspecified mode, so the prefix is 28
            // chars long.
            int defaultSize = 28 - View.getDefaultSize(0, 0);
            long cpuTime;
            try {
                // The elapsed CPU time is read by reflection. An invocation failure is unwrapped
                // to its cause, so the caller sees the original exception.
                cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char prefixKey = (char) (4802 - TextUtils.indexOf("", "", 0));
            Object[] prefixOut = new Object[1];
            // The offset is the sign of the CPU time minus 1, which is 0 for any positive time.
            decode(defaultSize, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1, prefixKey, prefixOut);
            // The error message is the decoded prefix followed by the exception's message, or
            // "null" if that message is null.
            String message = sb.append(((String) prefixOut[0]).intern()).append(exception.getMessage()).toString();
            WalletException walletException = new WalletException(replenishmentPrepStatus, message);
            // The shift is 0 for any pressed duration below 65536, giving a length of 4.
            // resolveSizeAndState returns 0 here, so the tag starts at offset 28, right after the
            // 28-char prefix.
            int tagLength = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int tagOffset = View.resolveSizeAndState(0, 0, 0) + 28;
            char tagKey = (char) (20356 - ExpandableListView.getPackedPositionChild(0L));
            Object[] tagOut = new Object[1];
            decode(tagLength, tagOffset, tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, whose sign adds nothing, so the log text is 18 chars.
            int logLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18;
            int logOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 33;
            char logKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] logOut = new Object[1];
            decode(logLength, logOffset, logKey, logOut);
            SecureLogger.debug(tag, ((String) logOut[0]).intern());
            ((ReplenishmentServiceListener) listener).onError(walletException);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves run unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is a cast to Throwable, so it never fails and checked
        // exceptions pass through.
        throw (T) thrown;
    }
}
