/*
 * Builds the root virtual card brick, of type "credits_virtual_card", as a VirtualCardView. The
 * three component builders and the decryption service are held as fields so that
 * VirtualCardObserver can fill them from each data update and bind the result to the view. They
 * are shared across emissions, so each update overwrites the rows set before. Only bind differs
 * from the other card bricks: it uses VirtualCardObserver instead of a generic binding observer.
 */
package com.quanerex.android.creditcard.virtualcard.flox.bricks

import com.quanerex.android.creditcard.virtualcard.components.builder.CardFrontBuilder
import com.quanerex.android.creditcard.virtualcard.components.builder.CardRowBuilder
import com.quanerex.android.creditcard.virtualcard.components.builder.VirtualCardBuilder
import com.quanerex.android.creditcard.virtualcard.components.view.VirtualCardView
import com.quanerex.android.credits.toolkit.security.SecurityTransformer
import com.quanerex.android.credits.toolkit.security.providers.DecryptionProvider
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the root card brick.
 *
 * @property virtualCardBuilder the container card builder
 * @property frontCardBuilder the card front builder
 * @property backCardBuilder the card back builder
 * @property decryptionService decrypts the sensitive card values
 * @constructor Creates a [VirtualCardBrickViewBuilder].
 */
@FloxUiType(uiType = "credits_virtual_card")
class VirtualCardBrickViewBuilder(
    val virtualCardBuilder: VirtualCardBuilder =
        VirtualCardBuilder(),
    val frontCardBuilder: CardFrontBuilder =
        CardFrontBuilder(),
    val backCardBuilder: CardRowBuilder =
        CardRowBuilder(),
    val decryptionService: SecurityTransformer<String> =
        DecryptionProvider.createDecryptionService("CreditCardVirtualData")
) : BrickViewBuilder<VirtualCardView> {

    /**
     * Observation lasts for the activity's lifecycle. Without live data, the view is never filled
     * and the window never gets FLAG_SECURE.
     */
    override fun bind(flox: Flox, view: VirtualCardView, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, VirtualCardObserver(
            this, flox, view
        ))
    }

    override fun build(flox: Flox, brick: FloxBrick): VirtualCardView =
        build(flox)

    override fun build(flox: Flox) = VirtualCardView(flox.currentContext)

    companion object {
        const val DEFAULT_STATE = 0
    }
}
