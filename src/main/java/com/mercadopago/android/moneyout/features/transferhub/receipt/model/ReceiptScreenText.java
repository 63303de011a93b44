/*
 * Mutable set of texts for the receipt screen: a title, two button captions, and an authentication
 * code with its label. All five fields are nullable Strings that start null and are stored and
 * returned unchanged by plain accessors.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model;

import org.jetbrains.annotations.Nullable;

public final class ReceiptScreenText {
    public static final int $stable = 8;
    /**
     * The code and its label are separate fields. Setting one does not set or check the other, so
     * either may be present without its partner.
     */
    @Nullable
    private String authenticationCode;
    @Nullable
    private String authenticationCodeLabel;
    @Nullable
    private String goBackButtonText;
    @Nullable
    private String shareButtonText;
    @Nullable
    private String title;

    @Nullable
    public final String getAuthenticationCode() {
        return this.authenticationCode;
    }

    @Nullable
    public final String getAuthenticationCodeLabel() {
        return this.authenticationCodeLabel;
    }

    @Nullable
    public final String getGoBackButtonText() {
        return this.goBackButtonText;
    }

    @Nullable
    public final String getShareButtonText() {
        return this.shareButtonText;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * Like every setter here, it accepts null and keeps the latest value with no trimming or
     * checks.
     */
    public final void setAuthenticationCode(@Nullable String str) {
        this.authenticationCode = str;
    }

    public final void setAuthenticationCodeLabel(@Nullable String str) {
        this.authenticationCodeLabel = str;
    }

    public final void setGoBackButtonText(@Nullable String str) {
        this.goBackButtonText = str;
    }

    public final void setShareButtonText(@Nullable String str) {
        this.shareButtonText = str;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }
}
