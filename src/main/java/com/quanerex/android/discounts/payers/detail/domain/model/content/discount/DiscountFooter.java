/*
 * Immutable footer made of an icon, text, link and optional dropdown. Equality and hashing compare
 * all four fields, with two nulls treated as a match. The dropdown comparison delegates to
 * DiscountDropdown.equals, which in turn compares its title and message list.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.discount;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DiscountFooter {

    /**
     * HASH is the multiplier and ZERO the value used for a null field in hashCode.
     */
    private static final int HASH = 31;
    private static final int ZERO = 0;
    private final String icon;
    private final String text;
    private final String link;
    private final DiscountDropdown dropdown;

    public DiscountFooter(
            final String icon, final String text, final String link, final DiscountDropdown dropdown) {
        this.icon = icon;
        this.text = text;
        this.link = link;
        this.dropdown = dropdown;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof, so no separate null check is needed.
        if (!(o instanceof DiscountFooter)) {
            return false;
        }

        final DiscountFooter that = (DiscountFooter) o;

        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (link != null ? !link.equals(that.link) : that.link != null) {
            return false;
        }
        // This check recurses into the dropdown's title and its Message list.
        return dropdown != null ? dropdown.equals(that.dropdown) : that.dropdown == null;
    }

    public DiscountDropdown getDropdown() {
        return dropdown;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order icon, text, link, dropdown, multiplying by 31 at each step;
        // with all four null the result is 0.
        int result = icon != null ? icon.hashCode() : ZERO;
        result = HASH * result + (text != null ? text.hashCode() : ZERO);
        result = HASH * result + (link != null ? link.hashCode() : ZERO);
        result = HASH * result + (dropdown != null ? dropdown.hashCode() : ZERO);
        return result;
    }
}
