/*
 * Inflates the cart skeleton layout into itself and gathers its placeholder views into four lists:
 * item, divider, shipping and price box. The companion holds the id arrays that drive those
 * lookups. Its startAnimations gives every view in a list the same skeleton animation, so callers
 * can start each group separately. They can also stagger the groups with an offset.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.skeleton

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cart.layout.AnimResources
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.LayoutIds

class CartSkeletonLayout(context: Context) : ConstraintLayout(context, null) {

    init {
        // The property initializers below look views up in this layout, so this block must stay
        // above them: Kotlin runs init blocks and property initializers in declaration order.
        inflate(context, LayoutIds.cart_skeleton, this)
    }

    /**
     * Each list keeps the order of its id array, so itemViews has eight entries, dividerViews
     * three, shippingViews two and priceBoxViews five.
     */
    val itemViews = findViewsByIds(itemSkeletonIds)
    val dividerViews = findViewsByIds(dividerSkeletonIds)
    val shippingViews = findViewsByIds(shippingSkeletonIds)
    val priceBoxViews = findViewsByIds(priceBoxSkeletonIds)
    var ready = true

    companion object {
        val itemSkeletonIds = intArrayOf(
            CartViewIds.cart_item_picture_skeleton,
            CartViewIds.cart_item_title_skeleton,
            CartViewIds.cart_item_subtitle_skeleton,
            CartViewIds.cart_item_text_skeleton,
            CartViewIds.cart_item_quantity_container_background_skeleton,
            CartViewIds.cart_item_quantity_counter_skeleton,
            CartViewIds.cart_item_quantity_container_skeleton,
            CartViewIds.cart_item_quantity_arrow_skeleton
        )

        val dividerSkeletonIds = intArrayOf(
            CartViewIds.cart_item_divider_skeleton,
            CartViewIds.cart_item_delete_button_skeleton,
            CartViewIds.cart_skeleton_group_one_holder
        )

        val shippingSkeletonIds = intArrayOf(
            CartViewIds.cart_item_shipping_label_skeleton,
            CartViewIds.cart_item_shipping_value_skeleton
        )

        val priceBoxSkeletonIds = intArrayOf(
            CartViewIds.cart_pricebox_divider_skeleton,
            CartViewIds.cart_item_pricebox_total_label_skeleton,
            CartViewIds.cart_item_pricebox_total_price_skeleton,
            CartViewIds.cart_continue_button_skeleton,
            CartViewIds.cart_skeleton_group_two_holder
        )

        /**
         * Every view gets its own freshly loaded Animation instance, so views never share one
         * animation object.
         */
        fun startAnimations(
            views: ArrayList<View>,
            offset: Long = 0L,
            listener: Animation.AnimationListener? = null
        ) {
            views.forEach { view ->
                val animation = AnimationUtils.loadAnimation(view.context, AnimResources.cart_skeleton_animation)
                // All views in the call share one offset, so they start together; staggering two
                // groups means calling this twice, for example with 0 and then 200.
                animation.startOffset = offset
                if (listener != null) {
                    // The same listener is attached to every per-view animation, so its callbacks
                    // run once for each view rather than once per call.
                    animation.setAnimationListener(listener)
                }
                view.startAnimation(animation)
            }
        }
    }

    /**
     * Looks up each id in order within this layout's inflated children.
     */
    private fun findViewsByIds(ids: IntArray): ArrayList<View> {
        val result = ArrayList<View>()

        ids.forEach {
            result.add(findViewById(it))
        }

        return result
    }
}
