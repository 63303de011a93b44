/*
 * Exposes one shared instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.tracks;

public final class FtuTracks {
	public static final FtuTracks INSTANCE = new FtuTracks();

	private FtuTracks(){
	}

}
