/*
 * Texts for a delete confirmation dialog: the title, the description and the two button labels. It
 * is Serializable, so it can be written through Java serialization.
 */
package com.mercadopago.withdraw.dto;

import java.io.Serializable;

public class DeleteConfirmationModel implements Serializable {

    private String modalTitle;
    private String modalDescription;
    private String confirmButton;
    private String cancelButton;

    public String getModalTitle() {
        return modalTitle;
    }

    public String getModalDescription() {
        return modalDescription;
    }

    public String getConfirmButton() {
        return confirmButton;
    }

    public String getCancelButton() {
        return cancelButton;
    }
}
