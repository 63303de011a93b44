/*
 * Declares an interface with no methods or constants.
 */
package com.mercadopago.android.moneyin.v2.commons.queryparams.data.source;

public interface QueryParamsSource {
}
