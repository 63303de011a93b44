/*
 * Logs a decoded tag and message, then reads the session identifier while advancing AuthSession's
 * shared static counters, and finally writes a debug line for ReplenishmentService. The strings
 * are slices of the static charTable, each chosen by a length, offset and char key computed from
 * platform calls that return fixed values here. The static state and nextState counters belong to
 * this class and are shared by all instances.
 */
package util.provisioning2;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.provisioning.listener.f;
import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentServiceListener;
import util.codec6.IntIndex;
import util.store.SecureLogger;

import j$.util.Objects;

public final class ReplenishmentPrepTask implements Runnable {

    public static int state;
    public static int nextState = 1;
    public static final char[] charTable = {};

    public final AuthSession reference;

    public final f listener;

    public ReplenishmentPrepTask(AuthSession authSession, f listener) {
        this.reference = authSession;
        this.listener = listener;
    }

    /**
     * Decodes an obfuscated string from {@link #charTable} and stores it in {@code out[0]}.
     */
    public static void decode(int length, int offset, char key, Object[] out) {
        // offset + length must stay within charTable. This uses a different position multiplier
        // than ReplenishmentErrorTask, so the two tables cannot be swapped.
        IntIndex cursor = new IntIndex();
        long[] values = new long[length];
        cursor.index = 0;
        while (true) {
            int position = cursor.index;
            if (position >= length) {
                break;
            }
            values[position] = (char) (int) (charTable[offset + position] ^ 0x2fd3bb376e399c01L) ^ position * 7940524066199222829L ^ key;
            position++;
            cursor.index = position;
        }
        char[] chars = new char[length];
        cursor.index = 0;
        while (true) {
            int position = cursor.index;
            if (position >= length) {
                break;
            }
            chars[position] = (char) (int) values[position];
            position++;
            cursor.index = position;
        }
        out[0] = new String(chars);
    }

    @Override
    public final void run() {
        nextState = (state + 125) % 128;
        // The shift is 0 for any fade duration below 65536, giving a 4-char tag.
        int tagLength = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Zero quarter-seconds convert to 0.0 degrees, so the tag starts at offset 0.
        int tagOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        char tagKey = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] tagOut = new Object[1];
        decode(tagLength, tagOffset, tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        // Color.blue(0) is 0, so the message is 14 chars. Packed position 0 has group 0, so the
        // message starts at offset 4, right after the tag. resolveSize returns 0, so the key adds
        // no mixing.
        int messageLength = Color.blue(0) + 14;
        int messageOffset = 4 - ExpandableListView.getPackedPositionGroup(0L);
        char messageKey = (char) View.resolveSize(0, 0);
        Object[] messageOut = new Object[1];
        decode(messageLength, messageOffset, messageKey, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        ReplenishmentPrepStatus replenishmentPrepStatus = ReplenishmentPrepStatus.SUCCESS;
        // AuthSession's counters are advanced around the identifier read. For example, a nextState
        // of 1 gives state 4 and then nextState 45.
        int sessionState = AuthSession.state = (AuthSession.nextState + 3) % 128;
        String identifier = reference.identifier;
        AuthSession.nextState = (sessionState + 41) % 128;
        ((ReplenishmentServiceListener) listener).getClass();
        Objects.toString(replenishmentPrepStatus);
        Log.debug("ReplenishmentService");
        int check = nextState + 99;
        state = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }
}
