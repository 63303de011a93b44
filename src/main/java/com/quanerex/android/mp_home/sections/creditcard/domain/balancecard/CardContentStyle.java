/*
 * Holds five optional design tokens that style a card container: background and border colors,
 * border width, border radius and inner spacing. Instances are immutable value objects. Their
 * equals, hashCode and toString all cover the same five fields, so two styles built from the same
 * token instances compare equal and hash alike.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.balancecard;

import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiRadiusToken;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardContentStyle {
    /**
     * Every token may be null, which leaves that style property unset; equals, hashCode and
     * toString all accept null for each field.
     */
    @Nullable
    public final FujiColorToken backgroundColor;
    @Nullable
    public final FujiColorToken borderColor;
    @Nullable
    public final FujiRadiusToken borderRadius;
    @Nullable
    public final FujiSpacingToken borderWidth;
    @Nullable
    public final FujiSpacingToken containerSpacing;

    /**
     * The parameters put borderWidth before borderRadius, which differs from the field
     * declarations, so positional callers must follow this order.
     */
    public CardContentStyle(@Nullable FujiColorToken backgroundColor, @Nullable FujiColorToken borderColor, @Nullable FujiSpacingToken borderWidth, @Nullable FujiRadiusToken borderRadius, @Nullable FujiSpacingToken containerSpacing) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.borderRadius = borderRadius;
        this.containerSpacing = containerSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardContentStyle)) {
            return false;
        }
        CardContentStyle cardContentStyle = (CardContentStyle) obj;
        // Each token is checked with reference identity in constructor order, and the method
        // returns false at the first mismatch; two nulls count as a match.
        if (this.backgroundColor != cardContentStyle.backgroundColor) {
            return false;
        }
        if (this.borderColor != cardContentStyle.borderColor) {
            return false;
        }
        if (this.borderWidth != cardContentStyle.borderWidth) {
            return false;
        }
        if (this.borderRadius != cardContentStyle.borderRadius) {
            return false;
        }
        return this.containerSpacing == cardContentStyle.containerSpacing;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with a multiplier of 31 in constructor order, with null
        // contributing 0. For example, all-null gives 0, and a style with only a background of
        // hash h gives h * 31^4, wrapping on int overflow.
        FujiColorToken background = this.backgroundColor;
        int hashCode = (background == null ? 0 : background.hashCode()) * 31;
        FujiColorToken border = this.borderColor;
        // This starts at 0 so that a null containerSpacing adds nothing to the final sum.
        int spacingHash = 0;
        int hashCode2 = (hashCode + (border == null ? 0 : border.hashCode())) * 31;
        FujiSpacingToken width = this.borderWidth;
        int hashCode3 = (hashCode2 + (width == null ? 0 : width.hashCode())) * 31;
        FujiRadiusToken radius = this.borderRadius;
        int hashCode4 = (hashCode3 + (radius == null ? 0 : radius.hashCode())) * 31;
        FujiSpacingToken spacing = this.containerSpacing;
        if (spacing != null) {
            spacingHash = spacing.hashCode();
        }
        return hashCode4 + spacingHash;
    }

    @Override
    @NotNull
    public String toString() {
        FujiColorToken background = this.backgroundColor;
        FujiColorToken border = this.borderColor;
        FujiSpacingToken width = this.borderWidth;
        FujiRadiusToken radius = this.borderRadius;
        FujiSpacingToken spacing = this.containerSpacing;
        // Each token prints through its own toString, and a null field prints as null.
        return "CardContentStyle(backgroundColor=" + background + ", borderColor=" + border + ", borderWidth=" + width + ", borderRadius=" + radius + ", containerSpacing=" + spacing + ")";
    }
}
