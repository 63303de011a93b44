/*
 * Binds one withdraw method to a list row. It resolves the title and description through the texts
 * map and sets them on the two text views. It builds a content description from both texts inside
 * a block passed to e3.c, and loads the icon only when one is set. It then styles the title when
 * b7.d() holds, sends row clicks to the callback, and shows an uppercased badge when badge text
 * exists.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter

import android.view.View
import android.widget.ImageView

import com.google.android.gms.internal.mlkit_vision_barcode.b7
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.s
import com.quanerex.android.on.demand.resources.core.b
import com.mercadopago.android.digital_accounts_components.utils.setNullableTextInRichTextFormat
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.TransfersDashboardBadge
import com.mercadopago.android.transfers_dashboard.core.commons.utils.getStringById
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.WithdrawMethod

import java.util.Locale

@Suppress("LongParameterList")
internal suspend fun bindWithdrawMethod(
    texts: Map<String, String>?,
    withDrawMethod: WithdrawMethod,
    title: AndesTextView,
    description: AndesTextView,
    holder: WithdrawMethodsAdapter.ItemViewHolder,
    icon: ImageView,
    accessibilityManager: View,
    onTransferMethodSelected: (WithdrawMethod) -> Unit,
    badge: TransfersDashboardBadge
) {
    val textMain = getStringById(withDrawMethod.title, texts)
    val textSub = getStringById(withDrawMethod.description, texts)
    title.text = textMain
    // The description goes through setNullableTextInRichTextFormat, unlike the title's plain text
    // assignment.
    description.setNullableTextInRichTextFormat(textSub)

    e3.c(holder.binding.root.context) {
        // Joins title and description with a comma, for example "Bank, 1 day".
        accessibilityManager.contentDescription = "$textMain, $textSub"
    }

    // Loads the icon through on-demand resources
    withDrawMethod.icon?.let {
        val request = b.c()
        request.e { }
        request.g(it)
        request.c(icon)
    }

    if (b7.d()) {
        title.setStyle(s.c.b)
    }

    // Only itemContainer gets the listener, and it passes this row's method to the callback.
    holder.binding.itemContainer.setOnClickListener {
        onTransferMethodSelected(withDrawMethod)
    }

    // When badgeText is null the badge's visibility is left as it was.
    withDrawMethod.badgeText?.let { text ->
        badge.visibility = View.VISIBLE
        // Uppercases with the device's default locale, so "new" becomes "NEW".
        badge.binding.badgeLabel.text = text.uppercase(Locale.getDefault())
    }
}
