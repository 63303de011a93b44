/*
 * Wraps a view that has already been built so its one text child can be reached through a field;
 * bind finds that child once, and getRoot returns the same view bind was given.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.advertising.adn.ResourceIds;

public final class ComponentTextViewBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final TextView textView;

    private ComponentTextViewBinding(@NonNull View root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    public static ComponentTextViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the error path after the block can name it.
        int id;
        missingId:
        {
            id = ResourceIds.textView;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;

            return new ComponentTextViewBinding(rootView, textView);
        }
        // Reached only when the lookup failed; the message carries the full resource name of the
        // id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
