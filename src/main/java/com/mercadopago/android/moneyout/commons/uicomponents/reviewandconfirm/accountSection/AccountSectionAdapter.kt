/*
 * Binds a list of account rows for a review screen into a RecyclerView, with one ItemViewHolder
 * per AccountItem. Each bind builds the row label from the translations map. It then shows either
 * the raw value or, for select rows, the title of the matching option. When the row has options,
 * it wires the icon to an OptionsClickListener, which receives the holder, the item, the
 * constructor's callback and the texts.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteManager
import com.mercadopago.android.digital_accounts_components.utils.setOptionalText
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.commons.utils.withColonSuffix
import com.mercadopago.android.moneyout.databinding.AccountSectionItemBinding
import java.util.Locale

internal class AccountSectionAdapter(
    private val context: Context,
    private val items: List<AccountItem>,
    private val onOptionSelected: (AccountItem.Option) -> Unit,
    private val texts: Map<String, String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(
        val binding: AccountSectionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        // Label text is resolved from the translations map using the item's label as key suffix
        suspend fun buildLabel(item: AccountItem, texts: Map<String, String>) =
            getTranslatedText(item.label.lowercase(Locale.getDefault()).let { "transfer_ryc_account_$it" }, texts)
                .withColonSuffix(false)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AccountSectionItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.moneyout_account_section_item, parent, false)
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            val item = items[position]

            L3.b {
                // The label is looked up by key, so a label of "IBAN" becomes the key
                // transfer_ryc_account_iban, lowercased with the device default locale.
                binding.label.text = buildLabel(item, texts)
            }

            if (SiteManager.getInstance().getSiteId() == SiteId.MCO) {
                binding.value.gravity = Gravity.END
            }
            if (item.type == "select") {
                // Shows the title of the option whose id equals the item's value, or else the
                // first option's title. With options 1 Savings and 2 Checking, a value of "2"
                // shows Checking and a value of "9" shows Savings. With null options it passes
                // null.
                val selectedOption = item.options?.find { it.id == item.value }?.title ?: item.options?.firstOrNull()?.title
                binding.value.setOptionalText(selectedOption)
            } else {
                binding.value.setOptionalText(item.value)
            }

            // The options icon is made visible and clickable only when the row carries at least
            // one option.
            if (!item.options.isNullOrEmpty()) {
                binding.icon.setVisible(true)
                val listener = OptionsClickListener(this, item, onOptionSelected, texts)
                binding.icon.setOnClickListener(listener)
            }
        }
    }
}
