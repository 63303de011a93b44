/*
 * Acts both as a step in the chain and as the clickable span that step installs. applyStyle
 * attaches this object over the range only when a url was given, and a later tap calls onClick,
 * which opens the url with a view intent. Without a url the step adds nothing and only forwards.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.utils.CardsUtils
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.logging.Log

class LinkSpan(
    private val spannableStringBuilder: SpannableStringBuilder,
    private val url: String? = null,
    private val textView: AppCompatTextView? = null,
    private val context: Context,
) : ClickableSpan(), TextStyleApplier {

    var next: TextStyleApplier? = null
    private val urlUtils = CardsUtils()

    override fun applyStyle(style: TextStyle?, start: Int, end: Int) {
        url?.let {
            // The span is this instance, so a tap runs onClick with the url captured at
            // construction.
            spannableStringBuilder.setSpan(this, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // ClickableSpan taps only reach onClick when the text view uses LinkMovementMethod.
            textView?.movementMethod = LinkMovementMethod.getInstance()
        }

        next?.applyStyle(style, start, end)
    }

    override fun onClick(widget: View) {
        url?.let { link ->
            val intent = SafeIntent(context, Uri.parse(link))
            intent.action = Intent.ACTION_VIEW
            // Only launch when some activity can handle the link
            if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent)
            } else {
                "Could not resolve intent generated with: $link"
                Log.e(CardsUtils::class.java)
            }
        }
    }
}
