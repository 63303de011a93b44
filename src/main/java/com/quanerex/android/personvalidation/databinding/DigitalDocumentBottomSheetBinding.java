/*
 * Gives typed access to the digital document bottom sheet: a file chooser, title and description
 * text, and an embedded segmented control wrapped in its own binding. inflate creates the layout
 * detached and calls bind. bind resolves the chooser, then the include and its nested binding,
 * then casts the root to LinearLayout, then resolves the description and the title. The first
 * absent view ends bind with a NullPointerException naming its id. A failure inside the nested
 * binding is raised before the description and title are checked.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;
import com.quanerex.android.personvalidation.camera.presentation.PVFileChooserView;

public final class DigitalDocumentBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PVFileChooserView fileChooser;
    /**
     * A separate instance from the one CameraActivityBinding holds. Each wraps the include found
     * under its own root.
     */
    @NonNull
    public final SegmentedControlBinding segmentedControl;
    @NonNull
    public final AndesTextView selectDescription;
    @NonNull
    public final AndesTextView selectTitle;

    /**
     * bind passes the root for both LinearLayout parameters.
     */
    private DigitalDocumentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull PVFileChooserView fileChooser, @NonNull SegmentedControlBinding segmentedControl, @NonNull LinearLayout root, @NonNull AndesTextView selectDescription, @NonNull AndesTextView selectTitle) {
        this.rootView = rootView;
        this.fileChooser = fileChooser;
        this.segmentedControl = segmentedControl;
        this.selectDescription = selectDescription;
        this.selectTitle = selectTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DigitalDocumentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.pv_digital_document_bottom_sheet, null, false));
    }

    @NonNull
    public static DigitalDocumentBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.pv_file_chooser;
            PVFileChooserView fileChooser = (PVFileChooserView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fileChooser == null) {
                break missingId;
            }

            id = ViewIds.pv_include_segmented_control;
            // This include id is the same one used in the camera layout. Lookups are limited to
            // this root, so the two do not clash.
            View segmentedControl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl == null) {
                break missingId;
            }
            // The nested bind checks the include's own children and may throw with an id from the
            // segmented control layout.
            SegmentedControlBinding segmentedControlBinding = SegmentedControlBinding.bind(segmentedControl);

            // Throws ClassCastException if the root is not a LinearLayout. By then the chooser and
            // segmented control have already been resolved.
            LinearLayout root = (LinearLayout) rootView;

            id = ViewIds.pv_select_description;
            AndesTextView selectDescription = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (selectDescription == null) {
                break missingId;
            }

            id = ViewIds.pv_select_title;
            AndesTextView selectTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (selectTitle == null) {
                break missingId;
            }

            return new DigitalDocumentBottomSheetBinding(root, fileChooser, segmentedControlBinding,
                    root, selectDescription, selectTitle);
        }
        // id holds the lookup that failed, so the message names the chooser, include, description
        // or title, whichever was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
