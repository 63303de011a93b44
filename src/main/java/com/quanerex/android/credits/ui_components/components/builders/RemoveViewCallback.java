/*
 * A modal callback that detaches the given FrameLayout from the ViewGroup it was constructed with
 * each time onCallback runs.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanerex.android.andesui.modal.full.builder.ModalFullCallback;

/**
 * Removes the given child from its parent when the callback runs.
 */
public final class RemoveViewCallback implements ModalFullCallback {

    public final int mode;

    public final ViewGroup parent;

    public final FrameLayout child;

    public RemoveViewCallback(final ViewGroup parent,
       final FrameLayout child, final int mode) {
        this.mode = mode;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public boolean onCallback() {
        // Whatever the mode, the child is removed from the parent and false is returned.
        switch (this.mode) {
            case 0:
                parent.removeView(child);
                return false;
            default:
                parent.removeView(child);
                return false;
        }
    }
}
