/*
 * Custom ConstraintLayout that inflates its own section layout in the constructor and shows
 * identifications as a vertical list in the contained RecyclerView. Callers supply the data
 * through setUserIdentifications after construction.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.identificationSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.IdentificationSectionBinding

class IdentificationSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: IdentificationSectionBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_ryc_identification_section,
            this,
            false
        )
        addView(view)
        binding = IdentificationSectionBinding.bind(view)
    }

    /**
     * Each call installs a fresh layout manager and a new IdentificationAdapter, so the shown list
     * is replaced rather than appended to.
     */
    fun setUserIdentifications(userIdentification: List<UserIdentification>) {
        binding.apply {
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = IdentificationAdapter(context, userIdentification)
        }
    }
}
