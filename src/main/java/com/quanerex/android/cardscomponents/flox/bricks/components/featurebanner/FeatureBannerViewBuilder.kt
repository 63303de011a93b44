/*
 * Inflates and binds a feature-banner brick for the Flox engine. build inflates the banner layout,
 * and bind looks up ids inside that inflated view, so build must run first. bind fills the title,
 * description and image from the brick's FeatureBannerData and applies margins to the inner card
 * container. It then builds each nested bottom brick through flox and appends the resulting views
 * to the bottom container. The number of bottom bricks picks the image size and the container
 * orientation, and with exactly one brick the title, image and description are re-linked in the
 * ConstraintLayout. As an OdrListener, the class checks the error message and does nothing on
 * completion.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.featurebanner

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.perf.config.u
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.components.banner.FeatureBannerView
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class FeatureBannerViewBuilder : BrickViewBuilder, OdrListener {

    override fun build(flox: Flox): View ?{
        // Both build overloads end here. The layout is inflated with a null parent, so the view is
        // returned unattached.
        return u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_feature_banner_flox, null)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        // The brick is ignored here. Every banner starts from the same layout, and only bind reads
        // brick data.
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val banner = view.findViewById<FeatureBannerView>(CardsComponentsIds.banner)
        // When data is null the inflated layout is left as is. Non-null data of another type
        // throws ClassCastException at this cast.
        val data = brick.data as FeatureBannerData?

        data?.let {
            banner.setTitle(data.title)
            banner.setDescription(data.description)
            banner.setOdrImage(data.image)

            val container = banner.findViewById<View>(CardsComponentsIds.cardViewContainer)
            // Margins go on the card container found inside the banner, not on the banner root.
            MarginUtils.applyMargins(container, data.margins, Margins(16, 16, 16, 16))

            // When bottomBricks is null, no bricks are built and the image keeps its inflated
            // width and height.
            data.bottomBricks?.let { bricksList ->

                bricksList.map { brick ->
                    flox.buildBrick(brick)
                }.filterNotNull().forEach { view ->
                    with(bricksList.count()) {
                        // This block runs once for each view that flox.buildBrick returned
                        // non-null. The receiver, though, is the size of the whole bottomBricks
                        // list, which counts entries that built to null. Example: three bricks
                        // where one builds to null add two views, yet each pass takes the else
                        // branch with a count of 3.
                        val bottomContainer =
                            banner.findViewById<LinearLayout>(CardsComponentsIds.bottomContainer)
                        val imgFeatureBanner =
                            banner.findViewById<ImageView>(CardsComponentsIds.imgFeatureBanner)
                        val params = imgFeatureBanner
                            .layoutParams

                        // A single bottom brick gets a larger image and the texts are re-anchored around it
                        if (this == 1) {
                            // 64 dp, converted to pixels for the screen density, is double the 32
                            // dp used when there are several bricks.
                            params.width = dpToPxByDensity(FEATURE_BANNER_BUTTON_SIZE)
                            params.height = dpToPxByDensity(FEATURE_BANNER_BUTTON_SIZE)
                            bottomContainer.orientation = LinearLayout.VERTICAL

                            val constraintBanner =
                                banner.findViewById<ConstraintLayout>(CardsComponentsIds.constraintBanner)
                            val constraintSet =
                                u.e(constraintBanner)
                            constraintSet.h(CardsComponentsIds.tvFeatureBannerTitle, ConstraintSet.BOTTOM)
                            constraintSet.h(CardsComponentsIds.tvFeatureBannerTitle, ConstraintSet.START)
                            constraintSet.h(CardsComponentsIds.tvFeatureBannerTitle, ConstraintSet.END)
                            constraintSet.l(
                                CardsComponentsIds.tvFeatureBannerTitle,
                                ConstraintSet.BOTTOM,
                                CardsComponentsIds.imgFeatureBanner,
                                ConstraintSet.TOP,
                                dpToPxByDensity(16)
                            )
                            constraintSet.l(
                                CardsComponentsIds.tvFeatureBannerTitle,
                                ConstraintSet.START,
                                CardsComponentsIds.imgFeatureBanner,
                                ConstraintSet.START,
                                dpToPxByDensity(8)
                            )
                            constraintSet.k(
                                CardsComponentsIds.tvFeatureBannerTitle,
                                ConstraintSet.END,
                                CardsComponentsIds.tvFeatureBannerDescription,
                                ConstraintSet.END
                            )

                            constraintSet.h(CardsComponentsIds.imgFeatureBanner, ConstraintSet.TOP)
                            // This pairs with the title-to-image call above: the title's BOTTOM is
                            // given the image's TOP, and the image's TOP is given the title's
                            // BOTTOM, each with 16 dp.
                            constraintSet.l(
                                CardsComponentsIds.imgFeatureBanner,
                                ConstraintSet.TOP,
                                CardsComponentsIds.tvFeatureBannerTitle,
                                ConstraintSet.BOTTOM,
                                dpToPxByDensity(16)
                            )
                            constraintSet.h(CardsComponentsIds.tvFeatureBannerDescription, ConstraintSet.TOP)
                            // The description's TOP is also given the title's BOTTOM at 16 dp.
                            // Further down, its START is given the image's END.
                            constraintSet.l(
                                CardsComponentsIds.tvFeatureBannerDescription,
                                ConstraintSet.TOP,
                                CardsComponentsIds.tvFeatureBannerTitle,
                                ConstraintSet.BOTTOM,
                                dpToPxByDensity(16)
                            )
                            constraintSet.h(CardsComponentsIds.tvFeatureBannerDescription, ConstraintSet.BOTTOM)
                            constraintSet.k(
                                CardsComponentsIds.tvFeatureBannerDescription,
                                ConstraintSet.BOTTOM,
                                CardsComponentsIds.imgFeatureBanner,
                                ConstraintSet.BOTTOM
                            )
                            constraintSet.l(
                                CardsComponentsIds.tvFeatureBannerDescription,
                                ConstraintSet.START,
                                CardsComponentsIds.imgFeatureBanner,
                                ConstraintSet.END,
                                dpToPxByDensity(16)
                            )
                            // b receives the same ConstraintLayout after all the calls. Because
                            // this branch needs a count of 1, it runs at most once per bind.
                            constraintSet.b(constraintBanner)
                        } else {
                            // This branch serves counts of two or more. A count of 0 never reaches
                            // it, because forEach then has no views to visit.
                            params.width = dpToPxByDensity(FEATURE_BANNER_BUTTONS_SIZE)
                            params.height = dpToPxByDensity(FEATURE_BANNER_BUTTONS_SIZE)
                            bottomContainer.orientation = LinearLayout.HORIZONTAL
                        }

                        // The params are written back in both branches so the new width and height
                        // take effect.
                        imgFeatureBanner.layoutParams = params
                        // Views are appended in bottomBricks order. bind does not remove children
                        // already in bottomContainer.
                        bottomContainer.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Only the message goes to checkNotNull. The throwable is not passed on.
     */
    override fun onError(message: String?, throwable: Throwable?) {
        // A null message throws IllegalStateException. Any other message returns with no effect.
        checkNotNull(message)
    }

    override fun onComplete() {
    }

    companion object {
        /**
         * Both sizes are in dp and go through dpToPxByDensity before use: 64 for one bottom brick
         * and 32 for more.
         */
        private const val FEATURE_BANNER_BUTTON_SIZE = 64
        private const val FEATURE_BANNER_BUTTONS_SIZE = 32
    }
}
