/*
 * Runs a dialog in which the user types a custom quantity and validates each edit, enabling the
 * confirm button only for a number within stock, the maximum limit and the minimum. onViewCreated
 * reads these limits from the arguments bundle, binds the views and registers this class as the
 * text watcher. onTextChanged then decides between the neutral state and showError. The listeners
 * are given the integers 1 and 0 and this dialog.
 */
package com.quanerex.android.cart.scp.quantity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.cart.layout.CartColors;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.layout.StringResourceIds;
import com.quanerex.android.cart.layout.StringResources;
import com.quanerex.android.ui.widgets.MeliDialog;

public class QuantityCustomDialog extends MeliDialog implements TextWatcher {

    public int selectedQuantity;

    /**
     * Last text the field reported; onViewCreated writes it back into the field so earlier input
     * reappears.
     */
    public String currentText;

    public int stock;

    /**
     * Defaults to 1 only when there are no arguments, because Bundle.getInt returns 0 for a
     * missing key.
     */
    public int minQuantity = 1;

    public int limitQuantity;

    public TextView validationText;

    public Button extraButton;

    public EditText quantityEdit;

    public String stockText;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        currentText = s.toString();
        // Empty input is neither valid nor an error: the message is hidden and the tint is
        // neutral, but the button stays disabled.
        if (TextUtils.isEmpty(s.toString())) {
            validationText.setVisibility(View.INVISIBLE);
            // mutate() gives this field its own drawable, so the tint does not spread to other
            // views sharing the same background.
            quantityEdit.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), CartColors.andes_blue_mp_500), PorterDuff.Mode.SRC_ATOP);
            extraButton.setEnabled(false);
        } else {
            int quantity = Integer.parseInt(s.toString());
            // Checks run in order and the first failure wins. With stock 5 and limit 10, typing 7
            // shows the stock message. With stock 20 and limit 10, typing 15 shows the max-limit
            // message.
            if (quantity > stock) {
                showError(validationText, quantityEdit, extraButton, getString(StringResourceIds.cart_quantity_validation));
            } else if (quantity > limitQuantity) {
                // limitQuantity is passed twice, once to pick the plural form and once as the
                // format argument.
                showError(validationText, quantityEdit, extraButton, getResources().getQuantityString(StringResources.cart_quantity_more_than_max_limit, limitQuantity, limitQuantity));
            } else if (quantity < minQuantity) {
                showError(validationText, quantityEdit, extraButton, getResources().getQuantityString(StringResources.cart_quantity_less_than_min_limit, minQuantity, minQuantity));
            } else {
                // Only reached when minQuantity ≤ quantity ≤ min(stock, limitQuantity).
                validationText.setVisibility(View.INVISIBLE);
                quantityEdit.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), CartColors.andes_blue_mp_500), PorterDuff.Mode.SRC_ATOP);
                extraButton.setEnabled(true);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final int getContentLayoutRes() {
        return LayoutIds.cart_quantity_custom_layout;
    }

    @Override
    public final View.OnClickListener getOuterClickListener() {
        return new QuantityDialogClickListener(this, 1);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        validationText = view.findViewById(CartViewIds.cart_quantity_validation_text);
        extraButton = view.findViewById(CartViewIds.cart_quantity_extra_button);
        quantityEdit = view.findViewById(CartViewIds.cart_quantity_extra_edit);
        Bundle bundle = getArguments();
        if (bundle != null) {
            stock = bundle.getInt("STOCK");
            limitQuantity = bundle.getInt("LIMIT_QUANTITY");
            selectedQuantity = bundle.getInt("SELECTED_QUANTITY");
            stockText = bundle.getString("QUANTITY_STOCK_TEXT");
            minQuantity = bundle.getInt("MIN_QUANTITY");
        }
        TextView quantityHeaderTitle = view.findViewById(CartViewIds.cart_item_quantity_header_title);
        quantityHeaderTitle.setText(getResources().getString(StringResourceIds.cart_quantity_header_title));
        TextView quantityHeaderSubtitle = view.findViewById(CartViewIds.cart_item_quantity_header_subtitle);
        quantityHeaderSubtitle.setText(stockText);
        extraButton.setOnClickListener(new QuantityDialogClickListener(this, 0));
        quantityEdit.setOnEditorActionListener(new QuantityEditorActionListener(this));
        // The watcher is attached before setText, so restored text is validated at once and the
        // button state matches it.
        quantityEdit.addTextChangedListener(this);
        quantityEdit.setText(currentText);
        quantityEdit.requestFocus();
    }

    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the message in red, tints the field red and disables the button. It is the opposite of
     * the valid branch, which hides the message and restores the blue tint.
     */
    public final void showError(TextView validationText, EditText inputEditText, Button extraButton, String string) {
        validationText.setVisibility(View.VISIBLE);
        validationText.setText(string);
        validationText.setTextColor(ContextCompat.getColor(validationText.getContext(), CartColors.andes_red_500));
        inputEditText.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), CartColors.andes_red_500), PorterDuff.Mode.SRC_ATOP);
        extraButton.setEnabled(false);
    }
}
