/*
 * Binds a tag layout whose ConstraintLayout root holds two FrameLayouts and a text view. bind
 * checks that all three children exist but keeps only the text view, along with the root stored as
 * both rootView and rootContainer. inflate builds the layout detached and delegates to bind.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;

public final class SimpleTagBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextView text;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * leftContent and rightContent are accepted but not stored, so this binding gives no access to
     * them; they exist here only because bind requires them.
     */
    private SimpleTagBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout rootContainer, @NonNull final FrameLayout leftContent,
                             @NonNull final FrameLayout rightContent, @NonNull final TextView text) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.text = text;
    }

    @NonNull
    public static SimpleTagBinding bind(@NonNull View rootView) {
        // Casting first means a non-ConstraintLayout root fails before any child is checked.
        final ConstraintLayout container = (ConstraintLayout) rootView;
        // Both FrameLayouts are required. If Id.rightContent is absent, the leftContent lookup
        // succeeds, the second check fails, and the exception names rightContent.
        int id = Id.leftContent;
        final FrameLayout leftContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (leftContent != null) {
            id = Id.rightContent;
            final FrameLayout rightContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightContent != null) {
                // The kept text field comes from Id.simpleTagText, which differs from its field
                // name.
                id = Id.simpleTagText;
                final TextView simpleTagText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (simpleTagText != null) {
                    return new SimpleTagBinding(container, container, leftContent, rightContent, simpleTagText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SimpleTagBinding inflate(@NonNull final LayoutInflater inflater) {
        final View root = inflater.inflate(LayoutResourceIds.andes_layout_simple_tag, null, false);
        return SimpleTagBinding.bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
