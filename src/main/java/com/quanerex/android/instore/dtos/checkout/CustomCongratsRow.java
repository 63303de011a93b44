/*
 * Describes one configurable row on a result screen: type, texts, image or icon, an action, a link
 * and a divider flag, all as immutable public fields. Instances come from the nested Builder.
 * Callers chain its with-methods and then call build(), which copies the builder's current values
 * into a new row. Any field not set on the builder stays null in the row.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.dtos.Link;

import java.io.Serializable;

@Model
public class CustomCongratsRow implements Serializable {

    private static final long serialVersionUID = 73739567892414692L;

    public final String type;
    public final String title;
    public final String subtitle;
    public final String secondSubtitle;
    public final String description;
    public final String imageUrl;
    public final String icon;
    public final Action action;
    public final Link link;
    public final Boolean dividerHidden;

    /**
     * Copies each value from the builder at construction time, so later builder changes do not
     * affect rows already built. The Action and Link objects are shared by reference.
     */
    public CustomCongratsRow(CustomCongratsRow.Builder builder) {
        this.type = builder.type;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.secondSubtitle = builder.secondSubtitle;
        this.description = builder.description;
        this.imageUrl = builder.imageUrl;
        this.icon = builder.icon;
        this.action = builder.action;
        this.link = builder.link;
        this.dividerHidden = builder.dividerHidden;
    }

    /**
     * Mutable, unsynchronized builder. Each with-method returns the same instance so calls chain,
     * and build() can be called repeatedly to make separate rows from the same values.
     */
    public static class Builder {

        /**
         * The fields are package-private, so code in this package can set them directly. This
         * covers fields such as secondSubtitle, imageUrl, icon and link, which have no
         * with-method.
         */
        String type;
        String title;
        String subtitle;
        String secondSubtitle;
        String description;
        String imageUrl;
        String icon;
        Action action;
        Link link;
        /**
         * Boxed, so a row can leave the divider choice unset (null) instead of defaulting to
         * false.
         */
        Boolean dividerHidden;

        public CustomCongratsRow.Builder withType(String type) {
            this.type = type;
            return this;
        }

        public CustomCongratsRow.Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public CustomCongratsRow.Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public CustomCongratsRow.Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public CustomCongratsRow.Builder withAction(Action action) {
            this.action = action;
            return this;
        }

        public CustomCongratsRow.Builder withDividerHidden(Boolean dividerHidden) {
            this.dividerHidden = dividerHidden;
            return this;
        }

        public CustomCongratsRow build() {
            return new CustomCongratsRow(this);
        }
    }
}
