/*
 * A rounded, pill-shaped label. It inflates the shared pill layout into itself and reads its
 * background color and text from XML attributes. It then paints a solid background with rounded
 * corners. setBackgroundColor and setText store the new value and redraw at once, and
 * updateBackground builds a new background each time from the stored color.
 */
package com.quanerex.android.cardform.presentation.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.cardform.R

class ScanningBasicPillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var text = ""
    @ColorInt
    private var backgroundColor = Color.TRANSPARENT
    /**
     * The lookup finds the view only after init has inflated the layout, and the first access is
     * in init after inflation.
     */
    private val pillText: TextView by lazy { findViewById(R.id.cardform_scanning_pill_text) }

    init {
        LayoutInflater.from(context).inflate(R.layout.cardform_scanning_pill_view, this, true)

        // The try/finally recycles the TypedArray even if reading an attribute throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardformScanningPillView)
        try {
            backgroundColor = typedArray
                .getColor(R.styleable.CardformScanningPillView_cardformPillBackgroundColor, backgroundColor)

            val text = typedArray.getString(R.styleable.CardformScanningPillView_cardformPillText)
            // If the text attribute is missing, the empty default is kept.
            this.text = text ?: this.text

        } finally {
            typedArray.recycle()
        }

        pillText.text = text
        updateBackground()
    }

    /**
     * Because this overrides View.setBackgroundColor, any caller gets the rounded drawable rather
     * than a plain square color.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateBackground()
    }

    fun setText(text: String){
        this.text = text
        pillText.text = this.text
    }

    fun updateBackground() {
        background = ReflectionHelper.createGradientDrawable(0).apply {
            setColor(backgroundColor)
            cornerRadius = resources.getDimension(R.dimen.cardform_scanning_pill_corner_radius)
        }
    }
}
