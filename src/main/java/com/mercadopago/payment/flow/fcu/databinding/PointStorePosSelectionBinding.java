/*
 * Binds the store and point-of-sale selection layout to typed references. bind checks eight child
 * views in a fixed order, starting with the current-selection label and ending with a progress
 * spinner. It throws a NullPointerException naming the first ID it cannot find. The constructor
 * receives all eight but keeps only five as public fields beside the root; the label, the nested
 * scroll view and the recycler view are checked but not stored. inflate uses a layout resource
 * named as a fragment layout, but the binding itself does not depend on how the view is hosted.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class PointStorePosSelectionBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    public final ConstraintLayout root;
    public final AndesTextView storePosName;
    /**
     * This is typed as plain View, so any widget class in the layout satisfies the lookup without
     * a cast.
     */
    public final View storePosListHeader;
    public final AndesButton seePosButton;
    public final ImageView selectHandlebar;
    public final AndesProgressIndicatorIndeterminate selectSpinner;

    /**
     * Parameters that are not assigned are discarded after construction; code needing the list or
     * scroll view must look them up on root.
     */
    private PointStorePosSelectionBinding(ConstraintLayout rootView, AndesTextView currentStorePosLabel, AndesTextView storePosName,
                                          View storePosListHeader, NestedScrollView storePosListNestedScrollView, AndesButton seePosButton,
                                          ImageView selectHandlebar, RecyclerView storePosSelectList, AndesProgressIndicatorIndeterminate selectSpinner) {
        this.root = rootView;
        this.storePosName = storePosName;
        this.storePosListHeader = storePosListHeader;
        this.seePosButton = seePosButton;
        this.selectHandlebar = selectHandlebar;
        this.selectSpinner = selectSpinner;
    }

    public static PointStorePosSelectionBinding bind(View view) {
        // The first lookup is the current-selection label, so a layout missing it fails before any
        // other ID is tried.
        int id = FcuViewIds.point_current_store_pos_label;
        AndesTextView currentStorePosLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (currentStorePosLabel != null) {
            id = FcuViewIds.point_store_pos_current_store_pos_name;
            AndesTextView storePosName = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (storePosName != null) {
                id = FcuViewIds.point_store_pos_list_header;
                // With no cast, a list header of any type passes as long as a view with this ID
                // exists.
                View storePosListHeader = ViewBindings.findChildViewById(view, id);
                if (storePosListHeader != null) {
                    id = FcuViewIds.point_store_pos_list_nested_scroll_view;
                    NestedScrollView storePosListNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (storePosListNestedScrollView != null) {
                        id = FcuViewIds.point_store_pos_see_pos_button;
                        AndesButton seePosButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                        if (seePosButton != null) {
                            id = FcuViewIds.point_store_pos_select_handlebar;
                            ImageView selectHandlebar = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (selectHandlebar != null) {
                                id = FcuViewIds.point_store_pos_select_list;
                                // The RecyclerView must be present for bind to succeed, even
                                // though the binding does not expose it.
                                RecyclerView storePosSelectList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (storePosSelectList != null) {
                                    id = FcuViewIds.point_store_pos_select_spinner;
                                    AndesProgressIndicatorIndeterminate selectSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                    if (selectSpinner != null) {
                                        // This is reached only when all eight lookups return
                                        // non-null; the ConstraintLayout cast is applied to the
                                        // root only here.
                                        return new PointStorePosSelectionBinding((ConstraintLayout) view, currentStorePosLabel, storePosName, storePosListHeader, storePosListNestedScrollView, seePosButton, selectHandlebar, storePosSelectList, selectSpinner);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID that failed. For example, if the select list is missing, the message
        // names point_store_pos_select_list and the spinner lookup never runs.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PointStorePosSelectionBinding inflate(LayoutInflater inflater) {
        // The layout is inflated unattached, so the caller must place getRoot() in its container.
        return bind(inflater.inflate(LayoutRes.point_store_pos_selection_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
