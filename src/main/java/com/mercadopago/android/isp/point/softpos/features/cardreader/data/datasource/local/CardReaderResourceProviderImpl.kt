/*
 * Maps NFC antenna positions to pairs of a SoftposResources value and a string key, with one map
 * for the waiting-for-card state and one for the loading state. Both maps are built lazily on
 * first access and then reused, so repeated lookups do not rebuild them.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.data.datasource.local

import com.mercadopago.android.isp.point.softpos.SoftposResources
import com.mercadopago.android.isp.point.softpos.commons.nfc.domain.enums.NfcAntennaPosition

class CardReaderResourceProviderImpl : CardReaderResourceProvider {

    /**
     * Covers TOP, MIDDLE, BOTTOM and UNKNOWN. UNKNOWN pairs with the generic resource and the
     * generic key, so a position with no placement detail still has an entry.
     */
    private val waitingAnimationSpecs by lazy {
        mapOf(
            NfcAntennaPosition.TOP to Pair(SoftposResources.softpos_card_reader_get_closer_card_to_top, "softpos_card_reader_top_waiting_for_card"),
            NfcAntennaPosition.MIDDLE to Pair(SoftposResources.softpos_card_reader_get_closer_card_to_middle, "softpos_card_reader_middle_waiting_for_card"),
            NfcAntennaPosition.BOTTOM to Pair(SoftposResources.softpos_card_reader_get_closer_card_to_bottom, "softpos_card_reader_bottom_waiting_for_card"),
            NfcAntennaPosition.UNKNOWN to Pair(SoftposResources.softpos_card_reader_get_closer_card, "softpos_card_reader_generic_waiting_for_card")
        )
    }

    /**
     * Differs from the waiting map only in each pair's first element: all four positions share
     * softpos_cardreader_ttp_hold_card, and the string keys match the waiting map's.
     */
    private val loadingAnimationSpecs by lazy {
        mapOf(
            NfcAntennaPosition.TOP to Pair(SoftposResources.softpos_cardreader_ttp_hold_card, "softpos_card_reader_top_waiting_for_card"),
            NfcAntennaPosition.MIDDLE to Pair(SoftposResources.softpos_cardreader_ttp_hold_card, "softpos_card_reader_middle_waiting_for_card"),
            NfcAntennaPosition.BOTTOM to Pair(SoftposResources.softpos_cardreader_ttp_hold_card, "softpos_card_reader_bottom_waiting_for_card"),
            NfcAntennaPosition.UNKNOWN to Pair(SoftposResources.softpos_cardreader_ttp_hold_card, "softpos_card_reader_generic_waiting_for_card")
        )
    }
}
