/*
 * Callback that receives an error modal's data along with the AbstractValidatableCommand it is
 * shown for.
 */
package com.quanerex.android.cart.manager.model.modal;

import com.quanerex.android.cart.manager.commands.AbstractValidatableCommand;

public interface ErrorModalListener {

    void showErrorModal(ErrorModalDto errorModalDto, AbstractValidatableCommand command);

}
