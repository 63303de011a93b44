/*
 * Builds a horizontal footer row by inflating its layout as a child view and then filling it from
 * a FooterAndesListDTO. bindFooter handles the title, pill and image separately, and calls show on
 * each view only when its value is non-null. The title Button is wired twice: once as a link span
 * appended to the title text, and once as a click listener on the whole row. Both paths pass that
 * same Button to the caller's callback.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindPill
import com.quanerex.android.singleplayer.billpayments.common.extensions.appendLink
import com.quanerex.android.singleplayer.billpayments.databinding.CustomFooterAndesListBinding
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.FooterAndesListDTO
import com.mercadopago.android.px.core.presentation.extensions.show
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
class FooterAndesListView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The layout is inflated without attaching and then added through also, so the binding wraps
     * that inflated child.
     */
    private val binding: CustomFooterAndesListBinding =
        CustomFooterAndesListBinding.bind(
            LayoutInflater.from(context).inflate(LayoutIds.billpayments_custom_footer_andes_list, this, false).also { addView(it) }
        )

    init {
        orientation = HORIZONTAL
    }

    private fun setImage(image: Image?) {
        if (image != null) {
            binding.image.apply {
                show()
                loadImageInto(image, this)
            }
        }
    }

    private fun setPill(pillDto: BadgePillDTO?) {
        if (pillDto != null) {
            binding.pill.apply {
                show()
                bindPill(pillDto)
            }
        }
    }

    /**
     * When the title is null, no click listener is set and the row does nothing on tap. The pill
     * and image are still bound, so any mix of the three parts can appear.
     */
    fun bindFooter(footerDto: FooterAndesListDTO, onClick: (Button) -> Unit) {
        footerDto.title?.let { title ->
            binding.title.show()
            binding.title.appendLink(title.label) { onClick.invoke(title) }
            // A tap anywhere on the row invokes onClick with the same title as the link span, so
            // one tap can reach the callback by either path.
            setOnClickListener { onClick.invoke(title) }
        }
        setPill(footerDto.badgePill)
        setImage(footerDto.image)
    }
}
