/*
 * Empty marker interface with no methods, used only as a type tag.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils;

public interface RealEstatesMarker {
}
