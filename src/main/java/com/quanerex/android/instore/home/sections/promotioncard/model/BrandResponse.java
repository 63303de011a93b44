/*
 * Holds one brand entry of a promotion card: the icon and the two color strings used to draw its
 * badge. It gives value equality so that whole card responses, which hold lists of brands, can be
 * compared.
 */
package com.quanerex.android.instore.home.sections.promotioncard.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class BrandResponse {
    private static final int HASH_CODE_CONSTANT = 31;
    public String backgroundColor;
    public String borderColor;
    public String icon;

    /**
     * Two instances are equal only when they have the same runtime class and each of the three
     * fields is either null in both or equal by String.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            BrandResponse that = (BrandResponse)o;
            if (this.backgroundColor == null) {
                if (that.backgroundColor != null) {
                    return false;
                }
            } else if (!this.backgroundColor.equals(that.backgroundColor)) {
                return false;
            }

            if (this.borderColor == null) {
                if (that.borderColor != null) {
                    return false;
                }
            } else if (!this.borderColor.equals(that.borderColor)) {
                return false;
            }

            if (this.icon == null) {
                if (that.icon != null) {
                    return false;
                }
            } else if (!this.icon.equals(that.icon)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Folds the fields in order as background*961 + border*31 + icon, counting null as 0, so equal
     * objects hash alike; all fields null gives 0.
     */
    @Override
    public int hashCode() {
        int result = this.backgroundColor == null ? 0 : this.backgroundColor.hashCode();
        result *= 31;
        result += this.borderColor == null ? 0 : this.borderColor.hashCode();
        result *= 31;
        return result + (this.icon == null ? 0 : this.icon.hashCode());
    }
}
