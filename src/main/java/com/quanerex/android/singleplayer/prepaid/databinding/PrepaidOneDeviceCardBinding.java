/*
 * Binds a card layout with an image, a main text, a sub text and a text view used as the button
 * label. inflate produces the view tree without a parent and passes it to bind. bind locates the
 * four children in order, casting each to its expected type, and throws naming the first id it
 * cannot find. A binding is built only when all four exist, so every field of a returned instance
 * is non-null.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.R;

public final class PrepaidOneDeviceCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A text view, not a button: bind casts the button_one_device_card child to this type, so the
     * child's class must match or a ClassCastException follows.
     */
    public final AndesTextView buttonText;

    public final ImageView image;

    public final AndesTextView subText;

    public final AndesTextView text;

    private PrepaidOneDeviceCardBinding(ConstraintLayout rootView, AndesTextView buttonText, ImageView image,
        AndesTextView subText, AndesTextView text) {
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.image = image;
        this.subText = subText;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The returned root is not attached; the caller adds it to a parent.
     */
    public static PrepaidOneDeviceCardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_one_device_card, null, false));
    }

    public static PrepaidOneDeviceCardBinding bind(View rootView) {
        // id always holds the view being looked up, so a miss reports the right resource
        int id;
        missingId: {
            id = R.id.button_one_device_card;
            AndesTextView buttonText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.image_one_device_card;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.sub_text_one_device_card;
            AndesTextView subText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.text_one_device_card;
            AndesTextView text = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root cast comes last, after all four children are found.
            return new PrepaidOneDeviceCardBinding((ConstraintLayout) rootView, buttonText, image, subText, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
