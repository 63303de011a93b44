/*
 * Inflates a feature card layout and fills it from a FeatureBrickData: HTML content, an optional
 * title and secondary text, an image loaded by name, and a round colored image background with an
 * optional border. bind reads the brick data once and then styles each child view in a fixed
 * order. The shared applyTextStyle helper sets text style, gravity, color and margins on any of
 * the three text views, using defaults that bind supplies. The builder is also an OdrListener,
 * whose callbacks hold almost no logic.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.feature

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.google.firebase.perf.config.u
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickData
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class FeatureBrickBuilder : BrickViewBuilder, OdrListener {

    /**
     * Inflates with a null parent, so the view is created without layout params from a container
     * until the engine attaches it.
     */
    override fun build(flox: Flox): View {
        return u.d(flox, "flox")
            .inflate(CardsComponentsLayouts.cards_components_feature_component, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        // The brick is not used here; every brick gets the same layout, and its data is applied
        // later in bind.
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Binding stops with nothing changed when the activity is gone or the brick carries null
        // data.
        val safeActivity = flox.safeActivity ?: return
        val featureData = brick.data as FeatureBrickData? ?: return

        val featureContent = view.findViewById<AndesTextView>(CardsComponentsIds.featureContent)
        val featureTitle = view.findViewById<AndesTextView>(CardsComponentsIds.featureTitle)
        val container = view.findViewById<ConstraintLayout>(CardsComponentsIds.featureContainer)
        val secondaryText = view.findViewById<AndesTextView>(CardsComponentsIds.secondaryText)

        val padding32px = dpToPxByDensity(32)
        val padding16px = dpToPxByDensity(16)
        // All three defaults come from the same contentStyle.margin when it is set; for example
        // margin 8 gives 8dp on the left, right and top. Without it, the defaults are 16dp on the
        // left and 0 on the right and top.
        val defaultMarginLeft = featureData.contentStyle?.margin?.let { dpToPxByDensity(it) } ?: dpToPxByDensity(16)
        val defaultMarginRight = featureData.contentStyle?.margin?.let { dpToPxByDensity(it) } ?: dpToPxByDensity(0)
        val defaultMarginTop = featureData.contentStyle?.margin?.let { dpToPxByDensity(it) } ?: dpToPxByDensity(0)

        featureData.content?.let { t4.l(featureContent, HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
        view.findViewById<ImageView>(CardsComponentsIds.featureImage)?.let { imageView ->
            featureData.imageName?.let {
                Utils.loadDrawableByName(it, safeActivity, imageView)
            }
        }

        // The fill is an oval, so a square image container shows as a colored circle;
        // Color.parseColor throws on a string it cannot parse.
        featureData.imageBackgroundColor?.let { color ->
            val imageContainer: View? = view.findViewById(CardsComponentsIds.imageContainer)
            imageContainer?.let {
                val shape = ReflectionHelper.createGradientDrawable(GradientDrawable.OVAL)
                shape.setColor(Color.parseColor(color))
                it.background = shape
            }
        }

        // Runs after the fill step so that the 1px stroke is drawn on the oval background set
        // there when a fill color was given.
        featureData.borderColor?.let { color ->
            val imageContainer: View? = view.findViewById(CardsComponentsIds.imageContainer)
            imageContainer?.let {
                (it.background as GradientDrawable).setStroke(1, Color.parseColor(color))
            }
        }

        // Padding changes only when a margins object is present; each missing side then falls back
        // to 32dp horizontally and 16dp vertically.
        featureData.margins?.let { margins ->
            container.apply {
                setPadding(
                    margins.left?.let { dpToPxByDensity(it) } ?: padding32px,
                    margins.top?.let { dpToPxByDensity(it) } ?: padding16px,
                    margins.right?.let { dpToPxByDensity(it) } ?: padding32px,
                    margins.bottom?.let { dpToPxByDensity(it) } ?: padding16px
                )
            }
        }

        // Content styling uses the defaults computed above, so a contentStyle margin also drives
        // the content's left, right and top margins.
        featureData.contentStyle?.let {
            applyTextStyle(
                it,
                featureContent,
                defaultMarginLeft,
                defaultMarginRight,
                defaultMarginTop,
                flox
            )
        }

        // The title is made visible only when a title string exists, and its style is applied only
        // in that case, with a 16dp left default and 0 on the right and top.
        featureData.title?.let {
            featureTitle.visibility = View.VISIBLE
            t4.l(featureTitle, HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))

            featureData.titleStyle?.let { style ->
                applyTextStyle(
                    style,
                    featureTitle,
                    dpToPxByDensity(16),
                    0,
                    0,
                    flox
                )
            }
        }

        featureData.secondaryText?.let {
            secondaryText.visibility = View.VISIBLE

            val secondaryTextText = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val secondaryTextAccessibilityId = featureData.secondaryTextAccessibilityId

            secondaryText.apply {
                text = secondaryTextText
                // Uses the accessibility text when one is given, otherwise the parsed secondary
                // text itself.
                contentDescription =
                    secondaryTextAccessibilityId ?: secondaryTextText
            }


            // Re-anchors the content's bottom to the top of the secondary text so the two do not
            // overlap; this happens only when secondary text exists.
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)

            constraintSet.clear(
                featureContent.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                featureContent.id,
                ConstraintSet.BOTTOM,
                secondaryText.id,
                ConstraintSet.TOP
            )
            constraintSet.applyTo(container)
        }

        // Unlike the title style, this style is applied even when there is no secondary text.
        featureData.secondaryTextStyle?.let {
            applyTextStyle(
                it,
                secondaryText,
                defaultMarginLeft,
                defaultMarginRight,
                defaultMarginTop,
                flox
            )
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: String?, throwable: Throwable?) {
        // Throws IllegalStateException when the error message is null and otherwise does nothing.
        checkNotNull(e)
    }

    companion object {

        /**
         * Shared by all text views in bind; each default margin is used only for a side the style
         * data leaves unset.
         */
        fun applyTextStyle(
            data: ConfigurableTextBrickData,
            view: AndesTextView,
            defaultMarginLeft: Int,
            defaultMarginRight: Int,
            defaultMarginTop: Int,
            flox: Flox
        ) {
            // Text style is applied only while the activity is still available.
            data.style?.let { style ->
                flox.safeActivity?.let { Utils.applyTextStyle(view, style, it) }
            }
            // A missing alignment resets gravity to left, so a recycled view does not keep an
            // earlier alignment.
            data.alignment?.let { alignment ->
                view.gravity = Utils.parseGravity(alignment)
            } ?: view.apply {
                gravity = Utils.parseGravity("left")
            }

            data.textColor?.let {
                view.setTextColor(Color.parseColor(it))
            }

            // Assumes the text view sits in a parent whose layout params support margins; the cast
            // throws otherwise.
            val layoutParams: ViewGroup.MarginLayoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams

            // The top default is used for the bottom margin as well.
            data.margins?.let { margins ->
                layoutParams.setMargins(
                    margins.left?.let { dpToPxByDensity(it) } ?: defaultMarginLeft,
                    margins.top?.let { dpToPxByDensity(it) } ?: defaultMarginTop,
                    margins.right?.let { dpToPxByDensity(it) } ?: defaultMarginRight,
                    margins.bottom?.let { dpToPxByDensity(it) } ?: defaultMarginTop
                )
                // Setting the params again lets the view pick up the new margins.
                view.layoutParams = layoutParams
            } ?: layoutParams.setMargins(
                defaultMarginLeft,
                defaultMarginTop,
                defaultMarginRight,
                defaultMarginTop
            )
        }
    }
}
