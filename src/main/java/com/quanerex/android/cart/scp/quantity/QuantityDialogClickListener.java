/*
 * Click handler shared by the quantity dialog's confirm button, which uses action 0, and its outer
 * click area, which uses action 1.
 */
package com.quanerex.android.cart.scp.quantity;

import android.content.Intent;
import android.view.View;

public final class QuantityDialogClickListener implements View.OnClickListener {
    public final int action;

    public final QuantityCustomDialog dialog;

    public QuantityDialogClickListener(QuantityCustomDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 confirms the entered quantity to the target fragment; any other action only hides the keyboard
        switch(action){
            case 0:
                QuantityCustomDialog dialog = this.dialog;
                this.dialog.hideKeyboard(view);
                // Parsing relies on the button being enabled only for input that onTextChanged has
                // already parsed and accepted.
                dialog.selectedQuantity = Integer.parseInt(this.dialog.quantityEdit.getText().toString());
                // The result carries the chosen quantity plus whatever EXTRAS bundle the dialog's
                // arguments hold.
                Intent intent = new Intent().putExtra("SELECTED_QUANTITY", this.dialog.selectedQuantity).putExtra("EXTRAS", this.dialog.getArguments().getBundle("EXTRAS"));
                // The result goes directly to the target fragment's onActivityResult with -1
                // (Activity.RESULT_OK), so the dialog needs both a target fragment and arguments.
                this.dialog.getTargetFragment().onActivityResult(this.dialog.getTargetRequestCode(), -1, intent);
                this.dialog.dismiss();
                break;
            default:
                this.dialog.hideKeyboard(view);
        }
    }
}
