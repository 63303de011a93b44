/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.quanerex.android.wallet.home.sections.carousel.view;

public interface CarouselCallback {
}
