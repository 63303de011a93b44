/*
 * A composite separator view inflates its own layout into itself and exposes properties whose
 * setters push each new value straight into a child view. Child views are looked up lazily and
 * cached on first access, so every setter relies on the layout having been inflated first, which
 * the init block does before it touches any property. The initial property values are stored
 * without running their setters, and only backgroundColor is re-applied during init.
 */
package com.quanerex.android.credit_card.upgrade.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credit_card.upgrade.R
import com.quanerex.android.credit_card.upgrade.utils.TextAlignment
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName

class SeparatorDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy runs findViewById once and keeps the result, so a lookup made before inflation
     * would keep a null for good.
     */
    private val containerLazy = lazy { this.findViewById<ConstraintLayout>(R.id.separator_container) }
    private val imageViewLazy = lazy { this.findViewById<ImageView>(R.id.image_section) }
    private val titleTextLazy = lazy { this.findViewById<TextView>(R.id.title) }
    private val disclaimerTextLazy = lazy { this.findViewById<TextView>(R.id.disclaimer) }
    private val buttonViewLazy = lazy { this.findViewById<AndesButton>(R.id.separator_container_button) }

    private val container by containerLazy
    private val imageView by imageViewLazy
    private val titleText by titleTextLazy
    private val disclaimerText by disclaimerTextLazy
    private val buttonView by buttonViewLazy

    var backgroundColor: String = ""
        set(value) {
            field = value
            i6.B(container, value)
        }

    var title: String? = ""
        set(value) {
            field = value
            i6.D(this.titleText, value)
        }

    var disclaimer: String? = ""
        set(value) {
            field = value
            i6.D(this.disclaimerText, value)
        }

    var buttonText: String? = ""
        set(value) {
            field = value
            i6.y(value, buttonView)
        }

    var buttonEnabled = true
        set(value) {
            field = value
            this.isEnabled = value
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView.hierarchy = value
        }

    var image: String? = ""
        set(value) {
            field = value
            imageView.setBackgroundColorByName(value.toString())
        }

    var alignment: String? = ""
        set(value) {
            field = value
            // Falls back to centered text when no alignment matches
            disclaimerText.gravity =
                TextAlignment.values().find {
                    // Matching ignores case, so "center" finds CENTER; a null value compares null
                    // against every name, matches none and falls through to the default.
                    it.name == value?.toUpperCase()
                }?.setAlignment() ?: TextAlignment.CENTER.setAlignment()
        }

    fun setDisclaimerBackground(drawableColor: String?) {

        // A null or empty string uses the secondary background theme color; otherwise
        // Color.parseColor must accept the text, for example "#FF0000", or it throws
        // IllegalArgumentException.
        val color = if (drawableColor.isNullOrEmpty()) {
            ContextCompat.getColor(
                context,
                com.quanerex.android.credits.ui_components.components.R.color.andes_bg_color_secondary
            )
        } else Color.parseColor(drawableColor)

        val drawable =
            ContextCompat.getDrawable(context, R.drawable.credit_card_upgrade_disclaimer_shape) as GradientDrawable

        drawable.setColor(color)
        disclaimerText.background = drawable
    }

    fun setButtonEvent(event: () -> Unit) {
        // Each call replaces the previous click listener, so only the last event passed is ever
        // invoked.
        buttonView.setOnClickListener { event() }
    }

    init {
        // Inflation has to come first because the property setter on the next line resolves the
        // lazy container lookup.
        View.inflate(context, R.layout.credit_card_upgrade_separator_with_disclaimer_layout, this)
        backgroundColor = ""
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
