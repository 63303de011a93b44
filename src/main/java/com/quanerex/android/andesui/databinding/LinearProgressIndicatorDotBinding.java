/*
 * Wraps a layout that consists of one ImageView, used as a progress dot. bind casts the given view
 * to ImageView and keeps it as the root, and inflate builds that layout detached before binding
 * it.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.LayoutResourceIds;

public final class LinearProgressIndicatorDotBinding  implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    private LinearProgressIndicatorDotBinding(@NonNull ImageView rootView,
                                               @NonNull ImageView imageView) {
        // The only stored field. getRoot returns this same ImageView.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearProgressIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResourceIds.andesui_linearprogress_indicator_dot, null, false));
    }

    @NonNull
    public static LinearProgressIndicatorDotBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the casts below, because casting null
        // succeeds, and the binding would hold a null root. The check makes that case fail at once
        // with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not an ImageView. The same view is
        // passed for both parameters.
        return new LinearProgressIndicatorDotBinding((ImageView) rootView, (ImageView) rootView);
    }
}
