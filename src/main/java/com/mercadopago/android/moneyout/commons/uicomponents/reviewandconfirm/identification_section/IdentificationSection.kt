/*
 * Custom ConstraintLayout that inflates the identification section layout into itself once at
 * construction and lists UserIdentification entries in a RecyclerView, filled through setItems,
 * which replaces the shown entries on each call.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.identification_section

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
        // Passing this as parent with attachToRoot false lets the layout's own width and height
        // become layout params here before addView attaches it.
        val root = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_ryc_identification_section,
            this,
            false
        )

        addView(root)
        binding = IdentificationSectionBinding.bind(root)
    }

    fun setItems(items: List<UserIdentification>?) {
        binding.identificationList.layoutManager = LinearLayoutManager(context)
        binding.identificationList.adapter = IdentificationAdapter(context, items)
    }
}
