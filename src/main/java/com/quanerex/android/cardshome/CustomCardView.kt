/*
 * Shows one card in a cards home: it inflates its own layout, sets icons from a local drawable or
 * otherwise through the on-demand loader with itself as callback, slides horizontally with a delay
 * staggered by position, and resizes itself or its background image.
 */
package com.quanerex.android.cardshome

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.quanerex.android.cardsbanking.cardshome.R
import com.quanerex.android.cardshome.utils.DrawableResolver
import com.quanerex.android.cardshome.utils.odr.IconLoadCallback
import com.quanerex.android.cardshome.utils.odr.OdrImageLoader

internal class CustomCardView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : RelativeLayout(context, attrs, defStyleAttr), IconLoadCallback {

    init {
        // Attaches the inflated layout to this view, so the background image lookup depends on
        // this having run.
        inflate(context, R.layout.cards_home_custom_card_view, this)
    }

    internal val cardStateHolder: CardStateHolder = CardStateHolder()

    fun loadIcon(view: ImageView, icon: String) {
        val drawable = DrawableResolver.resolve(context, icon)
        // A null result means no local drawable; the loader then fills the view and reports
        // failures back here.
        if (drawable == null) {
            OdrImageLoader.load(icon, this, view)
        } else {
            view.setImageDrawable(drawable)
        }
    }

    /**
     * A failed load leaves the ImageView showing whatever it had before.
     */
    override fun onIconLoadFailed(icon: String, throwable: Throwable?) {
        // no op
    }

    fun setAnimationTranslateX(translateX: Int, position: Int) {
        ObjectAnimator.ofFloat(this, "translationX", translateX.toFloat()).apply {
            duration = 400L
            // Delay grows 100 ms per position, e.g. position 3 starts after 300 ms, so cards move
            // one after another.
            startDelay = (position * 100).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }

    fun setCardBackgroundLayoutParams(width: Int, height: Int) {
        // Unqualified LayoutParams here is RelativeLayout.LayoutParams, inherited through the
        // superclass.
        val cardImageView = findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image)
        (cardImageView).layoutParams = LayoutParams(width, height)
    }

    fun setCustomLayoutParams(width: Int, height: Int) {
        layoutParams = LayoutParams(width, height)
    }
}
