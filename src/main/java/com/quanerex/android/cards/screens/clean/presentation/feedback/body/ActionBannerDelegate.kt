/*
 * Builds the view of an action banner in a feedback body from ActionBannerData. It inflates one
 * layout and, for each optional field that is present, reveals and fills the matching child. The
 * title and description are parsed as HTML, the image is loaded through OdrIconLoader, and a
 * button also reveals a divider and a chevron. Fields that are absent leave their views as the
 * layout declares them.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cards.screens.R
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader

public class ActionBannerDelegate : FeedbackBodyFactory<ActionBannerData>(
    ActionBannerData::class
) {

    @SuppressWarnings("LongMethod")
    public override fun createView(context: Context, data: ActionBannerData): View {
        // Inflating with a null parent means the root's layout_ attributes are not applied until
        // the caller attaches the view.
        val view = LayoutInflater.from(context).inflate(R.layout.cards_screen_feedback_action_banner, null)

        data.title?.let { title ->
            view.findViewById<AndesTextView>(R.id.tvActionBannerTitle).apply {
                visibility = View.VISIBLE
                // The title is parsed as HTML, so markup in it is rendered as styled text rather
                // than shown literally.
                t4.l(this, HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }

        data.description?.let { description ->
            view.findViewById<AndesTextView>(R.id.tvActionBannerDescription).apply {
                visibility = View.VISIBLE
                t4.l(this, HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }

        data.image?.let { image ->
            view.findViewById<ImageView>(R.id.ivActionBannerImage).apply {
                visibility = View.VISIBLE
                // A new BodyErrorLogger is created for each image load.
                OdrIconLoader.loadIcon(this, BodyErrorLogger(), image)
            }
        }

        // A button reveals three views together: the divider, the chevron and the label view.
        data.button?.let { button ->
            view.findViewById<View>(R.id.vDivider).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.ivChevron).visibility = View.VISIBLE
            view.findViewById<AndesTextView>(R.id.bActionBannerButton).apply {
                visibility = View.VISIBLE
                t4.l(this, HtmlCompat.fromHtml(button.label, HtmlCompat.FROM_HTML_MODE_LEGACY))
                // The link range runs from 0 to the raw label's length, which counts any HTML tags
                // in the label.
                setBodyLinks(
                    AndesBodyLinks(
                        links = listOf(
                            com.quanerex.android.andesui.message.bodylinks.a(
                                0,
                                button.label.length
                            )
                        ),
                        listener = com.quanerex.android.andesui.modal.full.adapter.a(context, button, 18)
                    )
                )
            }
        }

        return view
    }
}
