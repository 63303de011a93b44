/*
 * Adapts a raw Consumer callback: accept casts the delivered object to Location and hands it,
 * together with the shared result array and latch, to AndroidLocationProvider.deliverLocation. An
 * argument that is not a Location fails with ClassCastException.
 */
package com.calsara.libc2d;

import android.location.Location;

import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

public final class LocationCallback2 implements Consumer {

	public final AndroidLocationProvider helper;
	public final Location[] locations;
	public final CountDownLatch latch;

	public LocationCallback2(final AndroidLocationProvider helper, final Location[] locations, final CountDownLatch latch) {
		this.helper = helper;
		this.locations = locations;
		this.latch = latch;
	}

	@Override
	public final void accept(final Object obj) {
		AndroidLocationProvider.deliverLocation(this.helper, this.locations, this.latch, (Location) obj);
	}
}
