/*
 * Exposes a check section's selected options, modifier amount and validity flag for reading.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check;

import java.math.BigDecimal;
import java.util.List;

public interface CheckSectionData {
    BigDecimal getModifierAmount();

    List getSelectedOptions();

    boolean isValid();
}
