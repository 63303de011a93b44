/*
 * Wraps a bottom sheet header whose root is a LinearLayout holding a title, chevron and close
 * buttons, a drag indicator and a header container. inflate builds the header layout with no
 * parent and hands the result to bind. bind checks the title first, casts the root, then looks up
 * the remaining four ids in order. A missing child ends bind with a NullPointerException naming
 * its id. A root that is not a LinearLayout ends it with a ClassCastException instead.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class BottomSheetHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, because bind fills both from one cast of
     * the root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AndesTextView title;

    @NonNull
    public final ImageButton chevronButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final View dragIndicator;

    @NonNull
    public final ConstraintLayout headerContainer;

    /**
     * The parameter order differs from the field order: title comes before root. The call in bind
     * follows this order, so reordering the parameters means changing that call too.
     */
    private BottomSheetHeaderBinding(@NonNull LinearLayout rootView,
                                     @NonNull AndesTextView title,
                                     @NonNull LinearLayout root,
                                     @NonNull ImageButton chevronButton,
                                     @NonNull ImageButton closeButton,
                                     @NonNull View dragIndicator,
                                     @NonNull ConstraintLayout headerContainer) {
        this.rootView = rootView;
        this.title = title;
        this.root = root;
        this.chevronButton = chevronButton;
        this.closeButton = closeButton;
        this.dragIndicator = dragIndicator;
        this.headerContainer = headerContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned detached, and
        // the caller must add getRoot to a parent itself.
        return bind(inflater.inflate(LayoutResourceIds.andes_bottom_sheet_header, null, false));
    }

    @NonNull
    public static BottomSheetHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId :
        {
            id = Id.andes_bottom_sheet_header_title;
            AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This cast runs only after the title is found. A root that has a title but is not a
            // LinearLayout throws ClassCastException here, before the chevron lookup.
            LinearLayout root = (LinearLayout) rootView;
            id = Id.chevron_button;
            ImageButton chevronButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chevronButton == null) {
                break missingId;
            }

            id = Id.close_button;
            ImageButton closeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = Id.drag_indicator;
            // Kept as a plain View with no cast, so a view of any type with this id satisfies the
            // lookup.
            View dragIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dragIndicator == null) {
                break missingId;
            }

            id = Id.header_container;
            ConstraintLayout headerContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            return new BottomSheetHeaderBinding((LinearLayout) rootView, title, root, chevronButton,
                                                closeButton, dragIndicator, headerContainer);
        }
        // id holds the last id assigned before the failed lookup. For example, a missing close
        // button gives close_button here, and the drag indicator and header container are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
