/*
 * Declares no members, so implementers take on no methods or behaviour.
 */
package com.quanerex.android.transferscheckout.amountpicker.domain;

public interface AmountPickerDomainMarker {
}
