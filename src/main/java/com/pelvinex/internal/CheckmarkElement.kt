/*
 * A vertical layout inflates checkmark_layer into itself, keeps its tick image, spacer and label,
 * and starts hidden. applyConfig tints the tick and label with the foreground colour and picks the
 * translation for config.code. It sets the label from config.option mapped through that
 * translation's labels, swaps in a bundled font when the translation names a known one, and splits
 * width between spacer and label by language.
 */
package com.pelvinex.internal

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.pelvinex.R

class CheckmarkElement(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs),
        ConfigurableView {

    private val tickImage: ImageView
    private val spaceView: View
    private val textView: TextView

    override fun applyConfig(config: ElementConfig) {
        val colorList = ColorStateList.valueOf(config.foregroundColor)
        tickImage.imageTintList = colorList
        textView.setTextColor(config.foregroundColor)

        // Falls back to English when there is no translation for the code
        val translationsByCode = config.translations.translationsByCode
        // Throws NullPointerException when neither config.code nor "en" has an entry, so every
        // translations map must contain "en".
        val translation = translationsByCode[config.code] ?: translationsByCode["en"]!!
        textView.text = config.option.mapValue(translation.labels)

        val fontName = translation.fontName
        val fontResource = fontResources[fontName]
        // An unknown font name keeps whatever typeface the label already has, including one set by
        // an earlier call.
        if (fontResource != null) {
            textView.typeface = ResourcesCompat.g(context, fontResource)
        }

        // Arabic gets a narrower space and a wider text column
        if (config.code == "ar") {
            (spaceView.layoutParams as LinearLayout.LayoutParams).weight = 6f
            (textView.layoutParams as LinearLayout.LayoutParams).weight = 60f
        } else {
            (spaceView.layoutParams as LinearLayout.LayoutParams).weight = 20f
            (textView.layoutParams as LinearLayout.LayoutParams).weight = 46f
        }
    }

    /**
     * Keys are the font names a translation may give, each mapped to a bundled font resource.
     */
    private val fontResources: Map<String, Int> = mapOf(
            "noto_sans_arabic" to R.font.noto_sans_arabic,
            "noto_sans_georgian" to R.font.noto_sans_georgian,
            "noto_sans_hebrew" to R.font.noto_sans_hebrew,
            "noto_sans_japanese" to R.font.noto_sans_japanese,
            "noto_sans_khmer" to R.font.noto_sans_khmer,
            "noto_sans_korean" to R.font.noto_sans_korean,
            "noto_sans_simplified_chinese" to R.font.noto_sans_simplified_chinese,
            "noto_sans_thai" to R.font.noto_sans_thai,
            "noto_sans_traditional_chinese" to R.font.noto_sans_traditional_chinese,
            "visa_font" to R.font.visa_font
    )

    init {
        // With attachToRoot true the inflated views become children of this element and inflate
        // returns this element, so the lookups below search its own children.
        val layout =
                LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.checkmark_layer,
                                this,
                                true
                        )

        tickImage = layout.findViewById(R.id.checkmark_tick)
        spaceView = layout.findViewById(R.id.checkmark_space)
        textView = layout.findViewById(R.id.checkmark_text)

        val topSpace =
                layout.findViewById<Space>(
                        R.id.checkmark_top_spacer
                )

        val bottomSpace =
                layout.findViewById<Space>(
                        R.id.checkmark_bottom_spacer
                )

        TextViewCompat.d(
                textView,
                1,
                2048,
                1,
                TypedValue.COMPLEX_UNIT_DIP
        )

        orientation = VERTICAL
        // The element is hidden and takes no space until a caller changes its visibility, which
        // this class never does.
        visibility = View.GONE
    }
}
