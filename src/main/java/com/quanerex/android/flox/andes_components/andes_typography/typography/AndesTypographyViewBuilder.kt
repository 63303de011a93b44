/*
 * Binds a Flox typography brick to an AndesTextView, rebuilding its look whenever the brick's live
 * data emits. build creates the bare view from the Flox activity, and bind observes the brick data
 * with that activity as lifecycle owner. On each emission the observer applies color, weight,
 * whole-text link, style, plain or HTML text, per-range links, bolds and colors, and link color
 * inversion, in that order. Later steps read the view's current text, so the order decides which
 * text their indices apply to.
 */
package com.quanerex.android.flox.andes_components.andes_typography.typography

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.flox.andes_components.andes_typography.ext.*
import com.quanerex.android.flox.andes_components.andes_typography.typography.model.AndesTypographyBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.FloxUtils
import java.util.Locale

class AndesTypographyViewBuilder : BrickViewBuilder {
    /**
     * Returns null when Flox has no activity, so no view exists to bind.
     */
    override fun build(flox: Flox): View? =
        flox.safeActivity?.let { AndesTextView(it, null) }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<Any?>) {
        // Both casts are unchecked assumptions: a view that is not an AndesTextView throws
        // ClassCastException, while the brick's generic type is not checked at runtime.
        val binding = TypographyBrickBinding(
            view as AndesTextView, brick as FloxBrick<AndesTypographyBrickData>, flox
        )
        // Without an activity nothing is observed, so the view keeps whatever it had before.
        binding.flox.safeActivity?.let { activity ->
            binding.brick.liveData?.observe(
                activity,
                TypographyBrickBinding.FunctionObserver({ data ->
                    with(binding) {

                        // If the activity is gone when color is applied, return@with abandons
                        // every remaining step of this emission, not only the color.
                        data.color?.let { color -> applyTextColor(view, color, flox.safeActivity ?: return@with) }
                        data.weight?.let { weight -> view.setFontWeight(weight.parseFontWeight()) }
                        // The single link spans 0 to the text length at this moment, which is the
                        // text from before this emission's text or richText is set further down.
                        data.link?.let { link ->
                            view.setBodyLinks(
                                AndesBodyLinks(
                                    listOf(
                                        com.quanerex.android.andesui.message.bodylinks.AndesBodyLink(
                                            0,
                                            view.text.length
                                        )
                                    ),
                                    { link.invoke(flox) }
                                )
                            )
                        }

                        // A style is set only when both size and type are present, and both are
                        // matched case-insensitively. An unknown type falls back to the same style
                        // as body s. An unknown size falls back to the s entry of its type, for
                        // example title with size "XXL" gets the title s style.
                        data.size?.let { size ->
                            data.type?.let { type ->
                                view.setStyle(
                                    when (type.lowercase(Locale.ROOT)) {
                                        "title" -> when (size.lowercase(Locale.ROOT)) {
                                            "l" -> AndesTextViewStyle.f.b
                                            "m" -> AndesTextViewStyle.g.b
                                            "s" -> AndesTextViewStyle.h.b
                                            "xl" -> AndesTextViewStyle.i.b
                                            "xs" -> AndesTextViewStyle.j.b
                                            else -> AndesTextViewStyle.h.b
                                        }

                                        "body" -> when (size.lowercase(Locale.ROOT)) {
                                            "l" -> AndesTextViewStyle.a.b
                                            "m" -> AndesTextViewStyle.b.b
                                            "s" -> AndesTextViewStyle.c.b
                                            "xs" -> AndesTextViewStyle.d.b
                                            else -> AndesTextViewStyle.c.b
                                        }

                                        else -> AndesTextViewStyle.c.b
                                    }
                                )
                            }
                        }

                        // When both text and richText are present, richText wins because it is
                        // assigned second.
                        data.text?.let { text -> view.text = text }
                        data.richText?.let { richText -> view.text = Html.fromHtml(richText) }
                        // Ranges are handled after the text is set, so their start and end offsets
                        // refer to the new text. A missing start or end becomes 0.
                        data.ranges?.let { ranges ->
                            val performEvent: (FloxEvent<*>) -> Unit = { flox.performEvent(it) }

                            // Ranges with a link become clickable body links
                            val linkRanges = ranges.filter { it.link != null }
                            // The callback's index points back into linkRanges. Order is kept
                            // because map builds the AndesBodyLink list in the same order. A range
                            // whose link has no onClick does nothing when clicked.
                            if (linkRanges.isNotEmpty()) {
                                view.setBodyLinks(
                                    AndesBodyLinks(
                                        linkRanges.map { range ->
                                            com.quanerex.android.andesui.message.bodylinks.AndesBodyLink(
                                                range.start ?: 0,
                                                range.end ?: 0
                                            )
                                        },
                                        { index -> linkRanges[index].link?.onClick?.let(performEvent) }
                                    )
                                )
                            }

                            // Only ranges with bold explicitly true are bolded. A null bold counts
                            // as false.
                            val boldRanges = ranges.filter { it.bold == true }
                            if (boldRanges.isNotEmpty()) {
                                view.setBodyBolds(
                                    com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds(
                                        boldRanges.map { range ->
                                            com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold(
                                                range.start ?: 0,
                                                range.end ?: 0
                                            )
                                        }
                                    )
                                )
                            }

                            // Colored ranges are applied as spans over the current text
                            val colorRanges = ranges.filter { it.color != null }
                            // The text is read again after links and bolds are set, so color spans
                            // are layered on whatever text those calls left in the view.
                            val currentText = view.text
                            // Empty text or no colored ranges leaves the text untouched.
                            if (!currentText.isNullOrEmpty() && colorRanges.isNotEmpty()) {
                                val builder = SpannableStringBuilder(currentText)
                                colorRanges.forEach { range ->
                                    val color = range.color?.let { FloxUtils.parseColor(flox.safeActivity, it) }
                                    // A color that FloxUtils cannot parse is skipped, and only
                                    // that range goes without color.
                                    if (color != null) {
                                        // INCLUSIVE_INCLUSIVE makes the span also cover text later
                                        // inserted at either edge of the range.
                                        builder.setSpan(
                                            ForegroundColorSpan(color),
                                            range.start ?: 0,
                                            range.end ?: 0,
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                        )
                                    }
                                }
                                // Assigning the builder replaces the view's text with a spanned
                                // copy that holds all the color spans at once.
                                view.text = builder
                            }
                        }

                        // Applied last, after all text changes, and only when the field is
                        // present.
                        data.linkColorInverted?.let { linkColorInverted ->
                            view.setLinkColorInverted(
                                linkColorInverted
                            )
                        }
                    }
                })
            )
        }
    }

    /**
     * The brick is ignored, so the view is the same as from build(flox), and all brick data is
     * applied later by bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<Any?>): View? {
        return build(flox)
    }
}
