/*
 * Empty marker interface with no methods, serving only as a type tag.
 */
package com.quanerex.android.merch_realestates.merchrealestates.view;

public interface RealEstatesViewMarker {
}
