/*
 * Binds a layout that has one required TextView under ResourceIds.textView; bind throws a
 * NullPointerException naming that id when it is absent, and getRoot returns the view given to
 * bind.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.advertising.adn.ResourceIds;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    public final TextView text;

    private SingleTextBinding(
            View rootView,
            TextView text
    ) {
        this.rootView = rootView;
        this.text = text;
    }

    /**
     * With only one lookup, the id in the error message can only ever be ResourceIds.textView.
     */
    public static SingleTextBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.textView;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // Built only after the text view is found, so the text field is never null.
                return new SingleTextBinding(rootView, text);
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
