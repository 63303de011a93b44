package com.quanerex.android.cardshome

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.quanerex.android.cardshome.utils.DynamicDrawableLoader
import com.quanerex.android.cardshome.utils.odr.OdrErrorListener
import com.quanerex.android.cardshome.utils.odr.OdrImageLoader
import com.quanerex.android.cardsbanking.cardshome.CardsHomeIds
import com.quanerex.android.cardsbanking.cardshome.CardsHomeLayouts

@SuppressLint("ViewConstructor")
class HomeCardView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), OdrErrorListener {

    private val animationHelper = CardsHomeConstants()

    /**
     * load the icon into the view.
     *
     * @param imageView the view where the icon will be loaded.
     * @param id the name of the icon.
     */
    fun loadIcon(imageView: ImageView, id: String) {
        // The bundled dynamic drawable is tried first. Only when it is null does the on-demand
        // loader fetch the icon, with this view reporting errors.
        val dynamicDrawable = DynamicDrawableLoader.loadDynamicDrawable(context, id)
        if (dynamicDrawable == null) {
            OdrImageLoader.loadIcon(id, this, imageView)
        } else {
            imageView.setImageDrawable(dynamicDrawable)
        }
    }

    // Load errors are ignored, so the image view keeps what it showed before.
    override fun onError(icon: String, error: Throwable?) { /* not needed here */ }

    /**
     * Animates the card horizontally to the given translation.
     *
     * @param translation horizontal translation of the card.
     * @param index position of the card in the list.
     */
    fun setAnimationTranslateX(translation: Int, index: Int) {
        val animation = ObjectAnimator.ofFloat(this, "translationX", translation.toFloat())
        animation.duration = 400
        // The delay is index × 100 ms, so cards animate one after another. Index 2 starts at 200
        // ms and finishes at 600 ms.
        animation.startDelay = (index * 100).toLong()
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
    }

    /**
     * Set the layout params of the card background image.
     *
     * @param widthLayout width of the card background image.
     * @param heightLayout height of the card background image.
     */
    fun setCardBackgroundLayoutParams(widthLayout: Int, heightLayout: Int) {
        val cardBackgroundImage = findViewById<RoundRectCornerImageView>(CardsHomeIds.wallet_home_background_card_image)
        // The new params replace any rules or margins the layout XML gave the background image;
        // only width and height remain.
        val param = RelativeLayout.LayoutParams(widthLayout, heightLayout)
        cardBackgroundImage.layoutParams = param
    }

    /**
     * Set the layout params to the card view.
     *
     * @param widthLayout width of the card view.
     * @param heightLayout height of the card view.
     */
    fun setCustomLayoutParams(widthLayout: Int, heightLayout: Int) {
        val param = RelativeLayout.LayoutParams(widthLayout, heightLayout)
        layoutParams = param
    }

    init {
        // The layout's children attach directly to this RelativeLayout. They must exist before the
        // setters above can look them up by id.
        inflate(context, CardsHomeLayouts.cards_home_custom_card_view, this)
    }
}
