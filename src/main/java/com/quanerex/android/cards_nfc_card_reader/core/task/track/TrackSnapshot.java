/*
 * Holds a mutable status string that starts as "initial" and a timestamp that stays 0 until set.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task.track;

public final class TrackSnapshot implements Trackable2 {

    public String status = "initial";

    public long timestamp;
}
