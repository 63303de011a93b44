/*
 * Wraps an informative-message card, a CardView holding an icon, a text and a text link, and can
 * either bind an existing hierarchy or inflate the layout and bind it in one step. inflate always
 * delegates to bind, so both paths apply the same required-view checks.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.R;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class InformativeMessageBinding implements ViewBinding {
    public final CardView card;
    public final CardView root;
    public final ImageView icon;
    public final TextView text;
    public final TextLinkView textLink;

    private InformativeMessageBinding(final CardView rootView, final CardView card, final ImageView icon, final TextView text, final TextLinkView textLink) {
        this.root = rootView;
        this.card = card;
        this.icon = icon;
        this.text = text;
        this.textLink = textLink;
    }

    public static InformativeMessageBinding bind(final View rootView) {
        // The root is cast before any child lookup, so a root that is not a CardView fails with
        // ClassCastException before the missing-view check can run.
        final CardView card = (CardView) rootView;
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                id = R.id.textLink;
                TextLinkView textLink = (TextLinkView) ViewBindings.findChildViewById(rootView, id);
                if (textLink != null) {
                    // The root CardView is passed twice, so card and root refer to the same
                    // object.
                    return new InformativeMessageBinding(card, card, icon, text, textLink);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InformativeMessageBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, the view comes back detached; the caller
        // must add getRoot to a container, and the root's layout_ attributes have no parent to
        // turn them into LayoutParams.
        final View view = inflater.inflate(R.layout.credits_ui_components_informative_message, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
