/*
 * Binds an NFC promotional banner from NfcBannerData. It exits early, hiding hiddenView, when NFC
 * is off on the current context. Otherwise it passes the card-status flags to the UiEvent
 * constraint check to decide whether to hide hiddenView or show and fill view. Filling sets the
 * title, applies any optional colors and margins, and attaches a CardActionListener for clicks.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcbanner

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.MarginsHelper
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardactionrow.CardActionListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.nfcpayments.core.core.CardEmulationChecker
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.UiEvent

internal suspend fun NfcBannerViewBuilder.bindBanner(
    flox: Flox,
    nfcConstrains: UiEvent,
    data: NfcBannerData,
    view: View,
    hiddenView: View
) {

    // Runs before any card-status check, so when NFC is off the constraint check is skipped and
    // view is left as it was.
    if (!CardEmulationChecker.isNfcEnabled(flox.currentContext)) {
        hiddenView.visibility = View.GONE
        return
    }

    // A null cardStatus makes all three flags null, and they are passed on unchanged.
    val hasNfcCard = data.cardStatus?.hasNfcCard
    val hasActiveNfcCard = data.cardStatus?.hasActiveNfcCard
    val hasPin = data.cardStatus?.hasPin

    // The banner is only shown when the constraint check returns false
    when (nfcConstrains.checkConstraints(hasNfcCard, hasActiveNfcCard, hasPin)) {
        // On true only hiddenView is hidden, and view keeps whatever visibility it already had.
        true -> {
            hiddenView.visibility = View.GONE
        }
        else -> {
            view.visibility = View.VISIBLE
            val title = data.title
            val tvBannerTitleText = view.findViewById<TextView>(R.id.tvBannerLabel)
            TextUtils.bindText(tvBannerTitleText, title)

            data.backgroundColor?.let {
                val cardView = view.findViewById<CardView>(R.id.cardViewNfcBanner)
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // which ends this binding.
                cardView.setCardBackgroundColor(Color.parseColor(it))
            }

            data.chevronColor?.let {
                val chevronImage = view.findViewById<ImageView>(R.id.chevronBanner)
                ViewUtils.setColor(chevronImage, it)
            }

            data.badgeColor?.let {
                val badgeImage = view.findViewById<View>(R.id.badgeBanner)
                ViewUtils.setColor(badgeImage, it)
            }

            // Margins(0, 0, 0, 0) is passed as the third argument next to the supplied margins.
            data.margins?.also {
                val cardView = view.findViewById<CardView>(R.id.cardViewNfcBanner)
                MarginsHelper.applyMargins(cardView, it, Margins(0, 0, 0, 0))
            }

            view.setOnClickListener(CardActionListener(flox, data, 10))
        }
    }
}
