package com.quanerex.android.wallet.home.sections.adcarouselcustom.listener;

/**
 * Declares no methods, so it places no obligations on implementers.
 */
public interface CarouselItemListener {
}
