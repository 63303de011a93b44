/*
 * Builds CardRecord values through its twelve-argument constructor, taking id, slot, index, state,
 * flag, auth method, limit, count, offset, size, retries and timeout in that order, either from
 * fixed defaults or by copying an existing record.
 */
package util.card2;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;

import util.aid.tlv.AuthMethod;
import util.aid.tlv.CardRecord;

public final class CardFactory {

    public static CardRecord cloneCard(CardRecord card) {
        // Copies every field of card except the fifth argument, which is always true rather than
        // card.isFlagged().
        CardRecord CardRecord = new CardRecord(card.getId(), card.getSlot(), card.getIndex(), card.getState(), true, card.getAuthMethod(), card.getLimit(), card.getCount(), card.getOffset(), card.getSize(), card.getRetries(), card.getTimeout());

        return CardRecord;
    }

    public static CardRecord createCard(DigitalizedCardState cardState) {
        // Fixed defaults: id 1, slot and index 0, not flagged, no auth method, limit -1, count 1,
        // offset 0, size 1, retries and timeout 0.
        CardRecord CardRecord = new CardRecord(1, 0, 0, cardState, false, null, -1, 1, 0, 1, 0, 0);
        return CardRecord;
    }

    public static CardRecord createSuspendedCard(int slot, int index, AuthMethod authCMethod, int limit, int retries, int timeout) {
        // Id is 0 and the flag is always true.
        CardRecord CardRecord = new CardRecord(0, slot, index, DigitalizedCardState.SUSPENDED, true, authCMethod, limit, 1, 0, 1, retries, timeout);
        return CardRecord;
    }


    public static CardRecord cloneWithState(CardRecord card, DigitalizedCardState cardState) {
        // Unlike cloneCard, this keeps card.isFlagged() and replaces only the state.
        CardRecord CardRecord = new CardRecord(card.getId(), card.getSlot(), card.getIndex(), cardState, card.isFlagged(), card.getAuthMethod(), card.getLimit(), card.getCount(), card.getOffset(), card.getSize(), card.getRetries(), card.getTimeout());
        return CardRecord;
    }
}
