/*
 * Holds the four texts of a delete confirmation dialog: its title, its description, and the labels
 * of its cancel and confirm buttons. It exposes them through getters only.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import java.io.Serializable;

public class DeleteConfirmationModel implements Serializable {

    private String cancelButton;

    private String confirmButton;

    private String modalDescription;

    private String modalTitle;

    public String getCancelButton() {
        return cancelButton;
    }

    public String getConfirmButton() {
        return confirmButton;
    }

    public String getModalDescription() {
        return modalDescription;
    }

    public String getModalTitle() {
        return modalTitle;
    }
}
