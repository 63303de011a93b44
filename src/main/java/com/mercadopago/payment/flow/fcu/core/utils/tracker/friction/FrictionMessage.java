/*
 * Immutable text of a friction message built from a FrictionMessageBuilder. The builder fixes
 * style and content in its constructor, while the button and title fields are public and assigned
 * afterwards. toMap turns the message into a string map for tracking, lowercasing every value it
 * includes.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker.friction;

import com.mercadopago.payment.flow.fcu.utils.StringUtils2;

import java.util.HashMap;

public final class FrictionMessage {

    private final String content;
    private final String primaryButton;
    private final String secondaryButton;
    private final String title;
    private final String frictionStyle;

    public FrictionMessage(final FrictionMessageBuilder builder) {
        this.content = builder.content;
        this.primaryButton = builder.primaryButton;
        this.secondaryButton = builder.secondaryButton;
        this.title = builder.title;
        this.frictionStyle = builder.frictionStyle;
    }

    /**
     * style, content and primary_button are always present, falling back to an empty string;
     * secondary_button and title appear only when non-empty. For example style "ERROR", content
     * "Retry", an empty primary button and no title give {style=error, content=retry,
     * primary_button=}.
     */
    public HashMap toMap() {
        final HashMap<String, String> frictionMap = new HashMap<>();
        // toLowerCase() without arguments uses the device's default locale.
        frictionMap.put("style", StringUtils2.isNotEmpty(frictionStyle) ? frictionStyle.toLowerCase() : "");
        frictionMap.put("content", StringUtils2.isNotEmpty(content) ? content.toLowerCase() : "");
        frictionMap.put("primary_button", StringUtils2.isNotEmpty(primaryButton) ? primaryButton.toLowerCase() : "");
        if (StringUtils2.isNotEmpty(secondaryButton)) {
            frictionMap.put("secondary_button", secondaryButton.toLowerCase());
        }
        if (StringUtils2.isNotEmpty(title)) {
            frictionMap.put("title", title.toLowerCase());
        }
        return frictionMap;
    }

    public static class FrictionMessageBuilder {
        public final String frictionStyle;
        public final String content;
        /**
         * Stays null unless the caller assigns it after constructing the builder.
         */
        public String primaryButton;
        public String secondaryButton;
        public String title;

        public FrictionMessageBuilder(final String frictionStyle, final String content) {
            this.frictionStyle = frictionStyle;
            this.content = content;
        }
    }
}
