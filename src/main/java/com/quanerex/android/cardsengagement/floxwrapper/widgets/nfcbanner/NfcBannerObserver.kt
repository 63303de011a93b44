/*
 * Shows or hides an NFC banner view each time a brick's LiveData emits. NfcBannerViewBuilder.bind
 * registers this observer against the Flox activity. onChanged reads the brick's data, gets the
 * view through the weak reference and launches work on the builder's main-thread scope. Inside the
 * coroutine, devices without HCE support hide the banner first. Otherwise a banking use case
 * checks the card status flags: a false result makes the banner visible and styles it, and a true
 * result hides it.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcbanner

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.BankingUseCaseFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class NfcBannerObserver(
    val brick: FloxBrick,
    val viewRef: WeakReference<View>,
    val flox: Flox,
    val builder: NfcBannerViewBuilder,
    val view: View
) :
    Observer<NfcBannerData> {

    override fun onChanged(data: NfcBannerData) {
        // The banner is rendered from the brick's current data, not from the emitted value
        val currentData = brick.data as NfcBannerData? ?: return
        // If the referenced view has been garbage collected, the emission is dropped and
        // visibility is left untouched.
        val nfcBannerView = viewRef.get() ?: return
        val currentContext = flox.currentContext
        // The use case is built from the context captured before launching, while the HCE check
        // inside the coroutine reads flox.currentContext again when it runs.
        val nfcConstrains = BankingUseCaseFactory.createBankingUseCase(currentContext)
        // The builder's scope runs on Dispatchers.Main, so the view changes below happen on the UI
        // thread, and each emission starts a new coroutine.
        builder.scope.launch {
            if (!NfcDeviceSupport.isHceSupported(flox.currentContext)) {
                view.visibility = View.GONE
                return@launch
            }

            // Each flag is null when cardStatus is absent, and those nulls are passed to the
            // validation unchanged.
            val hasNfcCard = currentData.cardStatus?.hasNfcCard
            val hasActiveNfcCard = currentData.cardStatus?.hasActiveNfcCard
            val hasPin = currentData.cardStatus?.hasPin

            if (!nfcConstrains.getDeviceValidationResult(hasNfcCard, hasActiveNfcCard, hasPin)) {
                nfcBannerView.apply {
                    visibility = View.VISIBLE
                    TextUtils.applyStyleWithoutHtml(
                        findViewById<TextView>(ViewIds.tvBannerLabel),
                        currentData.title
                    )
                    // Each optional style field is applied only when it is non-null, so a missing
                    // colour or margin leaves whatever the view already had.
                    currentData.backgroundColor?.let {
                        (findViewById<CardView>(ViewIds.cardViewNfcBanner)).apply {
                            // Color.parseColor throws IllegalArgumentException for a colour string
                            // it cannot parse.
                            setCardBackgroundColor(Color.parseColor(it))
                        }
                    }
                    currentData.chevronColor?.let {
                        (findViewById<ImageView>(ViewIds.chevronBanner)).apply {
                            ViewUtils.setColor(this, it)
                        }
                    }
                    currentData.badgeColor?.let {
                        (findViewById<View>(ViewIds.badgeBanner)).apply {
                            ViewUtils.setColor(this, it)
                        }
                    }
                    currentData.margins?.let {
                        (findViewById<CardView>(ViewIds.cardViewNfcBanner)).apply {
                            // The Margins built from BASE_INDEX, which is 0 on all four sides, are
                            // passed as the defaults argument.
                            MarginUtils.applyMarginsWithDefaults(
                                this,
                                it,
                                Margins(
                                    NfcBannerViewBuilder.BASE_INDEX,
                                    NfcBannerViewBuilder.BASE_INDEX,
                                    NfcBannerViewBuilder.BASE_INDEX,
                                    NfcBannerViewBuilder.BASE_INDEX
                                )
                            )
                        }
                    }
                    // The click listener is replaced on every emission and is built from the same
                    // currentData that drove the styling.
                    setOnClickListener(
                        AccountInfoClickListener(
                            flox,
                            currentData,
                            11
                        )
                    )
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
