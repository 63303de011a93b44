/*
 * Binds a landing item into the landing view held by a recycled row. When the item has no title
 * text, the switcher shows its empty state. Otherwise the item is stored on the presenter, and the
 * title, support text, an animation or image, and a row of pill buttons are filled in. Pill
 * buttons are rebuilt on every bind and linked to the flow helper by id. Finally the combined
 * title and support text becomes the accessibility description, and the holder's tap listener is
 * handed to the view.
 */
package com.quanerex.android.discounts.payers.home.view.items.landing

import android.util.Patterns
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.CarouselBinder
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.landing.LandingItem
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions

class LandingViewHolder(itemView: View) : ItemViewHolder(itemView) {
    /**
     * Looked up once per holder, so the layout inflated by the factory must contain this id or
     * construction throws.
     */
    private val landingView: LandingView = itemView.findViewById(PayersViewIds.discounts_payers_holder_landing_view)

    override val trackedView: View
        get() = landingView

    override fun bind(item: ItemModel) {
        // Any other item model type makes this cast throw ClassCastException.
        val landingItem = item as LandingItem?
        if (landingItem != null) {
            // Runs before the title check, so it applies to both the empty and the filled state.
            CarouselBinder.bind(landingItem, landingView)
            landingView.presenter.run {
                val landingMainText = landingItem.title
                val uiText = landingMainText?.text

                // A missing title, a title without text, or text of length zero all show child 1,
                // the empty state, and leave the presenter's model unchanged.
                if (landingMainText == null || uiText == null || uiText.isEmpty()) {
                    (view as LandingView).binding.landingSwitcher.displayedChild = 1
                } else {
                    model = landingItem
                    // The presenter's view is this LandingView, because LandingView builds its
                    // presenter with itself.
                    val targetView = view as LandingView

                    targetView.binding.run {
                        landingSwitcher.displayedChild = 0
                        // Keeps the first three children and removes the pills added by a previous bind
                        landingContainer.run {
                            // Example: after a bind that added two pills, the container has five
                            // children. The loop removes index 3 twice, leaving three.
                            while (childCount > 3) {
                                removeViewAt(3)
                            }
                        }

                        landingTitleText.apply {
                            visibility = View.VISIBLE
                            text = uiText
                            s3.e(this, this, landingMainText, targetView.semiBlackColor)
                        }

                        landingSupportText.run {
                            // A null support text hides the view with GONE so it takes no space.
                            val supportText = landingItem.supportText
                            if (supportText != null) {
                                visibility = View.VISIBLE
                                text = supportText.text
                                s3.e(this, this, supportText, targetView.semiBlackColor)
                            } else {
                                visibility = View.GONE
                            }
                        }

                        // The let yields Unit whenever a key exists, so the image branch after ?:
                        // runs only when the animation key is null. An empty key hides the
                        // animation view instead.
                        landingItem.animationKey?.let { animationKey ->
                            canvasAnimationView.run {
                                if (animationKey.isNotEmpty()) {
                                    loadCanvasLottieAnimation(
                                        if (Patterns.WEB_URL.matcher(animationKey).matches()) {
                                            CanvasResource.Url(animationKey)
                                        } else {
                                            CanvasResource.Odr(animationKey)
                                        },
                                        CanvasAnimationOptions().withLoopAnimation(true),
                                    )
                                    visibility = View.VISIBLE
                                } else {
                                    visibility = View.GONE
                                }
                            }
                        } ?: run {
                            landingItem.imageKey?.let { imageKey ->
                                landingImage.run {
                                    visibility = View.VISIBLE
                                    // Loads into landingImage with the same cache key prefix that
                                    // the last-viewed cards use.
                                    ImageLoader2.ImageRequest2().apply {
                                        imageContainer = this@run
                                        imageSource = imageKey
                                        cacheKeyPrefix = "discounts_payers_"
                                    }.load()
                                }
                            }
                        }

                        landingItem.pills?.run {
                            // Each pill becomes an AndesButton sized and ranked by the pills'
                            // shared style and appended after the three fixed children. Its id is
                            // collected for the flow.
                            val pillIds = content.map { pill ->
                                AndesButton(
                                    targetView.context,
                                    style.size,
                                    style.hierarchy,
                                    text = pill.text,
                                ).apply {
                                    // The click listener receives the pill, the button and the
                                    // landing view.
                                    setOnClickListener(ShareDeliveryClickListener(pill, this, targetView))
                                }.apply { landingContainer.addView(this) }.id
                            }.toIntArray()

                            landingFlow.run {
                                // The flow lays out exactly the buttons whose ids are listed here.
                                referencedIds = pillIds
                                visibility = View.VISIBLE
                            }
                        }

                        // Joins title and support text with a spaced dot. With title Save and
                        // support text 20% off, the description reads Save . 20% off.
                        view.setAccessibility("${landingMainText.text} . ${landingItem.supportText?.text}")
                    }
                }
            }

            // Assigned on every non-null bind, empty state included, which initializes the view's
            // lateinit field.
            landingView.tapListener = tapListener
        }
    }
}
