/*
 * Opens a transfer voucher from a deep link. On creation it observes the view model's status
 * through PdfVoucherStatusObserver, reads transferId, type, method and origin from the link's
 * query string, asks the view model for the voucher, and then tracks the deep-link visit. Missing
 * parameters are passed as empty strings, except origin, which may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import java.util.Locale

internal class PdfVoucherDeeplinkableActivity : BaseActivity() {

    companion object {
        /**
         * An empty value maps to PDF. Any other value is upper-cased with the default locale and
         * looked up by enum name, so an unrecognised name makes valueOf throw
         * IllegalArgumentException.
         */
        fun parsePdfFormat(value: String): PdfFormat = when (value) {
            "" -> PdfFormat.PDF
            else -> PdfFormat.valueOf(value.uppercase(Locale.getDefault()))
        }
    }

    /**
     * Created on first use and kept by ViewModelProvider across configuration changes.
     */
    private val viewModel: PdfVoucherDeeplinkableViewModel by lazy {
        ViewModelProvider(this)[PdfVoucherDeeplinkableViewModel::class.java]
    }

    internal var timestamp: Long = 0L

    fun getOrigin(): String?{
        return intent?.data?.getQueryParameter("origin")
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Declares "withdraw" as a required scope, and does nothing when no CollaboratorComponent
        // is returned.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.getStatus().observe(this, PdfVoucherStatusObserver(this))

        intent.data?.getQueryParameter("transferId").orEmpty().let { transferId ->
            intent.data?.getQueryParameter("type").orEmpty()
                .let { type ->
                    intent.data?.getQueryParameter("method").orEmpty().let { method ->
                        viewModel.getVoucher(transferId, type, method, getOrigin())
                    }
                }
        }


        // Both flow_id and flow are filled from the flowId parameter.
        trackEvent(
            TrackBuilders.createMoneyOutTrack(
                "/pdf_viewer/deeplink",
                hashMapOf(
                    Pair("flow_id", intent.data?.getQueryParameter("flowId").orEmpty()),
                    Pair("flow", intent.data?.getQueryParameter("flowId").orEmpty())
                )
            )
        )
    }
}
