/*
 * Supplies a QuantitySetup to callers through a single getter.
 */
package com.quanerex.android.cart.scp.quantity.adapter.provider;

import com.quanerex.android.cart.scp.quantity.adapter.setup.QuantitySetup;

public interface SetupProvider {
    QuantitySetup getSetup();
}
