/*
 * Replaces the presenter's state with a card-tap prompt whose text depends on the NFC antenna
 * position saved in preferences. The preferences are reached through the card reader use case's
 * NFC repository by casting to concrete classes, so a different implementation there makes the
 * casts throw ClassCastException.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.nfc.NfcRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.StartPaymentWithCardV2
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import kotlinx.coroutines.flow.update

private suspend fun CardReaderTtpPresenter.showBadTapRestartMessage() {
    val preferences = (cardReaderUseCase.ttpDependencies.ttpRepository.nfcRepository as NfcRepositoryImpl).dataSource as PreferencesDataSourceImpl

    // update retries its lambda on concurrent changes, so the preference may be read more than
    // once.
    stateFlow.update {
        // The hint tells the user where to tap, based on the stored NFC antenna position
        val antennaPosition = preferences.getString("nfc_antenna_position", "UNKNOWN")
        // The result stays nullable despite the default, and null gets the generic card-read text.
        val message = if (antennaPosition != null) {
            // TOP and UP share one text, as do BOTTOM and DOWN, and UNKNOWN gets the generic text.
            when (NfcAntennaPosition.fromPosition(antennaPosition)) {
                NfcAntennaPosition.TOP, NfcAntennaPosition.UP -> StringResourceIds.softpos_cardreader_ttp_top
                NfcAntennaPosition.MIDDLE -> StringResourceIds.softpos_cardreader_ttp_mid
                NfcAntennaPosition.BOTTOM, NfcAntennaPosition.DOWN -> StringResourceIds.softpos_cardreader_ttp_bot
                NfcAntennaPosition.UNKNOWN -> StringResourceIds.softpos_description_card_read
            }
        } else {
            StringResourceIds.softpos_description_card_read
        }
        StartPaymentWithCardV2(message)
    }
}
