package com.dalleza.android.carddrawer.model.cardcoordinator

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.o3
import com.dalleza.android.carddrawer.model.CardBrand2
import com.dalleza.android.carddrawer.model.CardImageCallback

/**
 * CardImageCallback which is used by card coordinator load of card logo
 * @param coordinator CardCoordinator where the load process has begun
 * @param cardUi CardUi which needs resources to show
 * @param animate whether the card update should be animated or not
 */
class CardLoadCallback(
    private val coordinator: CardCoordinator,
    private val cardUi: CardBrand2,
    private val animate: Boolean
) :
    CardImageCallback {
    override fun onLoadStart() {
        // Loading state is cleared both at load start and on success, before anything else runs.
        coordinator.loadingState.clear()
        o3.a(coordinator.shapeView)
        // The card ui is applied when loading starts, not after the logo arrives, using the
        // animate flag given at construction.
        coordinator.updateCardUi(cardUi, animate)
    }

    override fun onSuccess(result: Drawable) {
        coordinator.loadingState.clear()
        o3.a(coordinator.shapeView)
    }
}
