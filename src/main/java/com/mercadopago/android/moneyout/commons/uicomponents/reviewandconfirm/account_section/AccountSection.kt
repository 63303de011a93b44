/*
 * Hosts a list of account rows. Construction inflates and binds the layout. Then populate drops
 * incomplete items and installs a vertical adapter with the rows, the texts map and the selection
 * callback. Each populate call replaces the previous layout manager and adapter.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.account_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.databinding.AccountSectionBinding
import com.mercadopago.android.moneyout.LayoutResources

class AccountSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: AccountSectionBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_account_section, this, false)
        addView(view)
        binding = AccountSectionBinding.bind(view)
    }

    fun populate(content: List<AccountItem>, texts : Map<String, String>, onItemSelected: (AccountItem.Option)-> Unit) {
        // Items with an empty label or type are removed; for example, three items where one has
        // label "" leave two rows. A null value or null options do not exclude an item.
        val filteredItems = content.filter {
            it.label != "" && it.type != ""
        }
        // LinearLayoutManager defaults to vertical orientation, so rows stack top to bottom.
        binding.recyclerViewAccount.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewAccount.adapter = AccountSectionAdapter(context, filteredItems, onItemSelected, texts)
    }
}
