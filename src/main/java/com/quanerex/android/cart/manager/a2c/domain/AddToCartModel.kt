package com.quanerex.android.cart.manager.a2c.domain

import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.definitions.CartDefinition
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartAccessibility
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartButtonData
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartPreloadedValue
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartTrack
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonHierarchy
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartSize
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartState

/**
 * Data object that represents the Add to cart model.
 *
 * @param size The current size used.
 * @param state The current state used.
 * @param quantity The quantity.
 * @param displayQuantity The quantity that is displayed.
 * @param selectedQuantity The quantity selected.
 * @param parentId The parent id.
 * @param familyId The family id.
 * @param maxQuantity The max quantity allowed.
 * @param minQuantity The min quantity allowed.
 * @param complementaryText The complementary text.
 * @param delay The delay.
 * @param preloadedValues The preloaded values.
 * @param components The components of the Add to cart.
 * @param events The events attached to the Add to cart.
 * @param accessibility The accessibility text.
 * @param itemId The item id.
 * @param tracks The tracks.
 * @param caption The caption.
 * @param preAction The preAction.
 * @param accessibilityInfo Information for accessibility actions.
 */
data class AddToCartModel(
    val size: AddToCartSize = AddToCartDefaults.DEFAULT_SIZE,
    val state: AddToCartState = AddToCartDefaults.DEFAULT_STATE,
    val quantity: Int = 0,
    val displayQuantity: Int = 0,
    val selectedQuantity: Int? = null,
    val parentId: String? = null,
    val familyId: String? = null,
    val maxQuantity: Int = 15,
    val minQuantity: Int = 1,
    val complementaryText: String? = null,
    val delay: Long = 0L,
    val preloadedValues: List<AddToCartPreloadedValue>? = null,
    val components: List<AddToCartDefinition> =
        listOf(
            AddToCartButtonData(
                hierarchy = AddToCartButtonHierarchy.LOUD,
                action = AddToCartAction.ADD,
                style = AddToCartButtonStyle.RECTANGULAR,
                icon = null,
                text = null
            )
        ),
    val events: List<CartDefinition> = emptyList(),
    val accessibility: String? = null,
    val itemId: String? = null,
    val tracks: AddToCartTrack? = null,
    val caption: String? = null,
    val preAction: CartDefinition? = null,
    val accessibilityInfo: AddToCartAccessibility? = null
)
