/*
 * Marker interface with no methods; updateVisibility accepts it and casts it.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view;

public interface LoadableView {
}
