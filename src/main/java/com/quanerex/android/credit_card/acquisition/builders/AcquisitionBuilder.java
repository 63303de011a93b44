/*
 * Mutable holder of form field values, filled by direct field writes; all fields start null except
 * isVisible, which starts false.
 */
package com.quanerex.android.credit_card.acquisition.builders;

import com.quanerex.android.cash_rails.map.presentation.insitu.component.address.AddressDispatchFunction;

public final class AcquisitionBuilder {

    public String text;

    public AddressDispatchFunction address;

    public String zipCode;

    public String city;

    public String label;

    public Boolean isRequired;

    public Integer maxLength;

    public Boolean isVisible = Boolean.FALSE;
}
