/*
 * Binds a search box layout without casting its root. bind resolves six children by id, in the
 * order of two ImageViews, a dropdown, an EditText, a divider View and a ConstraintLayout, and
 * throws naming the first one missing. The root is kept as a plain View, so the layout's top
 * element may be of any type.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.dropdown.AndesDropdownStandalone;

public final class SearchBoxBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Resolved from Id.searchbox_container as a descendant of rootView, so it is a different
     * object from the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AndesDropdownStandalone dropdown;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final View rootView;

    /**
     * closeButton and icon are both ImageView, so swapping their arguments at the call site would
     * compile and silently exchange the two fields.
     */
    private SearchBoxBinding(@NonNull final View rootView, @NonNull final ImageView closeButton, @NonNull final AndesDropdownStandalone dropdown, @NonNull final EditText editText, @NonNull final ImageView icon, @NonNull final View itemDivider, @NonNull final ConstraintLayout container) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dropdown = dropdown;
        this.editText = editText;
        this.icon = icon;
        this.itemDivider = itemDivider;
        this.container = container;
    }

    @NonNull
    public static SearchBoxBinding bind(@NonNull View rootView) {
        // The chain runs close, dropdown, edit text, icon, divider, container; the first null
        // stops it with id left at that entry.
        int id = Id.andes_searchbox_close;
        final ImageView andesSearchboxClose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (andesSearchboxClose != null) {
            // The dropdown is as mandatory as the rest, so a layout without
            // Id.andes_searchbox_dropdownAlone cannot be bound.
            id = Id.andes_searchbox_dropdownAlone;
            final AndesDropdownStandalone andesSearchboxDropdownAlone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (andesSearchboxDropdownAlone != null) {
                id = Id.andes_searchbox_edittext;
                final EditText andesSearchboxEdittext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (andesSearchboxEdittext != null) {
                    id = Id.andes_searchbox_icon;
                    final ImageView andesSearchboxIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (andesSearchboxIcon != null) {
                        // This id has no andes_searchbox prefix, so any descendant carrying
                        // Id.item_divider satisfies this check.
                        id = Id.item_divider;
                        final View itemDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (itemDivider != null) {
                            id = Id.searchbox_container;
                            final ConstraintLayout searchboxContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (searchboxContainer != null) {
                                return new SearchBoxBinding(rootView, andesSearchboxClose, andesSearchboxDropdownAlone, andesSearchboxEdittext, andesSearchboxIcon, itemDivider, searchboxContainer);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of whichever id was assigned last, which is the
        // failing one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
