/*
 * Plain immutable pair of SubeDetailItem entries, one for terminal or NFC and one for a gift; it
 * is not Parcelable.
 */
package com.mercadopago.paybills.checkout.dtos;

public class SubeComponentInfo {

    public final SubeDetailItem terminalOrNfcItem;
    public final SubeDetailItem giftItem;

    public SubeComponentInfo(SubeDetailItem terminalOrNfcItem, SubeDetailItem giftItem) {
        this.terminalOrNfcItem = terminalOrNfcItem;
        this.giftItem = giftItem;
    }

    /**
     * Immutable title, description and deeplink text for one entry; any of them may be null.
     */
    public static class SubeDetailItem {

        public final String title;
        public final String description;
        public final String deeplink;

        public SubeDetailItem(String title, String description,
            String deeplink) {
            this.title = title;
            this.description = description;
            this.deeplink = deeplink;
        }
    }
}
