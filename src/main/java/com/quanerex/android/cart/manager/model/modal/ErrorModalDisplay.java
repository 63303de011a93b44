/*
 * Declares one callback that shows an error modal for a given command.
 */
package com.quanerex.android.cart.manager.model.modal;

import com.quanerex.android.cart.manager.commands.AbstractValidatableCommand;

public interface ErrorModalDisplay {
    void showErrorModal(ErrorModalDto errorModalDto, AbstractValidatableCommand command);
}
