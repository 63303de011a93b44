/*
 * Serializable contract with two calls: reset, and getEndParameters, which returns a
 * WrapperResponse.
 */
package com.quanerex.android.instore.vending.core.router;

import com.quanerex.android.instore.dtos.checkout.WrapperResponse;

import java.io.Serializable;

public interface IVendingParametersResolver extends Serializable {
    void reset();

    WrapperResponse getEndParameters();
}
