/*
 * Binds a small icon-and-text view: bind takes a view that has already been built, requires both
 * children, and keeps them as fields next to the root. No inflate is offered, so the caller must
 * supply the view.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.advertising.adn.ResourceIds;

public final class IconTextBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView textView;

    private IconTextBinding(
            @NonNull View root,
            @NonNull ImageView icon,
            @NonNull TextView textView) {
        this.root = root;
        this.icon = icon;
        this.textView = textView;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the id that failed.
        int id;
        missingId:
        {
            // The icon is checked first, so if both children are missing the error names the icon
            // id.
            id = ResourceIds.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;

            id = ResourceIds.textView;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;

            return new IconTextBinding(rootView, icon, textView);
        }
        // Reached only through a break; getResourceName gives the full resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
