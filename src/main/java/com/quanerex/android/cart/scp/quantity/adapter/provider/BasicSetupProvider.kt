/*
 * Gives the adapter a plain QuantitySetup built from the display config and listener, so rows
 * above stock are disabled and clicks report non-custom quantities; each call builds a new
 * instance.
 */
package com.quanerex.android.cart.scp.quantity.adapter.provider

import com.quanerex.android.cart.scp.quantity.QuantityDialogListener
import com.quanerex.android.cart.scp.quantity.adapter.provider.models.DisplayDataConfig
import com.quanerex.android.cart.scp.quantity.adapter.setup.QuantitySetup

class BasicSetupProvider(
    private val displayDataConfig: DisplayDataConfig,
    private val listenerAdapter: QuantityDialogListener
) : SetupProvider {
    override fun getSetup(): QuantitySetup {
        return QuantitySetup(displayDataConfig, listenerAdapter)
    }
}
