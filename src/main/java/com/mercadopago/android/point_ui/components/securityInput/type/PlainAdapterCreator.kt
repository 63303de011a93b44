/*
 * Builds a PlainPinInputManager over the given SecurityInput and fills it up front with pinCount
 * empty pins, so the static variant shows its whole fixed set of pins before any input.
 */
package com.mercadopago.android.point_ui.components.securityInput.type

import android.content.Context
import com.mercadopago.android.point_ui.components.securityInput.SecurityInput
import com.mercadopago.android.point_ui.components.securityInput.adapters.PinInputManager
import com.mercadopago.android.point_ui.components.securityInput.adapters.PlainPinInputManager
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputViewConfiguration
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus

internal object PlainAdapterCreator : SecurityInputAdapterCreator {
    override fun createAdapter(
        context: Context,
        securityInputViewConfiguration: SecurityInputViewConfiguration,
        pinsContainer: SecurityInput
    ): PinInputManager {
        // The range adds one EMPTY pin per count, three for pinCount 3, and none when pinCount is
        // zero or negative because the range is then empty.
        val adapter = PlainPinInputManager(
            context,
            securityInputViewConfiguration.pinConfig,
            pinsContainer
        )
        (1..securityInputViewConfiguration.pinCount).forEach { _ ->
            adapter.addPin(SecurityInputPinStatus.EMPTY, null)
        }
        return adapter
    }
}
