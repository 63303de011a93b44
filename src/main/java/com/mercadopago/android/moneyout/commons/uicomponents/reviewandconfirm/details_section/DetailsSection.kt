/*
 * Shows a list of DetailItem rows in a vertical RecyclerView inside a custom ConstraintLayout. The
 * init block inflates and binds the layout once, so binding is ready before populateDetails, which
 * sets up the list.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.details_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.DetailsSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.DetailsAdapter

class DetailsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: DetailsSectionBinding

    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which is what the binding needs.
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_details_section, this, false)
        addView(view)
        binding = DetailsSectionBinding.bind(view)
    }

    /**
     * Each call replaces the layout manager and adapter; a null detailsItems is passed to the
     * adapter unchanged.
     */
    fun populateDetails(detailsItems: List<DetailItem>?, texts: Map<String, String>) {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = DetailsAdapter(
                context, detailsItems,
                texts, true
            )
        }
    }
}
