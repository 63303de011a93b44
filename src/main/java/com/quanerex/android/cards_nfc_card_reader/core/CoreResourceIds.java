/*
 * Holds one layout identifier as a static int, copied from the R.layout member of the same name
 * when the class first initializes; the private constructor blocks instances.
 */
package com.quanerex.android.cards_nfc_card_reader.core;

public final class CoreResourceIds {

    public static int cards_nfc_card_reader_core_activity_asimple_feature = R.layout.cards_nfc_card_reader_core_activity_asimple_feature;

    private CoreResourceIds() {
        // no-op
    }
}
