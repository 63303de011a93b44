/*
 * Wraps the auto-return layout in a typed holder: a ConstraintLayout with an indeterminate
 * progress indicator and a label. inflate builds the view tree without a parent and passes it to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one it
 * cannot find. The constructor runs only when every lookup succeeds, and callers then read
 * txtLabelAutoReturn directly and attach getRoot() to their own container.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class AutoReturnViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView txtLabelAutoReturn;

    private AutoReturnViewBinding(@NonNull ConstraintLayout rootView, @NonNull AndesProgressIndicatorIndeterminate progress, @NonNull AndesTextView txtLabelAutoReturn) {
        this.rootView = rootView;
        this.txtLabelAutoReturn = txtLabelAutoReturn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoReturnViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached and without layout
        // params taken from a parent, so the caller must add getRoot() somewhere.
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_auto_return_view, null, false);
        return bind(root);
    }

    @NonNull
    public static AutoReturnViewBinding bind(@NonNull View rootView) {

        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id = CongratsIds.progress;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            AndesProgressIndicatorIndeterminate progressView = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = CongratsIds.txt_label_auto_return;
            AndesTextView txtLabelAutoReturn = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLabelAutoReturn == null) {
                break missingId;
            }

            return new AutoReturnViewBinding((ConstraintLayout) rootView, progressView, txtLabelAutoReturn);
        }
        // Example: if progress is found but txt_label_auto_return is not, id still holds the
        // label's id, and the message ends with that full resource name in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
