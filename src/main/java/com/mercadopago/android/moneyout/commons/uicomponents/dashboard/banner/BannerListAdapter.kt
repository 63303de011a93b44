/*
 * Shows a list of small banners in a RecyclerView, where every row inflates one banner layout
 * holding two sub-layouts and fills only one of them, chosen by whether the site is MLB. The
 * adapter creates a holder per row and binds it with the item at that position, the click callback
 * and the optional text map. Icon, visibility and click handling are set at once, while the
 * description text is resolved in a coroutine on the hosting activity's lifecycle scope.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.SmallBannerBinding
import com.mercadopago.android.moneyout.databinding.SmallBannerDefaultBinding
import com.mercadopago.android.moneyout.databinding.SmallBannerMlbBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerItem2
import kotlinx.coroutines.launch

class BannerListAdapter(
    private val context: Context,
    private val items: List<BannerItem2>,
    private val onItemSelected: (BannerItem2) -> Unit,
    private val texts: Map<String, String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only ever returns ItemViewHolder, and there is a
     * single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            val item = items[position]
            bind(item, onItemSelected, texts)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.create(context, parent)
    }

    class ItemViewHolder(val binding: SmallBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BannerItem2, onItemSelected: (BannerItem2) -> Unit, texts: Map<String, String>?) {
            // The site check runs on every bind, and only the chosen sub-layout is filled and made
            // visible.
            if (isSiteMLB()) {
                setupMlb(binding.smallBannerMlb, item, texts, onItemSelected)
            } else {
                setupDefault(binding.smallBannerDefault, item, texts, onItemSelected)
            }
        }

        /**
         * The view's context must be an AppCompatActivity, or the cast before launch throws; the
         * coroutine is tied to that activity's lifecycle, not to this holder.
         */
        private fun setupMlb(
            binding: SmallBannerMlbBinding,
            item: BannerItem2,
            texts: Map<String, String>?,
            onItemSelected: (BannerItem2) -> Unit
        ) {
            // The text is resolved asynchronously, with the item's value filling the "[0]" placeholder
            (binding.root.context as AppCompatActivity).lifecycleScope.launch {
                val text = getTranslatedText(item.title, texts, mapOf("[0]" to item.value))
                // The resolved string is read as markdown, so its formatting becomes spans in the
                // description.
                binding.description.text = text.toSpannedFromMarkdown()
            }
            // The sub-layout is shown only once chosen, which keeps the other variant untouched.
            binding.root.setVisible(true)
            binding.icon.setImageFromUrl(item.icon)
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows.
            binding.container.setOnClickListener { onItemSelected(item) }
        }

        private fun setupDefault(
            binding: SmallBannerDefaultBinding,
            item: BannerItem2,
            texts: Map<String, String>?,
            onItemSelected: (BannerItem2) -> Unit
        ) {
            // The text is resolved asynchronously, with the item's value filling the "[0]" placeholder
            (binding.root.context as AppCompatActivity).lifecycleScope.launch {
                val text = getTranslatedText(item.title, texts, mapOf("[0]" to item.value))
                binding.description.text = text.toSpannedFromMarkdown()
            }
            binding.root.setVisible(true)
            binding.leftIcon.setImageFromUrl(item.icon)
            binding.container.setOnClickListener { onItemSelected(item) }
        }

        companion object {
            fun create(context: Context, parent: ViewGroup): ItemViewHolder {
                // Inflating with the parent but attachToRoot false lets the layout get the
                // parent's layout params while the RecyclerView does the attaching itself.
                val binding = SmallBannerBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(LayoutResources.moneyout_small_banner, parent, false)
                )
                return ItemViewHolder(binding)
            }
        }
    }
}
