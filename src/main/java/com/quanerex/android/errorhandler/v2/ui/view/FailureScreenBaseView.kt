package com.quanerex.android.errorhandler.v2.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView

/**
 * Base of the failure screen header views: holds the header's text views, the error code block and
 * the asset container, which a subclass looks up from its layout, and fills the texts.
 */
internal abstract class FailureScreenBaseView : ConstraintLayout {

    lateinit var errorContainer: ConstraintLayout
    lateinit var errorImage: ImageView
    lateinit var overline: TextView
    lateinit var description: AndesTextView
    lateinit var title: TextView
    lateinit var errorCode: AndesTextView
    lateinit var highlight: TextView
    lateinit var assetContainer: FrameLayout

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Sets the title, description (with its links and bold parts), highlight and overline. A text
     * that is missing or empty hides its view. [cardEnabled] is for subclasses that draw the texts
     * on a card.
     */
    open fun setupTextComponents(feedbackText: FailureScreenText, cardEnabled: Boolean) {
        setText(title, feedbackText.title)
        setText(highlight, feedbackText.highlight)
        setText(overline, feedbackText.overline)
        val descriptionData = feedbackText.description
        setText(description, descriptionData?.text)
        if (descriptionData != null) {
            description.setBodyLinks(descriptionData.links)
            description.setBodyBolds(descriptionData.boldText)
        }
    }

    private fun setText(view: TextView, text: String?) {
        view.text = text.orEmpty()
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
