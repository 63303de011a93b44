/*
 * Binds the issuers screen, a LinearLayout root holding a select button and a radio button group.
 * bind requires both and checks the button first; inflate creates the layout unattached before
 * binding it.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.quanerex.android.cardform.R;

public final class IssuersFragmentBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final LinearLayout rootView;
    public final AndesButton buttonSelect;
    public final AndesRadioButtonGroup issuerList;

    private IssuersFragmentBinding(final LinearLayout rootView,
        final AndesButton buttonSelect,
        final AndesRadioButtonGroup issuerList) {
        this.rootView = rootView;
        this.buttonSelect = buttonSelect;
        this.issuerList = issuerList;
    }

    public static IssuersFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The button is looked up first, so if both views are missing the error names
            // button_select.
            id = R.id.button_select;
            AndesButton buttonSelect = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonSelect == null) {
                break missingId;
            }

            id = R.id.issuerList;
            AndesRadioButtonGroup issuerList = (AndesRadioButtonGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (issuerList != null) {
                // The LinearLayout cast runs only when both views exist, so a wrongly typed root
                // fails with ClassCastException, not the missing-view error.
                return new IssuersFragmentBinding((LinearLayout) rootView, buttonSelect,
                    issuerList);
            }
        }
        // getResourceName gives the full resource name for whichever ID id last held.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static IssuersFragmentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cardform_issuers_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
