/*
 * Binds a list of split-payment methods into RecyclerView rows, one row per method.
 * onCreateViewHolder inflates the split-payment item layout and wraps its binding in a
 * SplitPaymentViewHolder. onBindViewHolder then reads the method at that position and fills the
 * row's asset, title and subtitle. The asset's type string decides how the image is loaded, and
 * the adapter keeps no state beyond the list passed to its constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.splitPayment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage4
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.FeedbackSplitPaymentItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback

class SplitPaymentAdapter(
    private val methods: List<AndesCongratsScreenFeedback.FormatterPaymentMethodsList.Method>
) : RecyclerView.Adapter<SplitPaymentAdapter.SplitPaymentViewHolder>() {

    class SplitPaymentViewHolder(
        val binding: FeedbackSplitPaymentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These strings are compared with the asset type in onBindViewHolder. The match is exact,
         * so any other value, including a different letter case, loads no image for the row.
         */
        val imageType = "image"
        val iconType = "icon"
    }

    override fun getItemCount(): Int = methods.size


    override fun onBindViewHolder(holder: SplitPaymentViewHolder, position: Int) {
        val method = methods[position]
        val type = method.asset.type
        val binding = holder.binding
        when (type) {
            holder.imageType -> {
                // An "image" asset is loaded only when its name is a valid URL; otherwise nothing
                // is loaded into the asset view for this row.
                if (URLUtil.isValidUrl(method.asset.name)) {
                    binding.asset.loadImage4(
                        context = binding.asset.context,
                        imageUrl = method.asset.name
                    )
                    binding.asset.e()
                }
            }
            holder.iconType -> {
                // An "icon" asset is loaded from its name without any URL check.
                binding.asset.setImageFromUrl(method.asset.name)
                binding.asset.e()
            }
        }
        binding.subtitle.setTextOrHide(method.subtitle)
        binding.title.setTextOrHide(method.title)

        // Only the left and bottom margins are set; top and right keep their defaults
        binding.asset.setMarginsWithDefaults(
            left = 0,
            bottom = 0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitPaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        val view = inflater.inflate(LayoutResources.moneyout_feedback_screen_split_payment_item, parent, false)

        val binding = FeedbackSplitPaymentItemBinding.bind(view)
        return SplitPaymentViewHolder(binding)
    }
}
