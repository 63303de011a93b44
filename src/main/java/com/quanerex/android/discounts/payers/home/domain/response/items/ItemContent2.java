/*
 * Declares an empty marker type implemented by item contents such as CarouselResponse.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items;

public interface ItemContent2 {
}
