/*
 * Empty interface with no declared methods; GeoLocation is this package's coordinate type.
 */
package com.quanerex.android.wallet.home.metadata.location;

public interface LocationProvider {
}
