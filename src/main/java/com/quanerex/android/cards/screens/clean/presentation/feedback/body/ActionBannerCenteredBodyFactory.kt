/*
 * Builds the centered action banner body from ActionBannerCenteredData by inflating one layout and
 * then filling the title, description, image and button in turn. Each part is filled only when its
 * field is non-null. Absent fields leave their views at the visibility the layout declares. The
 * button's label is also made into a single clickable link, and its taps are handled by a
 * DispatchFunction built for that button.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat.fromHtml
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.modal.full.adapter.DispatchFunction
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cards.screens.ScreenLayoutIds
import com.quanerex.android.cards.screens.ScreenViewIds
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader

internal class ActionBannerCenteredBodyFactory : FeedbackBodyFactory(ActionBannerCenteredData::class) {
    override fun createView(context: Context, data: Any): View {
        // The cast throws ClassCastException when data is not ActionBannerCenteredData, which is
        // the class this factory passes to FeedbackBodyFactory as entityClass.
        val actionBannerData = (data as ActionBannerCenteredData)
        // Inflating with a null root means the layout root's own layout parameters are not
        // applied, so the caller decides how the returned view is sized.
        val view = LayoutInflater.from(context)
            .inflate(ScreenLayoutIds.cards_screen_feedback_action_banner_centered, null)

        actionBannerData.header?.let {
            val tvTitle = view.findViewById<AndesTextView>(ScreenViewIds.tvActionBannerTitle)
            tvTitle.visibility = View.VISIBLE
            t4.l(tvTitle, fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
        }
        actionBannerData.description?.let {
            val tvDescription = view.findViewById<AndesTextView>(ScreenViewIds.tvActionBannerDescription)
            tvDescription.visibility = View.VISIBLE
            t4.l(tvDescription, fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
        }

        actionBannerData.image?.let {
            view.findViewById<ImageView>(ScreenViewIds.ivActionBannerImage).visibility = View.VISIBLE
            OdrIconLoader.loadIcon(view.findViewById(ScreenViewIds.ivActionBannerImage), BodyWarningLogger(), it)
        }

        actionBannerData.button?.let {
            view.findViewById<AndesTextView>(ScreenViewIds.bActionBannerButton).visibility = View.VISIBLE
            val bActionBannerButton = view.findViewById<AndesTextView>(ScreenViewIds.bActionBannerButton)
            t4.l(bActionBannerButton, fromHtml(it.label, Html.FROM_HTML_MODE_LEGACY))
            // The link spans from index 0 to the raw label's length, so a 7-character label gives
            // the range 0..7 and covers the whole text. Clicks are routed to a DispatchFunction
            // built with this button and mode 19.
            val bodyLinks = AndesBodyLinks(
                listOf(
                    AndesBodyLink(0, it.label.length)
                ),
                DispatchFunction(
                    context = context,
                    button = it,
                    mode = 19
                )
            )
            bActionBannerButton.setBodyLinks(bodyLinks)
        }

        return view
    }
}
