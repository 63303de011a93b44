/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.item;

public final class AdsCarouselItem {

}
