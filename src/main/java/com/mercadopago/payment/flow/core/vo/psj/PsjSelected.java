/*
 * Immutable pair of an enabled flag and a selected option number, both fixed at construction.
 */
package com.mercadopago.payment.flow.core.vo.psj;

public class PsjSelected {

    private final boolean enabled;
    private final int selectedOption;

    public PsjSelected(boolean enabled, int selectedOption) {
        this.enabled = enabled;
        this.selectedOption = selectedOption;
    }

}
