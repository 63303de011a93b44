/*
 * Predicate that accepts a LinkedOption whose id equals the stored id ignoring case, so "abc"
 * matches "ABC"; the HorizontalInput argument is not kept.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import com.quanerex.android.commons.utils.generics.Predicate2;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.LinkedOption;

public class LinkedOptionPredicate implements Predicate2 {
    public final String optionId;

    public LinkedOptionPredicate(HorizontalInput horizontalInput, String str) {
        this.optionId = str;
    }

    @Override // com.quanerex.android.commons.utils.generics.Predicate2
    public final boolean apply(Object obj) {
        LinkedOption linkedOption = (LinkedOption) obj;
        return this.optionId.equalsIgnoreCase(linkedOption.id);
    }
}
