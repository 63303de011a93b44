/*
 * Binds a layout holding a single TextView found by the textView id, and keeps the root as given
 * without a cast. bind is the only factory, and it throws a NullPointerException naming textView
 * when that child is absent.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;

public final class TextViewBinding implements ViewBinding {
    public final View root;

    public final TextView textView;

    private TextViewBinding(View rootView, TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static TextViewBinding bind(View view) {
        int id = ResourceIds.textView;
        // Any TextView subclass passes the cast; a view of another class under this id throws
        // ClassCastException.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new TextViewBinding(view, textView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
