/*
 * Shows a transfer error screen whose icon, title, description and button text come from a
 * TransferErrorModelDto passed in the intent. Tracking happens first, then the views are filled.
 * onCreate sets the lazily built binding as content and records a MeliData screen view. It also
 * records a Google Analytics page view when a context and site are available, and sends a tracked
 * event. Only the DTO fields that are non-null replace the layout's defaults, and the continue
 * button closes the activity.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfererror

import android.content.Context
import android.os.Bundle
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.addFlowAndJourneyIds
import com.mercadopago.android.moneyout.commons.utils.AnalyticsTracker
import com.mercadopago.android.moneyout.databinding.TransferErrorActivityBinding

class TransferErrorActivity : BaseActivity() {

    /**
     * Inflated on first read, which is the setContentView call in onCreate, and every later read
     * reuses that same instance, so the views filled below are the ones on screen.
     */
    val binding: TransferErrorActivityBinding by lazy { TransferErrorActivityBinding.inflate(layoutInflater) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If getComponent returns null, the safe call skips this and no "withdraw" scope is
        // requested.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.h()
        // Screen view on MeliData and, when a site is known, on Google Analytics
        val analyticsTracker: AnalyticsTracker = utils
        MeliDataTracker.trackView("/money_out/transfers/home/coelsa_error").send()
        // When the reference gives no context, only the Google Analytics page view is skipped,
        // because the MeliData view was already sent.
        val context: Context? = analyticsTracker.contextReference.get()
        if (context != null) {
            val id: SiteId? = SiteProvider.getInstance().getSiteId()
            // With no site id the page view is skipped as well; otherwise the enum name of the
            // site id is passed as the site argument.
            if (id != null) {
                GATracker.trackPage(
                    id.name,
                    AnalyticsTracker.toGoogleAnalyticsPath("/money_out/transfers/home/coelsa_error"),
                    null,
                    AuthenticationInstance.INSTANCE.userId,
                    null,
                    context
                )
            }
        }
        // A second Google Analytics record for the same path is sent as an event under category
        // "MONEY_OUT/TRANSFER_HUB", with flow and journey ids added starting from a null map.
        trackEvent(
            Track(
                Track.Type.EVENT,
                "MONEY_OUT/TRANSFER_HUB",
                "/money_out/transfers/home/coelsa_error",
                addFlowAndJourneyIds(null),
                listOf(Track.TrackerType.GOOGLE_ANALYTICS)
            )
        )
        // If the intent or the "transfer_error_text" extra is missing, data is null and every view
        // keeps its layout value.
        val data: TransferErrorModelDto? = intent?.getParcelableExtra("transfer_error_text")
        data?.let {
            // The icon string is the image source, and the loader result is cast to ImageLoader
            // before it is bound to the icon view.
            it.icon?.let{ image -> (ImageLoaderProvider.create().load(image) as ImageLoader).into(binding.iconTransferError) }
            it.title?.let { title -> binding.transferErrorTitle.setText(title) }
            it.description?.let { text -> binding.transferErrorDescription.setText(text) }
            it.butonText?.let{ centerBtn -> binding.continueButton.setText(centerBtn) }
        }
        binding.continueButton.setOnClickListener {
            finish()
        }
    }

    companion object
}
