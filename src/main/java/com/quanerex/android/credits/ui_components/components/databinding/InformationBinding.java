/*
 * Binds an inflated information layout to eight typed fields: the root plus a body and title text,
 * a button, a container, a thumbnail icon, an image and a text link. bind walks seven required ids
 * in a fixed order and builds the instance only when all are found; otherwise it throws, naming
 * the first one missing. The result is immutable, and getRoot returns the view that was passed to
 * bind, so the holder is only as current as that hierarchy.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.R;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class InformationBinding implements ViewBinding {
    public final View root;
    public final AndesTextView body;
    public final AndesButton button;
    public final LinearLayout container;
    public final AndesThumbnail icon;
    public final ImageView image;
    public final TextView textLink;
    /**
     * Typed as the component library's own TextView, not android.widget.TextView, so the view
     * under information_text_link must be that class or bind fails its cast.
     */
    public final AndesTextView title;

    private InformationBinding(
            View rootView,
            AndesTextView body,
            AndesButton button,
            LinearLayout container,
            AndesThumbnail icon,
            ImageView image,
            TextView textLink,
            AndesTextView title) {
        this.root = rootView;
        this.body = body;
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.image = image;
        this.textLink = textLink;
        this.title = title;
    }

    /**
     * The nested checks mean a lookup happens only after every earlier one succeeded, and id is
     * overwritten right before each lookup, so when any result is null it still holds the id that
     * failed. With body, button and container present but no information_icon, the image, text
     * link and title are skipped and id equals R.id.information_icon at the throw.
     */
    public static InformationBinding bind(final View rootView) {
        int id = R.id.information_body;
        AndesTextView information_body = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (information_body != null) {
            id = R.id.information_button;
            AndesButton information_button = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (information_button != null) {
                id = R.id.information_container;
                LinearLayout information_container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (information_container != null) {
                    id = R.id.information_icon;
                    AndesThumbnail information_icon = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
                    if (information_icon != null) {
                        id = R.id.information_image;
                        ImageView information_image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (information_image != null) {
                            id = R.id.information_text_link;
                            TextView information_text_link = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (information_text_link != null) {
                                id = R.id.information_title;
                                AndesTextView information_title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (information_title != null) {
                                    return new InformationBinding(
                                            rootView,
                                            information_body,
                                            information_button,
                                            information_container,
                                            information_icon,
                                            information_image,
                                            information_text_link,
                                            information_title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the int id as a package:type/entry string, so the message shows
        // a readable name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
