// Stand-in for the HCE card SDK's digitized card (the vendor SDK is not served by any registry).
// Only the members the app calls: its AID list, which the app reorders and locks per AID, its state
// report and whether it is the default card of a payment type. Asynchronous calls post their result
// to the given handler, as the SDK does.
package com.welrotec.mfs.mwsdk.dcm;

import com.welrotec.mfs.mwsdk.utils.async.a;
import java.util.ArrayList;
import java.util.List;

public class d {
    private final String tokenId;
    private final String digitalCardId;
    private final List<b> aids;
    private final h state;

    public d(List<b> aids) {
        this(null, null, aids, null);
    }

    public d(String tokenId, String digitalCardId, List<b> aids, h state) {
        this.tokenId = tokenId;
        this.digitalCardId = digitalCardId;
        this.aids = aids == null ? null : new ArrayList<>(aids);
        this.state = state;
    }

    String getTokenId() { return tokenId; }

    String getDigitalCardId() { return digitalCardId; }

    public boolean isMultiAids() { return aids != null && aids.size() > 1; }

    public List<b> getAllAids() { return aids; }

    public void updateAidList(List<b> newAids) {
        if (newAids != aids) {
            aids.clear();
            aids.addAll(newAids);
        }
    }

    /** Posts the card's state report (an h). */
    public void getCardState(a handler) {
        g.post(handler, state != null ? g.success(state) : g.failure(g.CARD_NOT_EXISTING, "no state for card"));
    }

    /** Posts whether this card is the default one of the payment type (a Boolean). */
    public void isDefault(PaymentType paymentType, a handler) {
        g.post(handler, g.success(tokenId != null && tokenId.equals(g.defaultTokenId(paymentType))));
    }

    /** Makes this card the default one of the payment type; posts a success without result. */
    public void setDefault(PaymentType paymentType, a handler) {
        g.setDefaultTokenId(paymentType, tokenId);
        g.post(handler, g.success(null));
    }
}
