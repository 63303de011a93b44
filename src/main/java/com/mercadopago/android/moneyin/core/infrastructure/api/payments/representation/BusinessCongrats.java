/*
 * Read-only text for a business-defined success screen after a payment: a title, a description
 * with its own heading, a processed-by label, and primary and secondary button captions. There are
 * no setters or constructor, so the fields are filled only by direct field writes.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation;

import java.io.Serializable;

public class BusinessCongrats implements Serializable {

    private String title;

    private String processedBy;

    private String description;

    private String buttonTitle;

    private String descriptionTitle;

    private String buttonSecondary;

    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public String getButtonSecondary() {
        return buttonSecondary;
    }

    public String getTitle() { return title; }

    public String getButtonTitle() { return buttonTitle; }

    public String getProcessedBy() { return processedBy; }

    public String getDescription() { return description; }
}
