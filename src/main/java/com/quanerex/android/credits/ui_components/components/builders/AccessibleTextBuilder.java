/*
 * Plain mutable holder for a text value with its hint, description, required flag and
 * accessibility data; every field starts null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AccessibilityData;

public final class AccessibleTextBuilder {
    public AccessibilityData accessibility;
    public String description;
    public String hint;
    public Boolean required;
    public String text;
}
