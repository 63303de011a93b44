/*
 * Fills one option row: its icon with rounded corners, its name and a tap that reports the option
 * id, while the row separator is hidden on the last row.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.view

import com.quanerex.android.mlbusinesscomponents.components.touchpoint.CornersOnDemandTransformation
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.utils.hideIf
import com.mercadopago.android.moneyout.commons.getStaticTexIfNotEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model.KeyTypesResponse

internal suspend fun KeyTypesAdapter.ViewHolder.bindTransferOption(
    transferType: KeyTypesResponse.Method.Option,
    isLast: Boolean,
    onItemSelected: (key: String) -> Unit,
) {
    binding.iconPixView.run {
        val uri = transferType.icon
        val builder = ImageLoaderProvider.create()
        // The corner transformation is set before load and into, so it applies to this request.
        builder.withTransformation(CornersOnDemandTransformation(20))
        builder.load(uri)
        builder.into(this)
    }

    binding.nameTextView.apply {
        text = transferType.name.getStaticTexIfNotEmpty()
    }

    itemView.setOnClickListener {
        // The id passed here is what the activity uses to look up the deeplink.
        onItemSelected.invoke(transferType.id)
    }

    // Only the last row hides its separator, so no line appears below the final option.
    binding.moneyoutCardSeparator1.hideIf(isLast)
}
