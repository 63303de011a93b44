/*
 * Builds and binds a loading brick. `build` inflates the loading layout, and `bind` fills it from
 * `LoadingBrickData`: HTML title and description, then either an indeterminate spinner or a canvas
 * animation or ODR image. `bind` must follow `build`, since every step looks views up by id in
 * that inflated layout. `showSpinner` and `showLottie` toggle the spinner and animation view in
 * opposite directions. Non-fullscreen data then shrinks the containers to content height and sets
 * margins on the animation view.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class LoadingBrickViewBuilder : BrickViewBuilder {
    /**
     * Inflates with a null parent, so the root gets no parent-derived layout params here;
     * non-fullscreen sizing is set later in `applyNonFullScreenSettings`.
     */
    override fun build(flox: Flox): View = u.d(flox, "flox").inflate(R.layout.cards_components_loading_component, null)

    /**
     * The brick is ignored, so every brick gets the same fresh layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        flox.safeActivity?.supportActionBar?.h()

        // Null data ends `bind` here, leaving the layout's inflated visibility. Non-null data of
        // another type throws from the cast.
        val loadingBrickData = brick.data as LoadingBrickData? ?: return

        with(view) {
            val title = findViewById<AndesTextView>(R.id.tvTitle)
            // Title HTML is rendered as styled text, and an empty title hides the view so no blank
            // gap remains.
            t4.l(title, HtmlCompat.fromHtml(loadingBrickData.title, 0))
            title.isVisible = loadingBrickData.title.isNotEmpty()

            val description = findViewById<AndesTextView>(R.id.tvDescription)
            t4.l(description, HtmlCompat.fromHtml(loadingBrickData.description, 0))
            description.isVisible = loadingBrickData.description.isNotEmpty()

            // `animation` doubles as the selector: null or "spinner" shows the spinner, while any
            // other value reaches `showLottie`, where the ODR branch uses it as the resource key.
            when (loadingBrickData.animation) {
                SPINNER, null -> showSpinner(this)
                else -> showLottie(this, loadingBrickData)
            }

            // Fullscreen data keeps the layout's inflated params and margins.
            if (!loadingBrickData.isFullscreen) applyNonFullScreenSettings(this, loadingBrickData.margins)
        }
    }

    /**
     * Hides the spinner and shows the animation view with looping taken from `repeatAnimation`. It
     * then dispatches on `source` and, for ODR, on `resourceType`.
     */
    private fun showLottie(view: View, data: LoadingBrickData) {
        with(view) {
            findViewById<AndesProgressIndicatorIndeterminate>(R.id.spinnerLoading).isVisible = false
            val animationView: CanvasAnimationView = findViewById(R.id.everestAnimationView)
            animationView.apply {
                isVisible = true
                setLoopAnimation(data.repeatAnimation)
                when (data.source) {
                    SourceType.ODR -> when (data.resourceType) {
                        ResourceType.LOTTIE -> {
                            setAnimationSource(CanvasResource.Odr(data.animation!!))
                            playAnimation()
                        }

                        // The image view is searched from the root view. If it isn't found, `let`
                        // is skipped and the animation view stays visible with no source set.
                        ResourceType.IMAGE -> rootView.findViewById<ImageView>(R.id.everestImageView)?.let {
                            it.isVisible = true
                            this.isVisible = false
                            OdrIconLoader.loadIcon(it, OdrListener(), data.animation!!)
                        }
                    }

                    SourceType.LOCAL -> {
                        // LOCAL takes its file from `localAnimationName`, not from `animation`.
                        setAnimationSource(CanvasResource.LocalFile(data.localAnimationName))
                        playAnimation()
                    }

                    SourceType.FTP -> {}
                }
            }
        }
    }

    private fun showSpinner(view: View) {
        with(view) {
            findViewById<CanvasAnimationView>(R.id.everestAnimationView).isVisible = false
            findViewById<AndesProgressIndicatorIndeterminate>(R.id.spinnerLoading).isVisible = true
        }
    }

    private fun applyNonFullScreenSettings(view: View, margins: Margins?) {
        // A single params instance with MATCH_PARENT width and WRAP_CONTENT height is assigned to
        // both containers.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        with(view) {
            findViewById<ConstraintLayout>(R.id.clContainerLoadingAnimation).layoutParams =
                layoutParams
            findViewById<ConstraintLayout>(R.id.clParentContainerLoadingAnimation).layoutParams =
                layoutParams
        }
        val animation = view.findViewById<CanvasAnimationView>(R.id.everestAnimationView)
        // Margins go to `applyMargins` in left, right, top, bottom order.
        if (margins != null) {
            MarginUtils.applyMargins(
                animation,
                margins.left,
                margins.right,
                margins.top,
                margins.bottom,
                ConstraintLayout::class
            )
        } else {
            // Without configured margins only a zero top margin is applied
            MarginUtils.applyMargins(animation, null, null, dpToPxByDensity(0), null, ConstraintLayout::class)
        }
    }

    companion object {
        /**
         * Compared against `LoadingBrickData.animation` in `bind`.
         */
        private const val SPINNER = "spinner"
    }
}
