/*
 * Binds a ViewState2.DescriptionState into a card. It sets the item background from a theme colour
 * attribute and loads descriptionImage by name into the image view through ImageLoaderProvider. It
 * then writes the primary and secondary texts through HtmlUtils. The callback is not used.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState2
import com.quanerex.android.fluxclient.utils.HtmlUtils

internal class ImageContentHolder(itemView: View) : BindableViewHolder<ViewState2>(itemView) {

    override fun bind(data: ViewState2, context: Context, callback: (Any?) -> Unit) {
        with(data as ViewState2.DescriptionState) {
            // The colour is resolved from a theme attribute through the passed context, so it
            // follows that context's theme rather than a fixed value.
            itemView.setBackgroundColor(AndesColorUtils.getColorFromAttr(context, b.andesColorGraySolid40))
            ImageLoaderProvider.create().withName(descriptionImage).into(itemView.findViewById(EnrollmentViewIds.description_content_image))

            itemView.findViewById<TextView>(EnrollmentViewIds.description_content_primary_text).apply {
                HtmlUtils.bindHtmlText(this, descriptionPrimaryText)
            }
            itemView.findViewById<TextView>(EnrollmentViewIds.description_content_secondary_text).apply {
                HtmlUtils.bindHtmlText(this, secondaryText)
            }
        }
    }
}
