/*
 * Gives the adapter a ClickableQuantitySetup instead, so every row is clickable whatever the stock
 * and reports its quantity flagged as custom; it takes the same inputs as the basic provider, and
 * only the returned type differs.
 */
package com.quanerex.android.cart.scp.quantity.adapter.provider

import com.quanerex.android.cart.scp.quantity.QuantityDialogListener
import com.quanerex.android.cart.scp.quantity.adapter.provider.models.DisplayDataConfig
import com.quanerex.android.cart.scp.quantity.adapter.setup.ClickableQuantitySetup
import com.quanerex.android.cart.scp.quantity.adapter.setup.QuantitySetup

class ExtendedSetupProvider(
    private val displayDataConfig: DisplayDataConfig,
    private val listenerAdapter: QuantityDialogListener
) : SetupProvider {

    override fun getSetup(): QuantitySetup {
        return ClickableQuantitySetup(displayDataConfig, listenerAdapter)
    }
}
