package com.quanerex.android.ai_assistant_client.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.ai_assistant_client.assistant.R;

/**
 * Binds divider_square: a ConstraintLayout root holding the divider's label.
 */
public final class DividerSquareBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView label;

    private DividerSquareBinding(ConstraintLayout rootView, TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static DividerSquareBinding bind(View rootView) {
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            return new DividerSquareBinding((ConstraintLayout) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DividerSquareBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.divider_square, null, false));
    }
}
