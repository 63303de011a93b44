/*
 * Adapter that renders the transaction-list methods shown in FormatterTransationalComponent's
 * recycler, one row per method. onCreateViewHolder inflates the transaction-list item layout and
 * wraps its binding. onBindViewHolder fills each row's asset, title and two subtitles from the
 * method at that position. The asset type string decides how the image is loaded, and the title is
 * the only text parsed as markdown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage4
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.digital_accounts_components.extensions.setSpannedText
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.FeedbackTransactionListItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback

class TransactionListAdapter(
    private val methods: List<AndesCongratsScreenFeedback.FormatterTransactionList.Method>
) : RecyclerView.Adapter<TransactionListAdapter.TransactionListViewHolder>() {

    class TransactionListViewHolder(
        val binding: FeedbackTransactionListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are matched exactly against asset.type. An unmatched type skips image loading for
         * that row entirely.
         */
        val imageType = "image"
        val iconType = "icon"
    }

    override fun getItemCount(): Int = methods.size


    override fun onBindViewHolder(holder: TransactionListViewHolder, position: Int) {
        val method = methods[position]
        val type = method.asset.type
        val binding = holder.binding
        when (type) {
            holder.imageType -> {
                // For "image", a name that is not a valid URL leaves the asset view without a
                // loaded image.
                if (URLUtil.isValidUrl(method.asset.name)) {
                    binding.asset.loadImage4(
                        context = binding.asset.context,
                        imageUrl = method.asset.name
                    )
                    binding.asset.e()
                }
            }
            holder.iconType -> {
                // For "icon", the name is passed on without URL validation.
                binding.asset.setImageFromUrl(method.asset.name)
                binding.asset.e()
            }
        }
        binding.secondSubtitle.setTextOrHide(method.secondSubtitle)
        binding.subtitle.setTextOrHide(method.subtitle)
        // Unlike the subtitles, the title is converted from markdown to spanned text before it is
        // set.
        binding.title.setSpannedText(method.title.toSpannedFromMarkdown())

        // Only the left and bottom margins are set; top and right keep their defaults
        binding.asset.setMarginsWithDefaults(
            left = 0,
            bottom = 0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val view = inflater.inflate(LayoutResources.moneyout_feedback_screen_transaction_list_item, parent, false)

        val binding = FeedbackTransactionListItemBinding.bind(view)
        return TransactionListViewHolder(binding)
    }
}
