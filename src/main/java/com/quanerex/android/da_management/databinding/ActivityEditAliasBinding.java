/*
 * Holds typed references to the views of the activity_edit_alias layout: an alias text field, a
 * message, a subtitle and title, a save button and a tips list inside a NestedScrollView root.
 * inflate builds the tree without a parent and passes it to bind, which resolves seven children by
 * ID in a fixed order and throws on the first one missing. The constructor is private, so every
 * instance comes from bind with all fields set.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class ActivityEditAliasBinding implements ViewBinding {
    public final AndesTextfield aliasTextField;
    public final AndesMessage andesMessage;
    /**
     * Bound from the clContent ID, whose name does not match this field's name.
     */
    public final ConstraintLayout content;
    public final TextView editAliasSubtitle;
    /**
     * rootView and scrollView hold the same NestedScrollView object, because bind passes the root
     * for both parameters.
     */
    public final NestedScrollView rootView;
    public final NestedScrollView scrollView;
    public final AndesButton saveButton;
    public final RecyclerView tipsList;
    public final AndesTextView title;

    private ActivityEditAliasBinding(NestedScrollView nestedScrollView, AndesTextfield andesTextfield, AndesMessage andesMessage, ConstraintLayout constraintLayout, TextView textView, NestedScrollView nestedScrollView2, AndesButton andesButton, RecyclerView recyclerView, AndesTextView andesTextView) {
        this.rootView = nestedScrollView;
        this.aliasTextField = andesTextfield;
        this.andesMessage = andesMessage;
        this.content = constraintLayout;
        this.editAliasSubtitle = textView;
        this.scrollView = nestedScrollView2;
        this.saveButton = andesButton;
        this.tipsList = recyclerView;
        this.title = andesTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is alias_text_field, andes_message, clContent, edit_alias_subtitle,
     * save_button, tips_list, title. Each step sets i before searching, so the thrown message
     * names the first ID not found; with save_button missing, the message ends in that resource's
     * full name, and later IDs are never checked. A child found under a matching ID but of another
     * class fails the cast with ClassCastException instead.
     */
    public static ActivityEditAliasBinding bind(View view) {
        int i = DaManagementIds.alias_text_field;
        AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, i);
        if (andesTextfield != null) {
            i = DaManagementIds.andes_message;
            AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, i);
            if (andesMessage != null) {
                i = DaManagementIds.clContent;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = DaManagementIds.edit_alias_subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is cast here, after the first four children are found, so a
                        // root that is not a NestedScrollView fails with ClassCastException only
                        // once those exist.
                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                        i = DaManagementIds.save_button;
                        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                        if (andesButton != null) {
                            i = DaManagementIds.tips_list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = DaManagementIds.title;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView != null) {
                                    return new ActivityEditAliasBinding(nestedScrollView, andesTextfield, andesMessage, constraintLayout, textView, nestedScrollView, andesButton, recyclerView, andesTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name string, and throws
        // Resources.NotFoundException if these resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityEditAliasBinding inflate(LayoutInflater layoutInflater) {
        // The root is not attached to any parent here; the caller must add getRoot() to the
        // screen.
        return bind(layoutInflater.inflate(LayoutIds.activity_edit_alias, null, false));
    }
}
