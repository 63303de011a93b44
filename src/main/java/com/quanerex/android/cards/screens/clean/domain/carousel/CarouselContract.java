/*
 * Empty interface that declares no methods, constants or nested types.
 */
package com.quanerex.android.cards.screens.clean.domain.carousel;

public interface CarouselContract {
}
