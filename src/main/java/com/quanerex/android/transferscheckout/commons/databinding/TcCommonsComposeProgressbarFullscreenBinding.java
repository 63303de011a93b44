/*
 * Holds the inflated full-screen progress layout together with the ComposeView inside it, so
 * callers can set Compose content through composeProgressView. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the one required child, then
 * either returns a binding holding both references or throws a NullPointerException that names the
 * missing id.
 */
package com.quanerex.android.transferscheckout.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.transferscheckout.commons.TransfersCommonsIds;
import com.quanerex.android.transferscheckout.commons.TransfersCommonsLayouts;

public final class TcCommonsComposeProgressbarFullscreenBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeProgressView;

    private TcCommonsComposeProgressbarFullscreenBinding(@NonNull FrameLayout rootView,
        @NonNull ComposeView composeProgressView) {
        this.rootView = rootView;
        this.composeProgressView = composeProgressView;
    }

    @NonNull
    public static TcCommonsComposeProgressbarFullscreenBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return while id still holds the id
        // that was not found, so the code after the block can name it in the exception.
        missingId:
        {
            id = TransfersCommonsIds.compose_progress_view;
            ComposeView composeProgressView = ViewBindings.findChildViewById(rootView, id);
            if (composeProgressView == null) {
                break missingId;
            }

            return new TcCommonsComposeProgressbarFullscreenBinding((FrameLayout) rootView,
                composeProgressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TcCommonsComposeProgressbarFullscreenBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcCommonsComposeProgressbarFullscreenBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // and that root is what bind must receive. parent still supplies layout params, and the
        // attaching is done by addView below.
        View root = inflater.inflate(TransfersCommonsLayouts.tc_commons_compose_progressbar_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
