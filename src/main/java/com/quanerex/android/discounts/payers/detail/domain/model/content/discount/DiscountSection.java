/*
 * Discount content block that combines a header, a message list, a footer, a format and an
 * accessory image read from the accessory_info JSON key. As a SectionContent, its isValid
 * delegates to DiscountHeader.isValid and DiscountFormat.isValid. Validity therefore depends only
 * on the header's three strings and the format's two colours. Messages, footer and accessory info
 * are never checked. Equality and hashing cover all five fields, tolerate null, and delegate to
 * each nested type's own equals.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.discount;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;

import java.util.List;

@Model
public class DiscountSection implements SectionContent {

    /**
     * HASH is the multiplier and ZERO the value used for a null field in hashCode.
     */
    private static final int HASH = 31;
    private static final int ZERO = 0;
    private final DiscountHeader header;
    private final List<Message> messages;
    private final DiscountFooter footer;
    private final DiscountFormat format;
    /**
     * Gson reads this field from the JSON key accessory_info rather than from the field name.
     */
    @SerializedName("accessory_info")
    private final AccessoryImage accessoryInfo;

    public DiscountSection(final DiscountHeader header, final List<Message> messages, final DiscountFooter footer, final DiscountFormat format,
            final AccessoryImage accessoryInfo) {
        this.header = header;
        this.messages = messages;
        this.footer = footer;
        this.format = format;
        this.accessoryInfo = accessoryInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscountSection)) {
            return false;
        }

        final DiscountSection that = (DiscountSection) o;

        // equals checks accessoryInfo before format, while hashCode folds format before
        // accessoryInfo. Both still cover the same five fields, so equal sections hash alike.
        if (header != null ? !header.equals(that.header) : that.header != null) {
            return false;
        }
        if (messages != null ? !messages.equals(that.messages) : that.messages != null) {
            return false;
        }
        if (footer != null ? !footer.equals(that.footer) : that.footer != null) {
            return false;
        }
        if (accessoryInfo != null ? !accessoryInfo.equals(that.accessoryInfo) : that.accessoryInfo != null) {
            return false;
        }
        return format != null ? format.equals(that.format) : that.format == null;
    }

    public AccessoryImage getAccessoryInfo() {
        return accessoryInfo;
    }

    public DiscountFooter getFooter() {
        return footer;
    }

    public DiscountFormat getFormat() {
        return format;
    }

    public DiscountHeader getHeader() {
        return header;
    }

    public List<Message> getMessages() {
        return messages;
    }

    @Override
    public int hashCode() {
        int result = header != null ? header.hashCode() : ZERO;
        result = HASH * result + (messages != null ? messages.hashCode() : ZERO);
        result = HASH * result + (footer != null ? footer.hashCode() : ZERO);
        result = HASH * result + (format != null ? format.hashCode() : ZERO);
        result = HASH * result + (accessoryInfo != null ? accessoryInfo.hashCode() : ZERO);
        return result;
    }

    @Override
    public boolean isValid() {
        // The && short-circuits, so the format is validated only when the header passes. For
        // example, an empty subtitle returns false without looking at the colours.
        return header.isValid() && format.isValid();
    }
}
