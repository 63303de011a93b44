/*
 * Builds a horizontal header row by inflating its layout as a child view. bindHeader fills that
 * row from a HeaderAndesListDTO and calls show on the title and pill views only when their values
 * are non-null.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindPill
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.CustomHeaderAndesListBinding
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.HeaderAndesListDTO
import com.mercadopago.android.px.core.presentation.extensions.show

class HeaderAndesListView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: CustomHeaderAndesListBinding =
        CustomHeaderAndesListBinding.bind(
            LayoutInflater.from(context).inflate(LayoutIds.billpayments_custom_header_andes_list, this, false).also { addView(it) }
        )

    init {
        orientation = HORIZONTAL
    }

    private fun setPill(pillDto: BadgePillDTO?) {
        if (pillDto != null) {
            binding.pill.apply {
                show()
                bindPill(pillDto)
            }
        }
    }

    private fun setTitle(title: String?) {
        if (title != null) {
            binding.title.show()
            // The title goes through ViewTextUtils.setHtmlText instead of being set as plain text,
            // so it is treated as HTML.
            ViewTextUtils.setHtmlText(binding.title, title)
        }
    }

    /**
     * A null DTO returns before any view is touched. The title and pill are set on their own, so
     * either one may appear alone.
     */
    fun bindHeader(headerDto: HeaderAndesListDTO?) {
        if (headerDto == null) return
        setTitle(headerDto.title)
        setPill(headerDto.badgePill)
    }
}
