/*
 * Binds an icon-and-text pair. bind looks up an ImageView and an AndesTextView under the given
 * root, and the first one missing raises a NullPointerException that names its id.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class IconTextBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AndesTextView text;

    private IconTextBinding(@NonNull View rootView,
                            @NonNull ImageView icon,
                            @NonNull AndesTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The icon is checked first, so when both views are absent the message names only the
            // icon id.
            id = Id.andes_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = Id.andes_text;
            AndesTextView text = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new IconTextBinding(rootView, icon, text);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
