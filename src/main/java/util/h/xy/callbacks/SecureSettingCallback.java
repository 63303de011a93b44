/*
 * Reads a secure-settings string, named by a StringTable constant, through the shared AppContext's
 * content resolver and passes its bytes to a native caller using a two-call sizing scheme. The
 * string's length is always written to pLen. The bytes go to pcBuf only when the length the caller
 * passed in pLen was nonzero. Returns 1 when only the size was reported and 0 after copying.
 */
package util.h.xy.callbacks;

import android.provider.Settings;

import com.sun.jna.Pointer;

import util.codec.StringTable;
import util.context.AppContext;

public final class SecureSettingCallback implements StringCallback {

//region static fields

    private static int sequence = 0;
    private static int lastSequence = 1;

//endregion

    @Override
    public int callback(Pointer pcBuf, Pointer pLen) {

        // The parity of seq picks the branch; the two branches differ only in reading the incoming
        // length at offset 1 instead of 0.
        int seq = sequence + 119;
        lastSequence = seq % 128;

        String androidId;

        int l;
        byte[] val;

        boolean so = seq % 2 == 0;

        if (so) {
            androidId = Settings.Secure.getString(AppContext.getInstance().getContext().getContentResolver(), StringTable.SECURE_SETTING_NAME);
            val = androidId.getBytes();

            l = pLen.getInt(1);

            pLen.setInt(0, val.length);

            // an empty buffer only receives the required length
            if (l == 0) {
                int current = sequence;
                lastSequence = ((current & 0x61) + (current | 0x61)) % 128;
                return 1;
            }

        } else {
            androidId = Settings.Secure.getString(AppContext.getInstance().getContext().getContentResolver(), StringTable.SECURE_SETTING_NAME);
            val = androidId.getBytes();
            l = pLen.getInt(0);

            pLen.setInt(0, val.length);

            if (l == 0) {
                int current = sequence;
                lastSequence = ((current & 0x61) + (current | 0x61)) % 128;
                return 1;
            }

        }
        // Copies val.length bytes without comparing against the incoming length l, so pcBuf must
        // already hold at least the length reported by an earlier sizing call.
        pcBuf.write(0, val, 0, val.length);

        sequence = (lastSequence + 5) % 128;
        return 0;
    }
}
