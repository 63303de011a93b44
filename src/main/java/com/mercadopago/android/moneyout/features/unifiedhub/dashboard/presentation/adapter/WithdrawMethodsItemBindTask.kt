/*
 * Fills one withdraw-method row: resolves title and subtitle through TextResolver with the texts
 * map, writes them to the views and a combined content description, loads the icon when a URL
 * exists, may restyle the title, routes clicks to the callback and shows the badge when present.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_barcode.b7
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.s
import com.mercadopago.android.digital_accounts_components.utils.x
import com.mercadopago.android.moneyout.commons.uicomponents.Badge
import com.mercadopago.android.moneyout.commons.utils.TextResolver
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithdrawMethod
import java.util.Locale

internal class WithdrawMethodsItemBindTask(
    private val texts: Map<String, String>?,
    private val withDrawMethod: WithdrawMethod,
    private val title: AndesTextView,
    private val description: AndesTextView,
    private val accessibilityManager: ConstraintLayout,
    private val holder: WithdrawMethodsAdapter.ItemViewHolder,
    private val icon: ImageView,
    private val onTransferMethodSelected: (WithdrawMethod) -> Unit,
    private val badge: Badge
) {
    suspend fun run() {
        val titleText = TextResolver.resolve(withDrawMethod.title, texts)
        val descriptionText = TextResolver.resolve(withDrawMethod.subtitle, texts)

        title.text = titleText
        x.n(description, descriptionText)

        // The dotted forms go only into the content description; the visible title keeps the
        // original text.
        val acualizedTitleText = titleText.replace("CBU", "C.B.U").replace("CVU", "C.V.U")
        // Title and description are joined by one space, e.g. "C.B.U Transfer".
        accessibilityManager.contentDescription = "$acualizedTitleText " + descriptionText

        withDrawMethod.iconUrl?.let {
            val request = com.quanerex.android.on.demand.resources.core.b.c()
            request.e(com.quanerex.android.ui_sections.utils.c(12))
            request.g(it)
            request.c(icon)
        }

        if (b7.d()) {
            title.setStyle(s.c.b)
        }

        // Setting the listener again on each run replaces the previous one, so a click reports
        // this run's method.
        holder.binding.root.setOnClickListener {
            onTransferMethodSelected.invoke(withDrawMethod)
        }

        withDrawMethod.badge?.let { text ->
            badge.visibility = View.VISIBLE
            // Uppercasing follows the device's default locale.
            badge.binding.badgeText.text = text.uppercase(Locale.getDefault())
        }
    }
}
