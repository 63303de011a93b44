/*
 * Immutable value of four color ints, compared and hashed field by field, so two configs with the
 * same colors are interchangeable as map keys or in equality checks.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class ColorConfig2 {
    public final int backgroundColor;
    public final int selectedColor;
    public final int unselectedColor;
    public final int disabledColor;

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ColorConfig(backgroundColor=").append(this.backgroundColor).append(", selectedColor=").append(this.selectedColor).append(", unselectedColor=").append(this.unselectedColor).append(", disabledColor=");
        return ToStringHelper.appendAndBuild(this.disabledColor, ")", builder);
    }

    /**
     * The same reference returns true at once; null or any other type fails instanceof and returns
     * false; otherwise the first differing color returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ColorConfig2) {
                if (this.backgroundColor != ((ColorConfig2)other).backgroundColor) {
                    return false;
                }

                if (this.selectedColor != ((ColorConfig2)other).selectedColor) {
                    return false;
                }

                if (this.unselectedColor != ((ColorConfig2)other).unselectedColor) {
                    return false;
                }

                if (this.disabledColor != ((ColorConfig2)other).disabledColor) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Uses a multiplier of 31 over the four fields in order, e.g. colors 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810; large color ints overflow and wrap, which still gives
        // equal configs equal hashes.
        return (((this.backgroundColor * 31 + this.selectedColor) * 31 + this.unselectedColor) * 31) + this.disabledColor;
    }

    public ColorConfig2(int backgroundColor, int selectedColor, int unselectedColor, int disabledColor) {
        this.backgroundColor = backgroundColor;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledColor = disabledColor;
    }
}
