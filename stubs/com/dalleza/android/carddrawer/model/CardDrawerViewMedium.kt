// Stand-in for the card-drawer library's medium card view (the library is not served): a view
// that draws a card from its configuration (`s`), with the holder's name and number, a text colour
// and an optional bottom label (`setBottomLabel`, shown by `v`). Plain: it keeps what it is given,
// paints the card's background colour and images, and draws no card art. Members are the ones the
// card list calls.
package com.dalleza.android.carddrawer.model

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

open class CardDrawerViewMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The holder's name and the (masked) number drawn on the card. */
    class Card {
        var name: String? = null
        var number: String? = null
    }

    val card = Card()
    var source: l? = null
        private set
    var behaviour: Int = 0
    var isArrowEnabled: Boolean = false
    var internalPadding: Int = 0
        set(value) {
            field = value
            setPadding(value, value, value, value)
        }
    var fontType: String? = null
        private set
    var textColor: Int? = null
        private set
    var bottomLabel: Label? = null
        private set
    var isBottomLabelShown: Boolean = false
        private set

    private val bankImage = ImageView(context)
    private val logoImage = ImageView(context)
    private val overlayImage = ImageView(context)

    init {
        addView(overlayImage)
        addView(bankImage)
        addView(logoImage)
    }

    /** Shows the card described by [source]. */
    fun s(source: l) {
        this.source = source
        setBackgroundColor(source.cardBackgroundColor)
        source.setOverlayImage(overlayImage)
        source.setBankImage(bankImage)
        source.setCardLogoImage(logoImage)
    }

    fun setCardTextColor(fontType: String, color: Int) {
        this.fontType = fontType
        this.textColor = color
    }

    fun setBottomLabel(label: Label) {
        bottomLabel = label
    }

    /** Shows the bottom label set before. */
    fun v() {
        isBottomLabelShown = bottomLabel != null
    }
}
