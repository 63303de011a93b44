/*
 * Renders a label on a rounded background and fills its placeholders from a list of typed values.
 * setMelicoin makes the view visible, sets the label, then walks the values in order. An "icon"
 * entry builds an image span for its key from a drawable found by name. A "text" entry replaces a
 * braced key with its value. The whole text is then annotated, tinted and styled, and a missing
 * label, icon resource or text value hides the view.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views.custom

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quanerex.android.rcm.components.utils.ColorUtils
import com.quanerex.android.rcm.components.utils.MapViewModel
import com.quanerex.android.rcm.components.utils.setFontSize
import com.quanerex.android.rcm.recommendations.model.dto.HighlightMelicoin
import com.quanerex.android.rcm.recommendations.model.dto.MeliCoinValues
import java.util.Locale

internal class HighlightMelicoinView(context: Context, attrs: AttributeSet? = null) :
    RoundedBgTextView(context, attrs) {
    /**
     * Method to binding text to image elements.
     * This method targets to check what type of value are coming, and apply correctly for each case.
     */
    internal fun setMelicoin(melicoin: HighlightMelicoin?) {
        // Visibility is reset on every call so that an earlier hide does not persist; later
        // failures hide the view again but processing continues.
        isVisible = true
        val label = melicoin?.label
        if (melicoin != null && label != null) {
            this.text = label
            melicoin.values?.let {
                val iterator = it.iterator()
                if (iterator != null) {
                    for (content: MeliCoinValues in iterator) {
                        // The type is lowercased with Locale.ROOT so "ICON" also matches; entries
                        // of any other type are skipped.
                        when (content.type?.lowercase(Locale.ROOT)) {
                            "icon" -> {
                                // handle icon
                                val key = content.key
                                val value = content.value
                                // Starts from the current text, so when any lookup fails the text
                                // is reassigned unchanged.
                                var spannableString = SpannableString(this.text)
                                // Compound drawables are cleared on each icon entry, before it is
                                // known whether the icon resolves.
                                this.setCompoundDrawables(null, null, null, null)
                                if (value != null && value.isNotEmpty()) {
                                    val valueVerified = MapViewModel.getDrawableName(value)
                                    val resourceId =
                                        resources.getIdentifier(valueVerified, "drawable", context.packageName)
                                    if (resourceId != 0) {
                                        val iconDrawable = ContextCompat.getDrawable(context, resourceId)
                                        if (iconDrawable != null) {
                                            if (key != null) {
                                                // The span for key is built from this view and the
                                                // drawable, and the result becomes the view's text.
                                                spannableString = MapViewModel.createImageSpannable(
                                                    this,
                                                    key,
                                                    iconDrawable,
                                                    null,
                                                    null,
                                                    null
                                                )
                                            } else {
                                                isVisible = false
                                            }
                                        } else {
                                            isVisible = false
                                        }
                                    } else {
                                        isVisible = false
                                    }
                                } else {
                                    isVisible = false
                                }
                                this.text = spannableString
                            }
                            "text" -> {
                                // handle text
                                val key = content.key
                                val value = content.value
                                val valueKey = key ?: ""
                                if (value.isNullOrBlank()) {
                                    isVisible = false
                                } else {
                                    // A key without a leading "{" is wrapped in braces: key
                                    // "amount" with value "50" turns "Earn {amount}" into "Earn
                                    // 50", and a key "{amount}" is used as it is.
                                    val replacedText =
                                        if (key != null && !key.startsWith("{")) "{$valueKey}" else valueKey
                                    // The text is flattened with toString before replacing, so
                                    // spans added by an earlier icon entry do not survive a later
                                    // text entry; the order of values matters.
                                    val spannableString = SpannableString(this.text.toString().replace(replacedText, value))
                                    this.text = spannableString
                                }
                            }
                        }
                    }
                }
            }
            val spannableString = SpannableString(this.text)
            val annotation = Annotation("span", "rounded")
            // Marks the full text with an annotation whose key is span and whose value is rounded.
            spannableString.setSpan(annotation, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableString
            val textLayout = layout
            textLayout.let {
                gravity = Gravity.CENTER_VERTICAL
            }

            // A malformed color string makes Color.parseColor throw; validStyle records whether a
            // background tint was applied.
            val backgroundColor = melicoin.styles?.backgroundColor?.let { Color.parseColor(it) }
            if (backgroundColor != null) {
                drawableWrapper?.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
                validStyle = true
            } else {
                validStyle = false
            }

            val meliCoinFontColor = melicoin.styles?.color

            setTextColor(
                if (meliCoinFontColor == null) {
                    // Without a font color, the theme's andes_white attribute is used.
                    ColorUtils.getColorFromTheme(
                        context,
                        com.quanerex.android.andesui.R.attr.andes_white
                    )
                } else {
                    Color.parseColor(meliCoinFontColor)
                }
            )
            // The font size is passed on as given, including null.
            setFontSize(melicoin.styles?.fontSize)
        } else {
            // A null melicoin or a null label hides the view without changing its text.
            isVisible = false
        }
    }
}
