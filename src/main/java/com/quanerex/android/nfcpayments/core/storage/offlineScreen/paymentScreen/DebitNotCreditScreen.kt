/*
 * Describes a fixed offline screen entirely in code. The title and button label come from string
 * resources of the given Context. The button action, screen type and tracking data are constants,
 * and highlight, description and image always return null. Unlike the stored screens, no getter
 * here reads storage or throws when data is missing.
 */
package com.quanerex.android.nfcpayments.core.storage.offlineScreen.paymentScreen

import android.content.Context
import com.quanerex.android.nfcpayments.core.R
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.OfflineScreen
import com.quanerex.android.nfcpayments.core.utils.tracker.MelidataTrack
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType

internal class DebitNotCreditScreen(private val context: Context) : OfflineScreen {

    companion object {
        private const val SCREEN_TYPE = "red"
    }

    override fun getScreenTitle(): String =
        context.getString(R.string.nfcpayments_core_payments_debit_not_credit_title)

    override fun getButtonLabel(): String =
        context.getString(R.string.nfcpayments_core_payments_debit_not_credit_button_text)

    override fun getButtonAction(): String { return "mercadopago://home" }

    override fun getHighlight(): String? { return null }

    override fun getDescription(): String? { return null }

    override fun getScreenType(): String { return SCREEN_TYPE }

    /**
     * Each call builds a new event track with a fixed path and null for the other three arguments.
     */
    override fun getTrackingData(): TrackModel { return TrackModel(
        melidataTrack = MelidataTrack("/cards/nfc/feedbacks/debit_not_credit_available", null, null, null),
        trackType = TrackType.EVENT)
    }

    override fun getImage(): String? { return null }
}
