/*
 * Interface with no members, so implementing it adds no methods.
 */
package com.quanerex.android.discounts.payers.home.view.items.headband_banner.view;

public interface HeadbandBannerListener {
}
