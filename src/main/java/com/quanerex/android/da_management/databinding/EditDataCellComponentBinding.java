/*
 * Exposes an edit-data cell's button recycler and its title and subtitle labels as typed fields
 * under a ConstraintLayout root. bind checks the recycler, then the subtitle label, then the title
 * label, and constructs the binding only when all three exist. On failure it throws a
 * NullPointerException that names the first absent ID. inflate inflates the cell detached from any
 * parent and hands its root to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class EditDataCellComponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView daButtonRecycler;

    @NonNull
    public final AndesTextView subtitleLabel;

    @NonNull
    public final AndesTextView titleLabel;

    /**
     * Called only from bind, after every lookup succeeded. The same root object arrives both as
     * rootView and as daEditDataCell.
     */
    private EditDataCellComponentBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final RecyclerView daButtonRecycler,
        @NonNull final AndesTextView subtitleLabel,
        @NonNull final AndesTextView titleLabel,
        @NonNull final ConstraintLayout daEditDataCell
    ) {
        this.rootView = rootView;
        this.daButtonRecycler = daButtonRecycler;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditDataCellComponentBinding bind(@NonNull final View rootView) {
        // The lookup order decides which ID is reported. With the recycler present and both labels
        // absent, id ends as Ids.da_edit_data_cell_subtitle_label, because the title check is
        // never reached.
        int id = Ids.da_button_recycler;
        final RecyclerView daButtonRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (daButtonRecycler != null) {
            id = Ids.da_edit_data_cell_subtitle_label;
            final AndesTextView subtitleLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabel != null) {
                id = Ids.da_edit_data_cell_title_label;
                final AndesTextView titleLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleLabel != null) {
                    // The root is cast once and passed in both root positions, so one
                    // ClassCastException covers both if the layout's root is not a
                    // ConstraintLayout.
                    final ConstraintLayout daEditDataCell = (ConstraintLayout) rootView;
                    return new EditDataCellComponentBinding(daEditDataCell, daButtonRecycler,
                        subtitleLabel, titleLabel, daEditDataCell);
                }
            }
        }
        // Only reached after a null lookup. The message carries the resource name of the ID that
        // failed, not the field name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EditDataCellComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        // The null parent means layout attributes on the root are not applied against any
        // container until the caller attaches it.
        return bind(inflater.inflate(Layouts.da_management_edit_data_cell_component, null, false));
    }
}
