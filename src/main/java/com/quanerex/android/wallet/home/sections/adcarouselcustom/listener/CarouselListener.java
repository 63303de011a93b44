package com.quanerex.android.wallet.home.sections.adcarouselcustom.listener;

/**
 * Declares no methods, so callers cast to a concrete type such as AdsCarouselViewHolder to act on
 * it.
 */
public interface CarouselListener {
}
