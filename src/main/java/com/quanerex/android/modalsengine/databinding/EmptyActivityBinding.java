/*
 * Binds the views of the modals_engine_empty_activity layout. inflate builds the layout without a
 * parent and hands its root to bind, which looks up the required children by id and throws if any
 * is absent. ActivityLambda with index 0 calls inflate, and getRoot returns the root the caller
 * attaches.
 */
package com.quanerex.android.modalsengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.modalsengine.IdResources;
import com.quanerex.android.modalsengine.LayoutResources;

/**
 * Bindings for the "modals_engine_empty_activity" layout.
 */
public final class EmptyActivityBinding implements ViewBinding {
    public final ComposeView composeView;

    public final FrameLayout rootLayout;

    private EmptyActivityBinding(
            FrameLayout rootLayout,
            ComposeView composeView,
            FrameLayout contentFrame
    ) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    public static EmptyActivityBinding bind(final View view) {

        int id;
        // id always holds the last id looked up, so after a break the exception names exactly the
        // missing view; for example, if compose_view is found but content_frame is not, the
        // message names content_frame.
        missingId:
        {
            id = IdResources.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView == null) { break missingId; }

            id = IdResources.content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (contentFrame == null) { break missingId; }

            // The root view itself is cast to FrameLayout, so the layout's root must be a
            // FrameLayout or bind throws ClassCastException.
            return new EmptyActivityBinding((FrameLayout) view, composeView, contentFrame);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    public static EmptyActivityBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false the unattached root is returned, so the caller
        // must attach it, for example through setContentView.
        View view = layoutInflater.inflate(
                LayoutResources.modals_engine_empty_activity,
                null, false
        );
        return bind(view);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
