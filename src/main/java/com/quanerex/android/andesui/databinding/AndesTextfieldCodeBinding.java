/*
 * Wraps an already-inflated view and exposes four of its descendants as typed final fields: a
 * container, a helper text, an icon and a label. The static bind method looks each one up by
 * resource id in a fixed order. It calls the private constructor only when all four are found.
 * There is no inflate method, so callers inflate the layout themselves and pass its root in.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;

public final class AndesTextfieldCodeBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView codeHelper;

    @NonNull
    public final ImageView codeIcon;

    @NonNull
    public final TextView codeLabel;

    private AndesTextfieldCodeBinding(
        @NonNull final View root,
        @NonNull final LinearLayout container,
        @NonNull final TextView codeHelper,
        @NonNull final ImageView codeIcon,
        @NonNull final TextView codeLabel) {
        this.root = root;
        this.container = container;
        this.codeHelper = codeHelper;
        this.codeIcon = codeIcon;
        this.codeLabel = codeLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AndesTextfieldCodeBinding bind(@NonNull View view) {
        // id always holds the id of the most recent lookup. When a lookup returns null, the
        // exception below names exactly that missing view, and later ids are never tried.
        int id;
        id = R.id.andes_textfield_box_code_container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.andes_textfield_code_helper;
            TextView codeHelper = (TextView) ViewBindings.findChildViewById(view, id);
            if (codeHelper != null) {
                id = R.id.andes_textfield_code_icon;
                ImageView codeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (codeIcon != null) {
                    id = R.id.andes_textfield_code_label;
                    TextView codeLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (codeLabel != null) {
                        return new AndesTextfieldCodeBinding(view, container, codeHelper, codeIcon, codeLabel);
                    }
                }
            }
        }
        // Reached only when one of the nested checks failed. For example, if the icon is absent,
        // id is R.id.andes_textfield_code_icon and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
