/*
 * Holds the inputs for a card token request (site, card, security code, esc value, requireEsc flag
 * and a Device) as a mutable bean. Its getters and setters read and write each field directly,
 * with no checks.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CardTokenRequest {

    private String cardId;
    private String esc;
    private boolean requireEsc;
    private String securityCode;
    private Device device;
    private String siteId;

    /**
     * Arguments arrive in a different order from the field declarations, with siteId first and
     * device last. Since cardId, securityCode and esc are all strings, mixing up their positions
     * would still compile, so callers must follow this parameter order.
     */
    public CardTokenRequest(final String siteId, final String cardId, final String securityCode,
        final String esc, final boolean requireEsc, final Device device) {
        this.siteId = siteId;
        this.cardId = cardId;
        this.securityCode = securityCode;
        this.esc = esc;
        this.requireEsc = requireEsc;
        this.device = device;
    }

    public String getCardId() {
        return cardId;
    }

    public Device getDevice() {
        return device;
    }

    public String getEsc() {
        return esc;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getSiteId() {
        return siteId;
    }

    public boolean isRequireEsc() {
        return requireEsc;
    }

    public void setCardId(final String cardId) {
        this.cardId = cardId;
    }

    public void setDevice(final Device device) {
        this.device = device;
    }

    public void setEsc(final String esc) {
        this.esc = esc;
    }

    public void setRequireEsc(final boolean requireEsc) {
        this.requireEsc = requireEsc;
    }

    public void setSecurityCode(final String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSiteId(final String siteId) {
        this.siteId = siteId;
    }
}
