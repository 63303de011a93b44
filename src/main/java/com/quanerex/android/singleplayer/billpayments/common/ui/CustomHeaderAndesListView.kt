/*
 * A horizontal LinearLayout row that inflates a header layout with a title view and a pill view.
 * bindHeader is the entry point: it forwards the DTO's title and badge pill to private setters.
 * Each setter calls show() on its view and fills it only when its value is non-null.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindPill
import com.quanerex.android.singleplayer.billpayments.common.utils.bindText
import com.quanerex.android.singleplayer.billpayments.databinding.CustomHeaderAndesListBinding
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.HeaderAndesListDTO
import com.mercadopago.android.px.core.presentation.extensions.show

internal class CustomHeaderAndesListView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = CustomHeaderAndesListBinding.bind(
        LayoutInflater.from(context).inflate(LayoutIds.billpayments_custom_header_andes_list, this, false)
            .also { addView(it) }
    )

    init {
        orientation = HORIZONTAL
    }

    /**
     * No branch reverses show() or clears the text, so when a DTO with a null field is bound after
     * one with a value, the view keeps the earlier state.
     */
    fun bindHeader(dto: HeaderAndesListDTO) {
        setTitle(dto.title)
        setPill(dto.badgePill)
    }

    private fun setTitle(title: String?) {
        title?.let {
            binding.billpaymentsCustomHeaderAndesListTitle.apply {
                show()
                bindText(it)
            }
        }
    }

    private fun setPill(pillDTO: BadgePillDTO?) {
        // Inside apply, this is the BadgePillDTO, which is passed to bindPill on the pill view.
        pillDTO?.apply {
            binding.billpaymentsCustomHeaderAndesListPill.let {
                it.show()
                it.bindPill(this)
            }
        }
    }
}
