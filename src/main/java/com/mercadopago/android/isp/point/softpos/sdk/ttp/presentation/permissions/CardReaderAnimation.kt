/*
 * Picks a looping card-reader animation for the phone's NFC antenna position, for both the loading
 * step and the waiting-for-card step. UP and TOP map to the same top asset, and DOWN and BOTTOM
 * map to the same bottom asset. UNKNOWN falls back to a generic asset. Each `when` is an
 * expression over the enum with no else branch, so a new NfcAntennaPosition constant will not
 * compile until it is mapped here.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.permissions

import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition.BOTTOM
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition.DOWN
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition.MIDDLE
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition.TOP
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition.UNKNOWN
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition.UP
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.TtpAnimationResource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreaderv2.CardReaderAnimationProvider

internal object CardReaderAnimation : CardReaderAnimationProvider() {

    /**
     * Only the asset path depends on the position: every position gets the same hold-card title.
     * For example, DOWN resolves to the bottom hold-card asset.
     */
    override fun loadingAnimation(nfcAntennaPosition: NfcAntennaPosition): TtpAnimationResource = run {
        val path = when (nfcAntennaPosition) {
            UP, TOP -> "softpos_card_reader_top_hold_card"
            MIDDLE -> "softpos_card_reader_middle_hold_card"
            DOWN, BOTTOM -> "softpos_card_reader_bottom_hold_card"
            UNKNOWN -> "softpos_card_reader_generic_hold_card"
        }
        TtpAnimationResource(
            instructionResTitle = StringResourceIds.softpos_cardreader_ttp_hold_card,
            path = path,
            loop = true
        )
    }


    override fun waitingForCardAnimation(nfcAntennaPosition: NfcAntennaPosition): TtpAnimationResource {
        // Each branch builds a Pair with `to` that is destructured into the prompt and the asset,
        // so the text always matches the position. For example, MIDDLE yields the middle prompt
        // and the middle waiting asset.
        val (description, asset) = when (nfcAntennaPosition) {
            UP, TOP -> StringResourceIds.softpos_card_reader_get_closer_card_to_top to "softpos_card_reader_top_waiting_for_card"
            MIDDLE -> StringResourceIds.softpos_card_reader_get_closer_card_to_middle to "softpos_card_reader_middle_waiting_for_card"
            DOWN, BOTTOM -> StringResourceIds.softpos_card_reader_get_closer_card_to_bottom to "softpos_card_reader_bottom_waiting_for_card"
            UNKNOWN -> StringResourceIds.softpos_card_reader_get_closer_card to "softpos_card_reader_generic_waiting_for_card"
        }

        // Looping keeps the prompt animating for however long the card takes to arrive.
        return TtpAnimationResource(
            instructionResTitle = description,
            path = asset,
            loop = true
        )
    }
}
