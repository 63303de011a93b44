/*
 * Shows a list of DetailItem rows in a RecyclerView, inflating each row from a layout and binding
 * its icon, title and description. The description is resolved in a coroutine on the hosting
 * activity's lifecycle scope, where the "[0]" placeholder is replaced with the formatted amount
 * from TransferSessionRepository. When boldTitle is set, each title gets a different style and a
 * 16sp size.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.detailsSection.DetailItem
import com.mercadopago.android.moneyout.commons.utils.formatAmount
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.databinding.TransferDetailItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.launch

/**
 * The items list fixes the row count and order. texts is an optional translation map whose null
 * values are dropped before use.
 */
internal class DetailAdapter(
    private val context: Context,
    private val items: List<DetailItem>,
    private val texts: Map<String,String?>? = null,
    private val boldTitle: Boolean = false
) : RecyclerView.Adapter<DetailAdapter.DetailViewHolder>() {

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
    val item = items[position]
    holder.binding.apply {
      icon.loadImageUrl(item.icon)
      (holder.itemView.context as AppCompatActivity).lifecycleScope.launch {
        // When the repository has no amount, the placeholder is replaced with an empty string.
        val amount = TransferSessionRepository().amount?.formatAmount() ?: ""
        // Null entries are filtered out so the map can be passed as String to String. Every "[0]"
        // token in the translated description receives the amount.
        description.setTextOrHide(item.description.getTranslatedText(texts?.filterValues { it != null } as Map<String, String>?, mapOf("[0]" to amount)))
      }
      title.setTextOrHide(item.title)
      if (boldTitle) {
        title.setStyle(AndesTextViewStyle.j.b)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
    // The adapter's own context is used to inflate the row, not the parent's.
    return DetailViewHolder.from(parent, context)
  }

  class DetailViewHolder(
    val binding: TransferDetailItemBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    companion object {
      fun from(parent: ViewGroup, context: Context): DetailViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val view = inflater.inflate(LayoutResources.moneyout_transfer_detail_item, parent, false)
        return DetailViewHolder(TransferDetailItemBinding.bind(view))
      }
    }
  }
}
