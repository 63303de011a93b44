/*
 * A horizontal LinearLayout row that inflates a footer layout holding an image view and a pill
 * view. setImage and setPill each take an optional DTO. A non-null DTO gets show() called on its
 * view and is bound into it, while a null one leaves that view untouched.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindPill
import com.quanerex.android.singleplayer.billpayments.databinding.CustomFooterAndesListBinding
import com.mercadopago.android.px.core.presentation.extensions.show

internal class CustomFooterAndesListView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Keeps the whole binding because both the image view and the pill view are reached through
     * it.
     */
    private val binding = CustomFooterAndesListBinding.bind(
        LayoutInflater.from(context).inflate(LayoutIds.billpayments_custom_footer_andes_list, this, false)
            .also { addView(it) }
    )

    init {
        orientation = HORIZONTAL
    }

    private fun setImage(imageDTO: Image?) {
        imageDTO?.apply {
            binding.billpaymentsCustomFooterAndesListImage.let {
                it.show()
                // Inside apply, this is the Image DTO, and it is passed to Q4.g along with the
                // image view from let.
                Q4.g(this, it)
            }
        }
    }

    private fun setPill(pillDTO: BadgePillDTO?) {
        pillDTO?.apply {
            binding.billpaymentsCustomFooterAndesListPill.let {
                it.show()
                it.bindPill(this)
            }
        }
    }
}
