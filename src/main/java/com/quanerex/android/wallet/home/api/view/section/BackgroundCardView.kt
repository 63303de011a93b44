/*
 * FrameLayout gradient container that wraps every child in a single rounded CardView. The
 * superclass constructor runs first and sets a gradient from its own styleable. This class then
 * reads its own colors and elevation, replaces that gradient, turns its padding into the card's
 * margins and attaches the card. From then on, the addView overloads and in-layout removals go to
 * the card, so inflated children end up inside it.
 */
package com.quanerex.android.wallet.home.api.view.section

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.quanerex.android.wallet.api.R

@SuppressLint("CustomViewStyleable")
internal class BackgroundCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : BackgroundLayout(context, attrs, defStyleAttr) {

    val cardView = CardView(context).apply {
        radius = resources.getDimension(
            R.dimen.wallet_api_section_layout_corner_radius)
        cardElevation = resources.getDimension(
            com.quanerex.android.andesui.R.dimen.andes_card_elevated_shadow)
        preventCornerOverlap = true
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.wallet_api_backgroundCardView)

        val colorStart = ta.getColor(
            R.styleable.wallet_api_backgroundCardView_wallet_api_startColor,
            Color.TRANSPARENT)
        val colorEnd = ta.getColor(
            R.styleable.wallet_api_backgroundCardView_wallet_api_endColor,
            Color.TRANSPARENT)
        val cardElevation =
            ta.getDimension(R.styleable.wallet_api_backgroundCardView_wallet_api_cardElevation,
                8f)

        // The padding is moved onto the card as margins and then zeroed, so the inset is not
        // applied twice.
        cardView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        setPadding(0, 0, 0, 0)
        setBackgroundColors(colorStart, colorEnd)
        // The attribute value, or 8px when the attribute is absent, replaces the elevation set in
        // the cardView initializer.
        setCardElevation(cardElevation)

        ta.recycle()
        super.addView(cardView)
    }

    override fun addView(child: View?) {
        if (child == cardView) {
            super.addView(child)
        } else {
            cardView.addView(child)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // ViewGroup's simpler addView overloads funnel into this one, so super.addView(cardView)
        // ends up here. This check lets the card itself reach the FrameLayout, while every other
        // child goes into the card.
        if (child == cardView) {
            super.addView(child, index, params)
        } else {
            cardView.addView(child, index, params)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child == cardView) {
            super.addView(child, params)
        } else {
            cardView.addView(child, params)
        }
    }

    override fun removeViewInLayout(view: View?) {
        cardView.removeViewInLayout(view)
    }

    override fun removeViewsInLayout(start: Int, count: Int) {
        cardView.removeViewsInLayout(start, count)
    }

    fun setCardElevation(elevation: Float) {
        cardView.cardElevation = elevation
    }
}
