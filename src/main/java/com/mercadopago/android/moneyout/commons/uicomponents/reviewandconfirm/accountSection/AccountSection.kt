/*
 * A LinearLayout that inflates the account section layout into itself and lists account items in
 * its RecyclerView. After construction, callers call setItems, which drops incomplete items and
 * hands the rest, the texts map and the selection callback to AccountSectionAdapter.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AccountSectionBinding

class AccountSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Built during construction, so the RecyclerView exists before setItems is called.
     */
    val binding: AccountSectionBinding =
        LayoutInflater.from(context).inflate(LayoutResources.moneyout_account_section, this, false)
            .let {
                addView(it)
                AccountSectionBinding.bind(it)
            }

    fun setItems(
        items: List<AccountItem>,
        texts: Map<String, String>,
        onOptionSelected: (String) -> Unit
    ) {
        // An item is kept only if both label and type are non-empty, so label "Bank" with type ""
        // is dropped.
        val filteredItems = items.filter { it.label != "" && it.type != "" }
        // Each call installs a new layout manager and adapter, which replaces the previous list
        // instead of adding to it.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = AccountSectionAdapter(context, filteredItems, onOptionSelected, texts)
        binding.recyclerView.adapter = adapter
    }
}
