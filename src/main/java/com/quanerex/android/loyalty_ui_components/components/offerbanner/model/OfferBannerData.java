/*
 * Read-only contract that supplies an offer banner's accessibility text along with its action,
 * banner and icon models.
 */
package com.quanerex.android.loyalty_ui_components.components.offerbanner.model;

public interface OfferBannerData {

    String getAccessibilityText();

    ActionModel getActionModel();

    BannerModel getBannerModel();

    IconOfferModel getIconOfferModel();

}
