/*
 * Fills one block: its title, an optional subtitle and a nested list of its options, handing the
 * same selection callback down to each option row.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.commons.getStaticTexIfNotEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model.KeyTypesResponse

internal suspend fun KeyTypesContainerAdapter.ViewHolder.bindBlock(
    block: KeyTypesResponse.Method,
    onItemSelected: (key: String) -> Unit,
) {
    binding.dashboardTitle.apply {
        text = block.title.getStaticTexIfNotEmpty()
    }

    // setTextOrHide runs only for a non-null subTitle; a null one leaves the view as it is.
    block.subTitle?.let {
        binding.dashboardSubTitle.setTextOrHide(it.getStaticTexIfNotEmpty())
    }

    binding.optionsRecycler.apply {
        // A new layout manager and adapter are built on each bind, so the nested list shows this
        // block's options.
        layoutManager = LinearLayoutManager(context)
        adapter = KeyTypesAdapter(options = block.options, onItemSelected)
    }
}
