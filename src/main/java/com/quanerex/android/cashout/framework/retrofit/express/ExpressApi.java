/*
 * Marker contract for the express API; it declares no methods.
 */
package com.quanerex.android.cashout.framework.retrofit.express;

public interface ExpressApi {
}
