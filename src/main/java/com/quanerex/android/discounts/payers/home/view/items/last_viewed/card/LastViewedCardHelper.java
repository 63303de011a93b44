/*
 * Empty class with no members; LastViewedCardView creates one per card instance.
 */
package com.quanerex.android.discounts.payers.home.view.items.last_viewed.card;

public class LastViewedCardHelper {
}
