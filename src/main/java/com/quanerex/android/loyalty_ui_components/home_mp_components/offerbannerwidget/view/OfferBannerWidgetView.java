/*
 * Final class with no fields or methods.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.view;

public final class OfferBannerWidgetView {
}
