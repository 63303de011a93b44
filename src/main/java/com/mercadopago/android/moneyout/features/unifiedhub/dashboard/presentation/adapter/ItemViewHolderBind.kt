/*
 * Fills one withdraw-method row by translating its name and description through the texts map,
 * then setting the title, description, accessibility text, optional icon, badge and click
 * listener. It is a suspend extension on ItemViewHolder, so it must be called from a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.VariantHandler
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.uicomponents.Badge
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod

internal suspend fun WithdrawMethodsAdapter.ItemViewHolder.bindItemViewHolder(
    texts: Map<String, String>,
    withDrawMethod: WithDrawMethod,
    title: AndesTextView,
    description: AndesTextView,
    accessibilityManager: ConstraintLayout,
    icon: ImageView,
    onTransferMethodSelected: (WithDrawMethod) -> Unit,
    badge: Badge
) {
    // Both strings are resolved against the texts map with a null second argument, and each feeds
    // several views below.
    val name = withDrawMethod.name.getTranslatedText(texts, null)
    val descriptionText = withDrawMethod.description.getTranslatedText(texts, null)

    title.text = name
    ViewUtils.setTextOrHide(description, descriptionText)

    // Content description with the account type acronyms written with dots
    val accessibleName = name.replace("CBU", "C.B.U").replace("CVU", "C.V.U")

    // For the name "CBU account" and the description "Free", this becomes "C.B.U account Free".
    accessibilityManager.contentDescription = "$accessibleName $descriptionText"

    // With no icon name, no loader is created and the ImageView keeps its current image.
    withDrawMethod.icon?.let { iconName ->
        val loader = ImageLoaderProvider.create()
        loader.withCallback(VariantHandler(21))
        loader.withName(iconName)
        loader.into(icon)
    }
    // Only the MLM site gets a bold title, and other sites leave the style untouched.
    if (isSiteMLM()) {
        title.setStyle(AndesTextViewStyle.Bold)
    }
    // This replaces any listener left from an earlier bind of this holder.
    binding.root.setOnClickListener(
        ClickDispatcher(15, this, descriptionText, onTransferMethodSelected, withDrawMethod)
    )
    // A null badge skips showText, which leaves the Badge view as it was.
    withDrawMethod.badge?.let { badge.showText(it) }
}
