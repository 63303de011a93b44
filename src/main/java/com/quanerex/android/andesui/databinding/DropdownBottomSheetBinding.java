/*
 * Binds the dropdown bottom sheet layout. inflate creates it detached, and bind resolves the drag
 * indicator and two frame views beneath the root, in that order. The root serves as both root and
 * contentLayout, so those two fields refer to the same ConstraintLayout. Any missing child stops
 * the lookups and raises an exception naming that child's id.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;

/**
 * Binding for layout R.layout.andes_layout_dropdown_bottom_sheet.
 */
public final class DropdownBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View dragIndicator;

    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final FrameLayout frameViewList;

    @NonNull
    public final ConstraintLayout contentLayout;

    private DropdownBottomSheetBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final View dragIndicator,
        @NonNull final FrameLayout frameView,
        @NonNull final FrameLayout frameViewList,
        @NonNull final ConstraintLayout contentLayout) {
        this.root = root;
        this.dragIndicator = dragIndicator;
        this.frameView = frameView;
        this.frameViewList = frameViewList;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DropdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.andes_layout_dropdown_bottom_sheet, null, false));
    }

    @NonNull
    public static DropdownBottomSheetBinding bind(@NonNull View view) {
        int id;
        id = R.id.andes_bottom_sheet_drag_indicator;
        // The drag indicator is only needed as a plain View, so no cast is done. The two frames
        // below are cast to FrameLayout and fail with ClassCastException if the layout declares
        // another type under those ids.
        View dragIndicator = ViewBindings.findChildViewById(view, id);
        if (dragIndicator != null) {
            id = R.id.andes_bottom_sheet_frame_view;
            FrameLayout frameView = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameView != null) {
                id = R.id.andes_bottom_sheet_frame_view_list;
                FrameLayout frameViewList = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameViewList != null) {
                    // This cast happens only after all three children are found. A missing child
                    // is therefore reported before any type mismatch of the root.
                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                    return new DropdownBottomSheetBinding((ConstraintLayout) view, dragIndicator,
                        frameView, frameViewList, contentLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
