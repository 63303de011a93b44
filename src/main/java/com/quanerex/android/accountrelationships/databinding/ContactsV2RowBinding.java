/*
 * Binds the V2 contact row layout and exposes the name and phone text views and a thumbnail. bind
 * casts the root to ConstraintLayout first, then finds the data container, name, phone and
 * thumbnail in that order. It throws naming the first one absent. The data container is required
 * but not kept in a field.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;

public final class ContactsV2RowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesTextView name;

    public final AndesTextView phone;

    public final AndesThumbnail thumbnail;

    private ContactsV2RowBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, LinearLayout dataContainer, AndesTextView name, AndesTextView phone, AndesThumbnail thumbnail) {
        this.rootView = rootView;
        this.name = name;
        this.phone = phone;
        this.thumbnail = thumbnail;
    }

    public static ContactsV2RowBinding bind(View rootView) {
        // The cast happens before any lookup, so the root type is checked first; a wrong type
        // fails with ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id of the view being looked up; reported if that view is missing
        int id = AccountRelationshipsIds.contactRowV2DataContainer;
        // A missing data container stops binding at once, and this id goes into the exception
        // message.
        LinearLayout dataContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (dataContainer != null) {
            id = AccountRelationshipsIds.contactRowV2DataName;
            AndesTextView name = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = AccountRelationshipsIds.contactRowV2DataPhone;
                AndesTextView phone = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (phone != null) {
                    id = AccountRelationshipsIds.contactRowV2Thumbnail;
                    AndesThumbnail thumbnail = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (thumbnail != null) {
                        // rootLayout is passed as both the first and second arguments; the
                        // constructor keeps only the first, as rootView.
                        return new ContactsV2RowBinding(rootLayout, rootLayout, dataContainer, name, phone, thumbnail);
                    }
                }
            }
        }
        // Reports the single id whose lookup returned null. For example, a row without a thumbnail
        // names contactRowV2Thumbnail.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ContactsV2RowBinding inflate(LayoutInflater layoutInflater) {
        // The row is inflated with no parent and returned unattached, ready for the caller to add.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_contacts_v2_row, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
