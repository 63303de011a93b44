/*
 * Handles an NFC button click in three steps. It takes the URL from the NFC redirector when that
 * has one, publishes an analytics event carrying the mapped NFC status if a status was given, and
 * passes the final URL to the ButtonClickListener.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.clicklistener

import android.view.View
import androidx.core.os.bundleOf
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.CardButtonSection
import com.quanerex.android.cardsminicard.cardwidget.models.StandardButtonModel
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusMapper
import com.quanerex.android.nfcpayments.core.status.redirector.NfcRedirectorImpl
import com.quanerex.android.nfcpayments.core.status.redirector.StatusRedirector

/**
 * Click handler for NFC buttons.
 */
class NfcButtonClickListener(
    private val button: StandardButtonModel,
    private val baseButton: CardButtonSection,
    private val clickHandler: ButtonClickListener,
    private val nfcRedirector: StatusRedirector,
    private val nfcStatus: NfcStatus? = null
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The button link is the default target, and a non-null redirect URL overrides it. The
        // redirector is cast to NfcRedirectorImpl, which throws for any other StatusRedirector
        // implementation.
        var onClickAction: String = button.link

        // Use the NFC redirection when there is one
        (nfcRedirector as NfcRedirectorImpl).redirectUrl?.let {
            onClickAction = it
        }

        // With the default null status no event is published; when there is one, publishing
        // happens before the click is handed on.
        nfcStatus?.let {
            val eventBundle = bundleOf("nfc_status" to NfcStatusMapper.toStatusString(it))
            DataDispatcher.publish("nfc_button_click", eventBundle)
        }

        clickHandler.handleClick(onClickAction)
    }
}
