/*
 * Contract for a section's payload, which reports its own validity through isValid.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public interface SectionContent {
    boolean isValid();
}
