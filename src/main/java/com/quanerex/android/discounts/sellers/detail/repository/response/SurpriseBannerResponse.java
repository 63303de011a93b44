/*
 * Deserialized banner text and icon, with its title, background and edge colors kept as strings.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class SurpriseBannerResponse {

    public String title;
    public String icon;
    public String titleColor;
    public String backgroundColor;
    public String edgeColor;
}
