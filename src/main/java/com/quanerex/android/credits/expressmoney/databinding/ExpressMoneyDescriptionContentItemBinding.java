/*
 * Wraps the express_money_description_content_item layout: a LinearLayout root holding an
 * ImageView and two TextViews, primary and secondary. bind checks the three children in a fixed
 * nesting, image, then primary text, then secondary text, and builds the holder only when all
 * three are present. Both inflate overloads inflate the layout and return the result of bind, so a
 * holder from this class never carries a null child.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyDescriptionContentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView descriptionContentImage;
    @NonNull
    public final TextView descriptionContentPrimaryText;
    @NonNull
    public final TextView descriptionContentSecondaryText;

    private ExpressMoneyDescriptionContentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView descriptionContentImage, @NonNull TextView descriptionContentPrimaryText, @NonNull TextView descriptionContentSecondaryText) {
        this.rootView = rootView;
        this.descriptionContentImage = descriptionContentImage;
        this.descriptionContentPrimaryText = descriptionContentPrimaryText;
        this.descriptionContentSecondaryText = descriptionContentSecondaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyDescriptionContentItemBinding bind(@NonNull View rootView) {
        // id is set to each ID just before its lookup, so at the throw it holds the first one that
        // was not found. For example, if the image and primary text are present but the secondary
        // text is missing, id is left as description_content_secondary_text.
        int id = R.id.description_content_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.description_content_image);
        if (imageView != null) {
            id = R.id.description_content_primary_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_content_primary_text);
            if (textView != null) {
                id = R.id.description_content_secondary_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_content_secondary_text);
                if (textView2 != null) {
                    // Only this innermost branch returns. Any null lookup falls through to the
                    // throw. A root that is not a LinearLayout makes this cast throw
                    // ClassCastException.
                    return new ExpressMoneyDescriptionContentItemBinding((LinearLayout) rootView, imageView, textView, textView2);
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpressMoneyDescriptionContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflating with no parent: the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyDescriptionContentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The optional attach is done by addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.express_money_description_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
