/*
 * Extends CoreInterface with one method that takes a CardNumberEvent to set as the change
 * listener.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber;

import com.quanerex.android.secureinputs.core.interfaces.CoreInterface;

public interface CardNumberListener extends CoreInterface {

    void setOnChangeListener(final CardNumberEvent listener);
}
