/*
 * Lists recent discounts as labels formatted by their type and reports taps, by position, to a
 * CartAdapterMarker. A percent discount shows its value with " %", a NOT_DISCOUNT shows its
 * NotDiscount text, and any other type shows the value as currency for the site.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.databinding.RowCatalogV3RecentDiscountBinding
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Discount
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.DiscountType
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.NotDiscount
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2

/**
 * recentDiscounts is only read here. Its size and order define the positions passed to
 * onRecentDiscountClicked.
 */
class RecentDiscountsAdapter(
    private val recentRecentDiscountsItemClickListener: CartAdapterMarker,
    private val recentDiscounts: List<Discount>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_catalogv3_recent_discount, parent, false)
        val itemBinding = RowCatalogV3RecentDiscountBinding.bind(view)
        return RecentDiscountViewHolder(itemBinding, recentRecentDiscountsItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentDiscountViewHolder).bind(recentDiscounts[position])
    }

    override fun getItemCount(): Int {
        return recentDiscounts.size
    }

    class RecentDiscountViewHolder(
        val itemBinding: RowCatalogV3RecentDiscountBinding,
        private val recentDiscountListener: CartAdapterMarker
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(discount: Discount) = with(itemBinding) {
            tvRecentDiscountPercent.text =
                when (discount.type) {
                    // A value of 10 gives the label "10 %".
                    DiscountType.PERCENT -> "${discount.value} %"
                    // The cast requires every NOT_DISCOUNT entry to be a NotDiscount. Any other
                    // class throws.
                    DiscountType.NOT_DISCOUNT -> (discount as NotDiscount).valueNotDiscount
                    else -> CurrencyFormatter2.formatAmount(AuthenticationFacade.getSiteId(), discount.value)
                }
            // The click handler is set again on every bind and reads adapterPosition at tap time,
            // so recycled rows report their current item.
            itemView.setOnClickListener { recentDiscountListener.onRecentDiscountClicked(adapterPosition) }
        }
    }
}
