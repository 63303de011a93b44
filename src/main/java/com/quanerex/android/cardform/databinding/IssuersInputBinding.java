/*
 * Binds the issuers input screen: a FrameLayout root that must contain an AndesDropDownForm with
 * ID dropdownIssuers, reached through bind on an existing view or through inflate on a new one.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.cardform.R;

public final class IssuersInputBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final FrameLayout rootView;
    public final AndesDropDownForm dropdownIssuers;

    private IssuersInputBinding(final FrameLayout rootView,
        final AndesDropDownForm dropdownIssuers) {
        this.rootView = rootView;
        this.dropdownIssuers = dropdownIssuers;
    }

    public static IssuersInputBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.dropdownIssuers;
            // The drop-down must be a descendant of the root, because findChildViewById does not
            // match the root itself.
            AndesDropDownForm dropdownIssuers = (AndesDropDownForm) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dropdownIssuers != null) {
                return new IssuersInputBinding((FrameLayout) rootView, dropdownIssuers);
            }
        }
        // Only reached when the drop-down lookup returns null, so the message always names
        // dropdownIssuers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static IssuersInputBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so its own top view becomes the binding root.
        return bind(inflater.inflate(R.layout.cardform_issuers_input_fragment, null,
            false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
