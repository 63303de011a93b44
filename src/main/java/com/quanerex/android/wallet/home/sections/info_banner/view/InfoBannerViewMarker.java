/*
 * Declares an empty final class carrying no state or behavior of its own.
 */
package com.quanerex.android.wallet.home.sections.info_banner.view;

public final class InfoBannerViewMarker {
}
