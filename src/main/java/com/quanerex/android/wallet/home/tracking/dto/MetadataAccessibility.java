/*
 * Holds one accessibility voice flag, fixed at construction in a snake_case private field.
 */
package com.quanerex.android.wallet.home.tracking.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class MetadataAccessibility {
    private final boolean accessibility_voice;

    public MetadataAccessibility(boolean state) {
        this.accessibility_voice = state;
    }
}
