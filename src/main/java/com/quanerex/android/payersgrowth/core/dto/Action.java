/*
 * Immutable, serializable description of one on-screen action: an id that the activities dispatch
 * on, a label shown as button text, a link that is resolved into a deep link, and a type that
 * picks the button style. Instances are made through the nested Builder, whose with-methods each
 * set one field and return the same builder so calls chain before build().
 */
package com.quanerex.android.payersgrowth.core.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class Action implements Serializable {

    /**
     * Fixed so that serialized Actions, which travel inside intent extras as part of a ScreenInfo,
     * stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 2426060620884125762L;

    public final String id;
    public final String label;
    public final String link;
    /**
     * Every value must itself be serializable for an Action holding this map to be serialized.
     */
    public final Map<String, Object> params;
    public final String type;
    public final String icon;

    Action(final Builder builder) {
        id = builder.id;
        label = builder.label;
        link = builder.link;
        params = builder.params;
        type = builder.type;
        icon = builder.icon;
    }

    @Override
    public String toString() {
        return "Action{" +
               "id='" + id + '\'' +
               ", label='" + label + '\'' +
               ", link='" + link + '\'' +
               ", type='" + type + '\'' +
               ", params=" + params +
               '}';
    }

    public static class Builder {
        String id;
        String label;
        String link;
        String type;
        String icon;
        Map<String, Object> params;

        public Builder() {

        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withLink(String link) {
            this.link = link;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Copies all six builder fields. Params and icon have no with-method here, so they take
         * whatever the package-level fields hold, which is null by default.
         */
        public Action build() {
            return new Action(this);
        }
    }
}
