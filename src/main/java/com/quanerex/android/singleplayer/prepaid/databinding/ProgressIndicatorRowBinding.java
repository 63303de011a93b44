/*
 * Binds a row layout holding one determinate Andes linear progress indicator. bind requires that
 * indicator and throws a NullPointerException naming its id when it is absent. Otherwise it casts
 * the given view to ConstraintLayout and uses it as both rootView and rowLayout. inflate creates
 * the layout detached and passes it to bind.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class ProgressIndicatorRowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesLinearProgressIndicatorDeterminate progressIndicator;

    /**
     * Same instance as rootView; bind passes the cast root for both.
     */
    public final ConstraintLayout rowLayout;

    private ProgressIndicatorRowBinding(final ConstraintLayout constraintLayout,
                                        final AndesLinearProgressIndicatorDeterminate progressIndicator,
                                        final ConstraintLayout rowLayout) {
        this.rootView = constraintLayout;
        this.progressIndicator = progressIndicator;
        this.rowLayout = rowLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ProgressIndicatorRowBinding bind(View view) {
        int id = PrepaidIds.andesProgressIndicator;
        AndesLinearProgressIndicatorDeterminate progressIndicator =
                (AndesLinearProgressIndicatorDeterminate) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // The missing case throws before the root is cast, so a missing indicator is reported by
        // name even when the root is not a ConstraintLayout.
        if (progressIndicator == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new ProgressIndicatorRowBinding(constraintLayout, progressIndicator, constraintLayout);
    }

    public static ProgressIndicatorRowBinding inflate(LayoutInflater inflater) {
        // Detached inflation; the caller adds getRoot() to a parent.
        return bind(inflater.inflate(PrepaidLayoutIds.prepaid_progress_indicator_row, null, false));
    }
}
