/*
 * Inflates its own details layout when constructed and shows a list of DetailItem rows in a
 * vertical RecyclerView. The init block sets binding, so bindDetails only works after
 * construction. Each bindDetails call replaces both the layout manager and the adapter.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.detailsSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.DetailsSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.DetailAdapter

class DetailsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: DetailsSectionBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root. That root is added by
        // hand and then passed to bind.
        val view: View = LayoutInflater.from(context)
            .inflate(LayoutResources.moneyout_details_section, this, false)
        addView(view)
        binding = DetailsSectionBinding.bind(view)
    }

    /**
     * The rows come only from details; texts is passed to DetailAdapter unchanged.
     */
    fun bindDetails(details: List<DetailItem>, texts: Map<String?, String>) {
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(context)
            val adapter =
                DetailAdapter(
                    context,
                    details,
                    texts,
                    isReviewScreen = true
                )
            recycler.adapter = adapter
        }
    }

}
