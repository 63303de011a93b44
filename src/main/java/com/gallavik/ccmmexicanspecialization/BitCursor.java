/*
 * Tracks a read position inside one bitmap of presence flags and sorts that position into four
 * states: flag set, flag clear, past the end, or before the start. The record parser keeps these
 * cursors on a stack and moves them one step per record.
 */
package com.gallavik.ccmmexicanspecialization;

import org.json.JSONObject;

public class BitCursor {
    public static final int BIT_STATE_MORE_BITMAP_RECORDS_TO_CHECK = 1;
    public static final int BIT_STATE_NO_MORE_BITMAP_RECORDS_TO_CHECK = 0;
    public static final int BIT_STATE_MORE_BITSTACK_TO_CHECK = -1;
    public static final int BIT_STATE_NO_MORE_BITSTACK_TO_CHECK = -2;

    public final boolean[] bits;
    public int position;

    /**
     * The range checks come before indexing, so an out-of-range position never throws. For
     * example, with 4 bits, position 4 gives -1 and position -1 gives -2.
     */
    public final int getBitState() {
        if(position >= bits.length) {
            return BIT_STATE_MORE_BITSTACK_TO_CHECK;
        }
        if(position < 0) {
            return BIT_STATE_NO_MORE_BITSTACK_TO_CHECK;
        }

        if(bits[position]) {
            return BIT_STATE_MORE_BITMAP_RECORDS_TO_CHECK;
        }
        return BIT_STATE_NO_MORE_BITMAP_RECORDS_TO_CHECK;
    }

    public BitCursor(boolean[] bits, int position, JSONObject settings) {
        this.bits = bits;
        settings = settings != null ? settings : new JSONObject();
        // For one particular value of bitmapEndianness the cursor starts at 0 whatever the
        // argument is. Any other value, including the "little" default used when the key is
        // absent, keeps the given position.
        if(settings.optString("bitmapEndianness", "little").equals("")) {
            this.position = 0;
        } else {
            this.position = position;
        }
    }
}
