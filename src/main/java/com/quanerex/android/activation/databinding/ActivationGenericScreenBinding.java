/*
 * Binds the views of the generic activation screen layout to typed fields, so callers reach the
 * close and image views, the texts, the button list, the scroll container and the progress
 * indicator without repeated lookups. inflate builds the view tree from the layout resource and
 * hands it to bind. bind finds every required child and either returns a fully populated binding
 * or throws. getRoot then gives the ConstraintLayout to attach as the screen's content.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ActivationGenericScreenBinding implements ViewBinding {
    public final ImageView close;

    public final ImageView image;

    public final AndesTextView informationText;

    public final LinearLayout linearLayoutContainer;

    /**
     * The binding only locates this RecyclerView and sets no adapter or layout manager on it.
     */
    public final RecyclerView listButtons;

    public final NestedScrollView nestedScrollView;

    public final AndesProgressIndicatorIndeterminate progressGenericScreen;

    /**
     * The view passed to bind, cast to ConstraintLayout there; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final AndesTextView termsAndConditionsText;

    public final AndesTextView text;

    /**
     * Private, and bind is its only caller, so every stored view is non-null when this runs.
     */
    private ActivationGenericScreenBinding(ConstraintLayout rootView, ImageView close, ImageView image, AndesTextView text, ConstraintLayout constraintLayout3, AndesTextView informationText, LinearLayout linearLayoutContainer, RecyclerView listButtons, NestedScrollView nestedScrollView, AndesProgressIndicatorIndeterminate progressGenericScreen, AndesTextView termsAndConditionsText) {
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.text = text;
        this.informationText = informationText;
        this.linearLayoutContainer = linearLayoutContainer;
        this.listButtons = listButtons;
        this.nestedScrollView = nestedScrollView;
        this.progressGenericScreen = progressGenericScreen;
        this.termsAndConditionsText = termsAndConditionsText;
    }

    /**
     * Looks each required view up by id in the order close, image, text, information text,
     * container, button list, scroll view, progress, terms text, and stops at the first one that
     * is absent. Before each lookup i is set to that view's id, so when a lookup returns null,
     * control drops out of the nested ifs with i still naming the missing view. For example, if
     * only the scroll view is absent, i holds Id.nestedScrollView and the exception message names
     * that resource.
     */
    public static ActivationGenericScreenBinding bind(View view) {
        NullPointerException nullPointerException;
        int i = Id.activationClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = Id.activationImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = Id.activationText;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    // The root itself is the ConstraintLayout; a layout with a different root type
                    // fails here with a ClassCastException, not with the missing-view error.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = Id.informationText;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        i = Id.linearLayoutContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = Id.listButtons;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = Id.nestedScrollView;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                if (nestedScrollView != null) {
                                    i = Id.progressGenericScreen;
                                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
                                    if (andesProgressIndicatorIndeterminate != null) {
                                        i = Id.termsAndConditionsText;
                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView3 != null)
                                            return new ActivationGenericScreenBinding(constraintLayout, imageView, imageView2, andesTextView, constraintLayout, andesTextView2, linearLayout, recyclerView, nestedScrollView, andesProgressIndicatorIndeterminate, andesTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id is unknown.
        nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    public static ActivationGenericScreenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root stays detached until
        // the caller adds it somewhere, and root layout params that need a parent are not
        // generated.
        return bind(inflater.inflate(Layout2.activation_generic_screen_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
