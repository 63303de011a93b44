/*
 * Accepts only inputs whose type is "dropdown_linked_input", ignoring case. A null type gives
 * false, and the activity argument is never stored.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import com.quanerex.android.commons.utils.generics.Predicate2;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Input;

/* package */ class DropdownLinkedInputFilter implements Predicate2<Input> {

    DropdownLinkedInputFilter(final AddBankAccountActivity activity) {
        // do nothing
    }

    @Override
    public boolean apply(final Input input) {
        return "dropdown_linked_input".equalsIgnoreCase(input.getType());
    }
}
