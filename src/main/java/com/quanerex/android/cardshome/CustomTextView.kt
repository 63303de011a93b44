package com.quanerex.android.cardshome

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.cardsbanking.cardshome.CardsHomeColors
import com.quanerex.android.cardsbanking.cardshome.CardsHomeDimens
import com.quanerex.android.cardsbanking.cardshome.CardsHomeResourceIds
import com.quanerex.android.commons.logging.Log

/**
 * Custom TextView component, to comply with the font family and letter spacing
 * specifications, that posts a task to run once the text is set on the view.
 *
 * @constructor
 *
 * @param context Context where the component is going to be rendered.
 * @param attrs attribute set.
 * @param defStyleAttr default style attributes.
 */
class CustomTextView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr : Int = DEFAULT_VALUE)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    var cardPattern: IntArray? = null
    var cardIndex = 0

    init {
        try {
            // A missing font resource only logs a warning, and the default typeface is kept.
            typeface = ResourcesCompat.getFont(context, CardsHomeResourceIds.andes_font_regular)
        } catch (notFound: Resources.NotFoundException) {
            Log.logWarning(this)
        }

        letterSpacing = 0.1f
        setTextColor(context.resources.getColor(CardsHomeColors.andes_white, null))
        // Pixel units are used because getDimension already returns pixels; the default sp unit
        // would scale the size a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(CardsHomeDimens.cards_home_ui_fontsize_card_number))
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
        // Each setText queues its own DispatchRunnable. It runs later on the UI thread, not during
        // this call.
        post(DispatchRunnable(this))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
