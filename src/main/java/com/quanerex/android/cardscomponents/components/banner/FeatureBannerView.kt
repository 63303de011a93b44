/*
 * A banner layout that inflates its own children once and offers setters that fill the title,
 * description and image found there by id. The text setters parse HTML in legacy mode first, and
 * the image goes through OdrIconLoader with a new listener on each call.
 */
package com.quanerex.android.cardscomponents.components.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.utils.HeadingAccessibilityDelegate
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardscomponents.utils.odr.OdrListener

class FeatureBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the inflated children to this view, so every later findViewById in the setters
        // resolves against them; calling a setter needs this to have run.
        View.inflate(context, CardsComponentsLayouts.cards_components_feature_banner_view, this)
    }

    fun setDescription(description: String) {
        val view = findViewById<TextView>(CardsComponentsIds.tvFeatureBannerDescription)
        t4.l(view, HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    fun setOdrImage(image: String) {
        val listener = LoggingImageListener()
        // Each call builds a new listener, so load completion and failure reach only this
        // LoggingImageListener instance.
        OdrIconLoader.loadIcon(findViewById<ImageView>(CardsComponentsIds.imgFeatureBanner), listener, image)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(CardsComponentsIds.tvFeatureBannerTitle).let {
            t4.l(it, HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY))
            // Sets the heading accessibility delegate on the title
            ViewCompat.setAccessibilityDelegate(it, HeadingAccessibilityDelegate())
        }
    }

    class LoggingImageListener : OdrListener {
        override fun onComplete() {
            // Intentionally empty
        }

        /**
         * Failures stop here: the exception is not used, and message is only passed to
         * checkNotNull.
         */
        override fun onError(message: String, exception: Throwable) {
            checkNotNull(message)
        }
    }
}
