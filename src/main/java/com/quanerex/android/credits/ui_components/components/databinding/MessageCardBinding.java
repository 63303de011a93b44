/*
 * Binds an inflated message-card layout to its container, label, title, thumbnail and right icon,
 * keeping the root as a plain View. Callers inflate the layout elsewhere and call bind, which
 * checks five ids in a fixed order and either returns a fully populated holder or throws for the
 * first missing one.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.R;

public final class MessageCardBinding implements ViewBinding {
    public final View root;
    public final ConstraintLayout container;
    public final AndesTextView label;
    public final ImageView rightIcon;
    public final AndesThumbnail thumbnail;
    public final AndesTextView title;

    private MessageCardBinding(View rootView, ConstraintLayout container, AndesTextView label, ImageView rightIcon, AndesThumbnail thumbnail, AndesTextView title) {
        this.root = rootView;
        this.container = container;
        this.label = label;
        this.rightIcon = rightIcon;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    /**
     * The id variable is reassigned before every lookup and the nested ifs stop at the first null,
     * so the thrown message always names the first missing view. If only message_card_thumbnail
     * and message_card_title are absent, the thumbnail is reported and the title is never
     * searched.
     */
    public static MessageCardBinding bind(View view) {
        int id = R.id.message_card_container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.message_card_label;
            AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = R.id.message_card_right_icon;
                ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (rightIcon != null) {
                    id = R.id.message_card_thumbnail;
                    AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
                    if (thumbnail != null) {
                        id = R.id.message_card_title;
                        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            return new MessageCardBinding(view, container, label, rightIcon, thumbnail, title);
                        }
                    }
                }
            }
        }
        // getResourceName converts the int id into its package:type/entry name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
