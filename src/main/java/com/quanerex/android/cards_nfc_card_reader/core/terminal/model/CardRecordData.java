/*
 * Immutable value pairing an sfi with a record number; equals and hashCode both use the two
 * fields, so instances with the same pair act as the same key in hash maps and sets.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.model;

import org.jetbrains.annotations.NotNull;
import unnamed.ToStringHelper;

public final class CardRecordData {
    private final int sfi;
    private final int recordNumber;

    public CardRecordData(int sfi, int recordNumber) {
        this.sfi = sfi;
        this.recordNumber = recordNumber;
    }

    public final int getRecordNumber() {
        return recordNumber;
    }

    public final int getSfi() {
        return sfi;
    }

    @Override
    @NotNull
    public String toString() {
        return ToStringHelper.concat(sfi, recordNumber, "CardRecordData(sfi=", ", recordNumber=", ")");
    }

    /**
     * Two instances are equal only when both sfi and recordNumber match; because the class is
     * final, the instanceof test gives the same answer in both directions.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CardRecordData)) {
            return false;
        } else {
            CardRecordData cardRecordData = (CardRecordData)o;
            if (sfi != cardRecordData.sfi) {
                return false;
            }

            return recordNumber == cardRecordData.recordNumber;
        }
    }

    @Override
    public final int hashCode() {
        // For sfi 1 and record 2 this gives 1*31+2 = 33. Different pairs can collide, for example
        // sfi 0 and record 33 also give 33, and equals then tells them apart.
        return sfi * 31 + recordNumber;
    }
}
