/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.quanerex.android.discounts.payers.home.view.items.banner;

public interface BannerItem2 {}
