/*
 * Holds one mutable elapsed value that stays 0 until assigned.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task.track;

public final class TrackTimer implements Timed {

    public long elapsed;
}
