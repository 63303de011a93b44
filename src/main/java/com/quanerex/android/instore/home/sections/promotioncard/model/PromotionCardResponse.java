/*
 * Holds a promotion card read from JSON and exposes it as card content and as a tracking payload.
 * getData builds a map of the header title, link and brand icon URLs, using empty strings where
 * the title or link is null or empty. getTracks emits two tracks whose paths come from
 * getTypeOrDefault, which falls back to "generic". equals and hashCode compare header, brands,
 * background, footer and link, but not type.
 */
package com.quanerex.android.instore.home.sections.promotioncard.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.home.sections.utils.StringUtils;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2;
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2;
import com.quanerex.android.wallet.home.api.tracking.TrackType2;
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Model
public class PromotionCardResponse implements HomeContent, TrackingPayload {
    public static final int VERSION = 1;
    private static final int HASH_CODE_CONSTANT = 31;
    public String headerTitle;
    /**
     * Gson fills this from the JSON key "items". getData publishes only the brands' icons under
     * that same key.
     */
    @SerializedName("items")
    public List<BrandResponse> brands;
    public String backgroundImage;
    public String footerTitle;
    public String link;
    /**
     * Left out of equals and hashCode, so two cards differing only in type are equal. It only
     * shapes the tracking paths.
     */
    public String type;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PromotionCardResponse that = (PromotionCardResponse)o;
            // Each field is compared null-safely: two nulls count as equal, and a null against a
            // value does not.
            if (this.headerTitle == null) {
                if (that.headerTitle != null) {
                    return false;
                }
            } else if (!this.headerTitle.equals(that.headerTitle)) {
                return false;
            }

            if (this.backgroundImage == null) {
                if (that.backgroundImage != null) {
                    return false;
                }
            } else if (!this.backgroundImage.equals(that.backgroundImage)) {
                return false;
            }

            // List.equals compares the brands pairwise in order, so the same brands in a different
            // order are unequal.
            if (this.brands == null) {
                if (that.brands != null) {
                    return false;
                }
            } else if (!this.brands.equals(that.brands)) {
                return false;
            }

            if (this.footerTitle == null) {
                if (that.footerTitle != null) {
                    return false;
                }
            } else if (!this.footerTitle.equals(that.footerTitle)) {
                return false;
            }

            if (this.link == null) {
                if (that.link != null) {
                    return false;
                }
            } else if (!this.link.equals(that.link)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals checks, so equal cards hash alike. With every
        // field null the result is 0.
        int result = this.headerTitle == null ? 0 : this.headerTitle.hashCode();
        result *= 31;
        result += this.brands == null ? 0 : this.brands.hashCode();
        result *= 31;
        result += this.backgroundImage == null ? 0 : this.backgroundImage.hashCode();
        result *= 31;
        result += this.footerTitle == null ? 0 : this.footerTitle.hashCode();
        result *= 31;
        return result + (this.link == null ? 0 : this.link.hashCode());
    }

    @Override
    public Map<String, Object> getData() {
        Map<String, Object> data = new HashMap();
        // Empty strings replace null or empty values, so these keys never map to null.
        String header = StringUtils.isNullOrEmpty(this.headerTitle) ? "" : this.headerTitle;
        String url = StringUtils.isNullOrEmpty(this.link) ? "" : this.link;
        data.put("header_title", header);
        data.put("link", url);
        // Gives an empty list when brands is null or empty. Otherwise it lists one icon per brand
        // in order, including null icons.
        data.put("items", this.getBrands());
        return data;
    }

    @Override
    public List<TrackType2> getTracks() {
        List<TrackType2> tracks = new ArrayList();
        // For type "cashback" the path is "/wallet/home/show/instore/promotion/cashback". With a
        // null or empty type it ends in "generic".
        tracks.add(new MelidataTrack2(this.getMelidataPath(), "event"));
        tracks.add(new AnalyticsTrack2(this.getAnalyticsCategory(), this.getAnalyticsAction()));
        return tracks;
    }

    @Override
    public Map getExperiments() {
        // No experiments apply; a new empty map is returned on each call.
        return new HashMap();
    }

    private List<String> getBrands() {
        List<String> brandIcons = new ArrayList();
        if (this.brands != null && !this.brands.isEmpty()) {
            for (BrandResponse brand : this.brands) {
                brandIcons.add(brand.icon);
            }
        }

        return brandIcons;
    }

    private String getMelidataPath() {
        return "/wallet/home/show/instore/promotion/" + this.getTypeOrDefault();
    }

    public String getTypeOrDefault() {
        // Empty is treated like null, so both tracking paths share the "generic" fallback.
        return StringUtils.isNullOrEmpty(this.type) ? "generic" : this.type;
    }

    private String getAnalyticsCategory() {
        String prefix = "/wallet/home/instore/promotion/";
        String typeName = String.valueOf(this.getTypeOrDefault());
        // For a null type this gives "/WALLET/HOME/INSTORE/PROMOTION/GENERIC/". The case mapping
        // uses the device's default locale.
        return (prefix + typeName + "/").toUpperCase(Locale.getDefault());
    }

    private String getAnalyticsAction() {
        return "show".toUpperCase(Locale.getDefault());
    }
}
