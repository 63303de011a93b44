/*
 * Binds a description block: paints the whole item with a gray background, sets the image from
 * descriptionImage, and binds the primary and secondary texts.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.gms.internal.mlkit_vision_face.e0
import com.quanerex.android.credits.merchant.enrollment.R as AndesR
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.views.state.SummaryComponentState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.WindowUtils

class DescriptionContentHolder(itemView: View) : BaseHolder<SummaryComponentState>(itemView) {
    override fun bindHolder(data: SummaryComponentState, context: Context, callback: (Action) -> Unit) {
        // The cast throws ClassCastException unless the state is DrawDescriptionContent.
        val summaryState = data as SummaryComponentState.DrawDescriptionContent
        // AndesR is an alias of this module's own R, so the color resource comes from the same
        // resource class as the view ids.
        val backgroundColor = AndesColorUtils.getColor(context, AndesR.color.andesColorGraySolid40)

        itemView.setBackgroundColor(backgroundColor)

        e0.e(itemView.findViewById(R.id.description_content_image), summaryState.descriptionImage)

        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.description_content_primary_text), summaryState.descriptionPrimaryText)
        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.description_content_secondary_text), summaryState.descriptionSecondaryText)
    }
}
