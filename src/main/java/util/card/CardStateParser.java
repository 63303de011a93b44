/*
 * Maps a card-state string to the DigitalizedCardState constant whose toString() it matches
 * ignoring case. It checks ACTIVE, then SUSPENDED, then RETIRED, and returns null for null, empty
 * or unmatched input. Each call also advances the shared static counters cursor and marker, which
 * carry over between calls. Some counter values reach throw null, which raises a
 * NullPointerException instead of returning a result.
 */
package util.card;

import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;

/**
 * This class is a helper class used to parse the {@link DigitalizedCardState}
 */
public final class CardStateParser {
    /**
     * Written by parseCardState from marker at entry and on the ACTIVE and RETIRED paths, and kept
     * between calls.
     */
    public static int cursor;

    /**
     * Starts at 1, so the first call computes index = 22 and sum = 35, which is odd and passes the
     * first check.
     */
    public static int marker = 1;

    /**
     * This method parses the given received cardState in string to {@link DigitalizedCardState} type
     *
     * @param receivedCardState the card state as string
     * @return DigitalizedCardState matching the given string, null if none matches
     */
    public static DigitalizedCardState parseCardState(String receivedCardState) {
        int index = (marker + 21) % 128;
        cursor = index;

        if (receivedCardState != null) {
            // (x ^ c) + ((x & c) << 1) equals x + c, so sum is index + 13; an even sum throws a
            // NullPointerException before any matching.
            int sum = (index ^ 0xd) + ((index & 0xd) << 1);
            marker = sum % 128;
            if (sum % 2 == 0) {
                TextUtils.isEmpty(receivedCardState);
                throw null;
            }

            if (!TextUtils.isEmpty(receivedCardState)) {
                DigitalizedCardState digitalizedCardState = DigitalizedCardState.ACTIVE;
                if (receivedCardState.equalsIgnoreCase(digitalizedCardState.toString())) {
                    int current = cursor;
                    int next = current + 95;
                    marker = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    current += 71;
                    marker = current % 128;
                } else {
                    digitalizedCardState = DigitalizedCardState.SUSPENDED;
                    if (receivedCardState.equalsIgnoreCase(digitalizedCardState.toString())) {
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                    } else {
                        digitalizedCardState = DigitalizedCardState.RETIRED;
                        if (receivedCardState.equalsIgnoreCase(digitalizedCardState.toString())) {
                            int current = marker;
                            // Sets cursor to marker + 97 modulo 128, since ((x | c) << 1) - (x ^
                            // c) equals x + c.
                            cursor = (((current | 0x61) << 1) - (current ^ 0x61)) % 128;
                        } else {
                            digitalizedCardState = null;
                        }
                    }
                }

                // Reached for every non-empty input, matched or not, and an odd marker + 47
                // throws; on a first call with an ACTIVE input marker is 93, next is 140 and the
                // constant is returned.
                int next = marker + 47;
                cursor = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return digitalizedCardState;
            }
        }
        return null;
    }
}
