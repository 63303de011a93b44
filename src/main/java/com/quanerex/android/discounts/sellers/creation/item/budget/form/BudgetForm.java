/*
 * Stores a budget as an immutable int for the form and renders it back as a plain decimal string.
 */
package com.quanerex.android.discounts.sellers.creation.item.budget.form;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.form.FormItemContent;

@Model
public class BudgetForm implements FormItemContent {

    private final int value;

    @Deprecated
    public BudgetForm(String value) {
        // Integer.valueOf throws NumberFormatException for null or non-numeric text such as
        // "1,000" or " 250".
        this.value = Integer.valueOf(value);
    }

    public BudgetForm(int value) {
        this.value = value;
    }

    /**
     * For a value of 2500 this returns "2500", with no separators.
     */
    public String format() {
        return Integer.toString(value);
    }

    @Override
    public String toString() {
        return format();
    }
}
