/*
 * Exposes one shared instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.source.mapper;

public final class FtuDataMapper {

	public static final FtuDataMapper INSTANCE = new FtuDataMapper();
	private FtuDataMapper(){
	}
}
