/*
 * Exposes a warning message layout with an error image, a warning image and two text views. `bind`
 * requires five children, including a `FrameLayout` found under `disclaimer_images_container`.
 * `inflate` builds the layout detached and then calls `bind`. The root `ConstraintLayout` is cast
 * after four lookups succeed and is passed to the constructor twice.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class WarningMessageBinding implements ViewBinding {
    /**
     * Taken from the `imageError` ID, while `warningImage` comes from `imageWarning`. `bind`
     * requires both images to exist.
     */
    public final ImageView errorImage;
    public final AndesTextView needSchedule;
    public final ConstraintLayout root;
    public final ImageView warningImage;
    public final AndesTextView warningMessageText;

    /**
     * The first and sixth arguments are the same root object. The second argument receives the
     * image container `FrameLayout`.
     */
    private WarningMessageBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, AndesTextView andesTextView, ConstraintLayout constraintLayout2, AndesTextView andesTextView2) {
        this.root = constraintLayout;
        this.errorImage = imageView;
        this.warningImage = imageView2;
        this.needSchedule = andesTextView;
        this.warningMessageText = andesTextView2;
    }

    /**
     * `i` is set before each lookup. If `imageWarning` is absent, the container and the error
     * image are found first and the exception names `imageWarning`.
     */
    public static WarningMessageBinding bind(View view) {
        int i = ViewIds.disclaimer_images_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = ViewIds.imageError;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds.imageWarning;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = ViewIds.need_schedule;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // The root cast happens after `need_schedule` is found, so a
                        // non-`ConstraintLayout` root throws `ClassCastException` before
                        // `warning_message_text` is checked.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = ViewIds.warning_message_text;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {
                            return new WarningMessageBinding(constraintLayout, frameLayout, imageView, imageView2, andesTextView, constraintLayout, andesTextView2);
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails; the message gives the resource name of the ID
        // stored in `i`.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WarningMessageBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching; callers place `getRoot()` in their own
        // container.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_warning_message, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
