/*
 * Marker contract for the express repository, with no methods.
 */
package com.quanerex.android.cashout.data.repositories.express;

public interface ExpressRepository {
}
