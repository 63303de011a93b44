package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain;

/**
 * Turns a raw value into formatted text, chosen per form field.
 */
public interface FormFieldFormatter {

    /**
     * Formats the value of the given field.
     *
     * @param field The field
     * @param value The value to format
     * @return The formatted value
     */
    String formatField(FormFieldsResponse.Field field, String value);
}
