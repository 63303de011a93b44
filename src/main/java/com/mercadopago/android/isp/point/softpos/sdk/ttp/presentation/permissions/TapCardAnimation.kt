/*
 * Supplies the same provider contract as CardReaderAnimation with a different asset family:
 * suffixes top, mid and bot, plus an unsuffixed name for UNKNOWN. UP/TOP and DOWN/BOTTOM share
 * assets in the same way. The loading title matches CardReaderAnimation's hold-card text.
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

internal object TapCardAnimation : CardReaderAnimationProvider() {
    override fun loadingAnimation(nfcAntennaPosition: NfcAntennaPosition): TtpAnimationResource {
        val path = when (nfcAntennaPosition) {
            UP, TOP -> "softpos_reading_card_top"
            MIDDLE -> "softpos_reading_card_mid"
            DOWN, BOTTOM -> "softpos_reading_card_bot"
            UNKNOWN -> "softpos_reading_card"
        }
        return TtpAnimationResource(
            instructionResTitle = StringResourceIds.softpos_cardreader_ttp_hold_card,
            path = path,
            loop = true
        )
    }

    /**
     * Unlike CardReaderAnimation, the waiting title here does not vary by position. Every
     * position, UNKNOWN included, shows the same card-read description, and only the tap asset
     * changes. For example, TOP selects the top tap asset with that shared text.
     */
    override fun waitingForCardAnimation(nfcAntennaPosition: NfcAntennaPosition): TtpAnimationResource {
        val path = when (nfcAntennaPosition) {
            UP, TOP -> "softpos_tap_the_card_top"
            MIDDLE -> "softpos_tap_the_card_mid"
            DOWN, BOTTOM -> "softpos_tap_the_card_bot"
            UNKNOWN -> "softpos_tap_the_card"
        }

        // As with loading, the waiting animation loops until the step changes.
        return TtpAnimationResource(
            instructionResTitle = StringResourceIds.softpos_description_card_read,
            path = path,
            loop = true
        )
    }
}
