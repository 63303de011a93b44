/*
 * A CardView with a rounded corner radius, no elevation and a gray bordered foreground, wrapping
 * an inflated layout whose inner container takes child rows. setHeader builds a
 * CustomHeaderAndesListView from a HeaderAndesListDTO and appends it to that container.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.Dimens
import com.quanerex.android.singleplayer.billpayments.Drawables
import com.quanerex.android.singleplayer.billpayments.databinding.CustomAndesListBinding
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.HeaderAndesListDTO

internal class CustomAndesListView constructor(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {

    /**
     * Holds the inner container view from the inflated layout, which is the parent setHeader adds
     * into.
     */
    private val binding = CustomAndesListBinding.bind(
        LayoutInflater.from(context).inflate(LayoutIds.billpayments_custom_andes_list, this, false)
            .also { addView(it) }
    ).billpaymentsCustomAndesListView

    init {
        radius = context.resources.getDimension(Dimens.ui_075m)
        elevation = 0F
        // The border is set as a foreground, so it is drawn over the card's content.
        foreground = ResourcesCompat.getDrawable(
            context.resources,
            Drawables.billpayments_background_border_rounded_medium_gray,
            null
        )
    }

    private fun setHeader(header: HeaderAndesListDTO?) {
        // A null header adds no view, so the container keeps its current children.
        if (header == null) return

        CustomHeaderAndesListView(context).let {
            it.bindHeader(header)
            binding.addView(it)
        }
    }
}
