/*
 * Groups an icon, a label and a FeatureFormatResponse in final fields, with equality and hashing
 * that cover all three and treat nulls as comparable values.
 */
package com.quanerex.android.discounts.payers.commons.domain;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class PillResponse {

    private final FeatureFormatResponse format;
    private final String icon;
    private final String label;

    public PillResponse(String icon, String label, FeatureFormatResponse featureFormatResponse) {
        this.icon = icon;
        this.label = label;
        format = featureFormatResponse;
    }

    public FeatureFormatResponse getFormat() {
        return format;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a PillResponse, even when
        // its fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PillResponse pillResponse = (PillResponse) obj;
        if (getIcon() == null ? pillResponse.getIcon() != null : !getIcon().equals(pillResponse.getIcon())) {
            return false;
        }
        if (getLabel() == null ? pillResponse.getLabel() != null : !getLabel().equals(pillResponse.getLabel())) {
            return false;
        }
        // Format comparison relies on FeatureFormatResponse.equals, which compares both colour
        // strings.
        return getFormat() == null ? pillResponse.getFormat() == null : getFormat().equals(pillResponse.getFormat());
    }

    @Override
    public int hashCode() {
        // Computes (icon*31 + label)*31 + format with nulls as zero; icon "a" and the rest null
        // give 97*31*31 = 93217.
        return (((((getIcon() == null ? 0 : getIcon().hashCode()) * 31) + (getLabel() == null ? 0 : getLabel().hashCode())) * 31) + (getFormat() != null ? getFormat().hashCode() : 0));
    }
}
