/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.quanerex.android.wallet.home.sections.carousel.view;

public final class CarouselUtils {
}
