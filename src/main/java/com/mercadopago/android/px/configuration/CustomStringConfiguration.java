/*
 * Holds optional custom texts for the pay button, its progress state, the review title, the split
 * hub and action, and the total description. The texts are set through Builder and read back
 * through getters. The class is Serializable, so every field must stay serializable, which String
 * is. Three deprecated getters return fixed values and ignore the builder.
 */
package com.mercadopago.android.px.configuration;

import java.io.Serializable;

public final class CustomStringConfiguration implements Serializable {

    private final String customPayButtonText;

    private final String customPayButtonProgressText;

    private final String reviewAndConfirmTitleText;

    private final String splitHubText;

    private final String splitActionText;

    private final String totalDescriptionText;

    /**
     * Copies each builder field as it is. Any text never set stays null, so callers must treat
     * null as no custom text.
     */
    public CustomStringConfiguration(final Builder builder) {
        customPayButtonText = builder.customPayButtonText;
        customPayButtonProgressText = builder.customPayButtonProgressText;
        reviewAndConfirmTitleText = builder.reviewAndConfirmTitleText;
        splitHubText = builder.splitHubText;
        splitActionText = builder.splitActionText;
        totalDescriptionText = builder.totalDescriptionText;
    }

    public String getCustomPayButtonProgressText() {
        return customPayButtonProgressText;
    }

    public String getCustomPayButtonText() {
        return customPayButtonText;
    }

    public String getReviewAndConfirmTitleText() {
        return reviewAndConfirmTitleText;
    }

    public String getSplitActionText() {
        return splitActionText;
    }

    public String getSplitHubText() {
        return splitHubText;
    }

    public String getTotalDescriptionText(){
        return totalDescriptionText;
    }

    /**
     * @deprecated This method will always return false
     */
    @Deprecated
    public boolean hasCustomPaymentVaultTitle() {
        return false;
    }

    /**
     * @deprecated This method will always return null
     */
    @Deprecated
    public String getCustomPaymentVaultTitle() {
        return null;
    }

    /**
     * @deprecated This method will always return 0
     */
    @Deprecated
    public int getMainVerbStringResourceId() {
        return 0;
    }

    /**
     * Every field starts as null and each setter returns the same builder, so calls can be
     * chained. Calling a setter twice keeps only the last value.
     */
    public static class Builder {

        String customPayButtonText;

        String customPayButtonProgressText;

        String reviewAndConfirmTitleText;

        String splitHubText;

        String splitActionText;

        String totalDescriptionText;

        public Builder setCustomPayButtonText(final String customPayButtonText) {
            this.customPayButtonText = customPayButtonText;
            return this;
        }

        public Builder setCustomPayButtonProgressText(final String customPayButtonProgressText) {
            this.customPayButtonProgressText = customPayButtonProgressText;
            return this;
        }

        @Deprecated
        public Builder setReviewAndConfirmTitleText(final String reviewAndConfirmTitleText) {
            this.reviewAndConfirmTitleText = reviewAndConfirmTitleText;
            return this;
        }

        public Builder setSplitHubText(final String splitHubText) {
            this.splitHubText = splitHubText;
            return this;
        }

        public Builder setSplitActionText(final String splitActionText) {
            this.splitActionText = splitActionText;
            return this;
        }

        public Builder setTotalDescriptionText(final String totalDescriptionText) {
            this.totalDescriptionText = totalDescriptionText;
            return this;
        }

        /**
         * @deprecated This method is deprecated, it will have no effect at all.
         */
        @Deprecated
        public Builder setCustomPaymentVaultTitle(final String customPaymentVaultTitle) {
            return this;
        }

        /**
         * @deprecated This method is deprecated, it will have no effect at all.
         */
        @Deprecated
        public Builder setMainVerbStringResourceId(final int mainVerbStringResourceId) {
            return this;
        }

        /**
         * Each call creates a new configuration from the builder's current values, so the builder
         * can be changed and built again.
         */
        public CustomStringConfiguration build() {
            return new CustomStringConfiguration(this);
        }
    }
}
