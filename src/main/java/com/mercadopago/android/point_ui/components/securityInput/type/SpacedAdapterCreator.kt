/*
 * Builds a SpacedPinInputManager with only the pin configuration; unlike the plain creator it adds
 * no pins up front and ignores pinCount, since this manager adds one pin per typed character and
 * removes one on clear.
 */
package com.mercadopago.android.point_ui.components.securityInput.type

import android.content.Context
import com.mercadopago.android.point_ui.components.securityInput.SecurityInput
import com.mercadopago.android.point_ui.components.securityInput.adapters.PinInputManager
import com.mercadopago.android.point_ui.components.securityInput.adapters.SpacedPinInputManager
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputViewConfiguration

internal object SpacedAdapterCreator : SecurityInputAdapterCreator {
    override fun createAdapter(
        context: Context,
        securityInputViewConfiguration: SecurityInputViewConfiguration,
        pinsContainer: SecurityInput
    ): PinInputManager {
        return SpacedPinInputManager(
            context,
            securityInputViewConfiguration.pinConfig,
            pinsContainer
        )
    }
}
