/*
 * Binds a single contact row layout and exposes the initials, name and phone text views and a
 * selection radio button. bind needs six descendants, found in order: the data container,
 * initials, name, phone, the initials container and the radio button. The root must also be a
 * ConstraintLayout. The two containers are checked during binding but are not kept in fields.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ContactsRowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesTextView initials;

    public final AndesTextView name;

    public final AndesTextView phone;

    public final AndesRadioButton selectedRadioButton;

    /**
     * Receives every looked-up view, but sets only the root and the four widget fields listed
     * above.
     */
    private ContactsRowBinding(ConstraintLayout rootView, LinearLayout dataContainer, AndesTextView initials, AndesTextView name, AndesTextView phone, FrameLayout initialsContainer, ConstraintLayout rootLayout, AndesRadioButton selectedRadioButton) {
        this.rootView = rootView;
        this.initials = initials;
        this.name = name;
        this.phone = phone;
        this.selectedRadioButton = selectedRadioButton;
    }

    /**
     * Lookups stop at the first null, so the order decides which id is reported. With both name
     * and phone missing, the message names contactDataName.
     */
    public static ContactsRowBinding bind(View rootView) {
        // id of the view being looked up; reported if that view is missing
        int id = AccountRelationshipsIds.contactDataContainer;
        LinearLayout dataContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (dataContainer != null) {
            id = AccountRelationshipsIds.contactDataInitials;
            AndesTextView initials = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (initials != null) {
                id = AccountRelationshipsIds.contactDataName;
                AndesTextView name = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = AccountRelationshipsIds.contactDataPhone;
                    AndesTextView phone = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (phone != null) {
                        id = AccountRelationshipsIds.contactInitialsContainer;
                        FrameLayout initialsContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (initialsContainer != null) {
                            // The cast comes after five successful lookups, so a wrong root type
                            // only surfaces once the container views have been found.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            id = AccountRelationshipsIds.contactSelectedRadioButton;
                            AndesRadioButton selectedRadioButton = (AndesRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (selectedRadioButton != null) {
                                // rootLayout fills both the root and the rootLayout parameters, so
                                // the row's root view is the ConstraintLayout itself.
                                return new ContactsRowBinding(rootLayout, dataContainer, initials, name, phone, initialsContainer, rootLayout, selectedRadioButton);
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first null lookup; the message carries the resource name of the id held
        // at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ContactsRowBinding inflate(LayoutInflater layoutInflater) {
        // Builds a detached row. The caller is responsible for attaching getRoot() to a parent.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_contacts_row, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
