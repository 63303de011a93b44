/*
 * Shows a list of review-and-confirm detail entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the row layout with the adapter's context and wraps its binding in a
 * ViewHolder. onBindViewHolder hands the entry at the bound position to the private binder, which
 * fills the row's title and subtitle views.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.paymentMethod

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.TransferCheckoutPaymentMethodItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

class PaymentMethodAdapter(
    private val context: Context,
    internal val items: List<TransferCheckoutReviewAndConfirmResponse.Detail>
) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        BindViewHolder(items[position], holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Passes false for attachToRoot because RecyclerView adds the row to the parent itself;
        // the parent is still used for layout params.
        val view = inflater.inflate(LayoutResources.moneyout_transfercheckout_payment_method_item, parent, false)
        val binding = TransferCheckoutPaymentMethodItemBinding.bind(view)
        return ViewHolder(binding)
    }

    private fun BindViewHolder(item: TransferCheckoutReviewAndConfirmResponse.Detail, viewHolder: ViewHolder) {
        viewHolder.binding.apply {
            // Titles longer than 30 characters are cut and end with an ellipsis
            ViewUtils.setTextOrHide(itemTitle, item.title?.let {
                // A 40-character title shows its first 30 characters plus "...", 33 in total; one
                // of exactly 30 is shown unchanged.
                if (it.length > 30) {
                    "${it.take(30)}..."
                } else it
            })
            // The description is not shortened.
            ViewUtils.setTextOrHide(itemSubtitle, item.description)
        }
    }

    /**
     * Exposes the binding so the binder can reach the row's views.
     */
    class ViewHolder(`binding`: TransferCheckoutPaymentMethodItemBinding):
        RecyclerView.ViewHolder(binding.rootView) {
        val binding = `binding`
    }

    companion object

}
