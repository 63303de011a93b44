/*
 * Typed access to the pickit screen's views. inflate builds the view tree from its layout resource
 * and passes the root to bind, which looks up thirteen child views by id in a fixed order. If all
 * of them are found, bind constructs the binding, whose final fields hold the root and most of
 * those views; otherwise it throws, naming the first missing id. The fields are set once in the
 * constructor and never reassigned, so each binding stays tied to one inflated tree.
 */
package com.quanerex.android.request.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.boxselector.AndesBoxSelector;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress;
import com.quanerex.android.request.LayoutIds;
import com.quanerex.android.request.ViewIds;

public final class RequestActivityCardsPickitBinding implements ViewBinding {
    public final ImageView backButton;
    public final ButtonProgress confirmButton;
    public final AndesBoxSelector daySelector;
    public final AndesTextView daySelectorTitle;
    public final AndesMessage hourMessage;
    public final AndesTextView hourSelectorTitle;
    public final ImageView locationImage;
    public final AndesProgressIndicatorIndeterminate progressIndicator;
    public final ConstraintLayout resultView;
    /**
     * The inflated root itself, not a child lookup; getRoot returns it, and it is the view a
     * caller must attach.
     */
    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Private, so bind is the only way to build one. The arguments arrive in bind's lookup order
     * with the root first, and the assignment order does not matter because each target is an
     * independent field.
     */
    private RequestActivityCardsPickitBinding(ConstraintLayout constraintLayout, ImageView imageView, ButtonProgress buttonProgress, AndesBoxSelector andesBoxSelector, AndesTextView andesTextView, AndesMessage andesMessage, AndesTextView andesTextView2, ImageView imageView2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, ImageView imageView3, ConstraintLayout constraintLayout2, ScrollView scrollView, AndesTextView andesTextView3, AndesTextView andesTextView4) {
        this.rootView = constraintLayout;
        this.backButton = imageView;
        this.confirmButton = buttonProgress;
        this.daySelector = andesBoxSelector;
        this.daySelectorTitle = andesTextView;
        this.hourMessage = andesMessage;
        this.hourSelectorTitle = andesTextView2;
        this.locationImage = imageView2;
        this.progressIndicator = andesProgressIndicatorIndeterminate;
        this.resultView = constraintLayout2;
        this.subtitle = andesTextView3;
        this.title = andesTextView4;
    }

    /**
     * Precondition: view is the root of the pickit layout and is a ConstraintLayout. Each lookup
     * is nested inside the previous success check, so the first null ends the search and later ids
     * are never queried.
     */
    public static RequestActivityCardsPickitBinding bind(View view) {
        // id is reassigned just before each lookup, so when control falls through to the throw it
        // holds the id that failed. For example, if the day selector is absent, id is
        // ViewIds.dayBoxSelector and the message names that resource.
        int id = ViewIds.buttonBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.confirmSelectionButton;
            // Each cast applies to whatever view has this id; a view of another class gives
            // ClassCastException instead of the missing-view error.
            ButtonProgress buttonProgress = (ButtonProgress) ViewBindings.findChildViewById(view, id);
            if (buttonProgress != null) {
                id = ViewIds.dayBoxSelector;
                AndesBoxSelector andesBoxSelector = (AndesBoxSelector) ViewBindings.findChildViewById(view, id);
                if (andesBoxSelector != null) {
                    id = ViewIds.daySelectorTitle;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = ViewIds.hourMessageView;
                        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
                        if (andesMessage != null) {
                            id = ViewIds.hourSelectorTitle;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = ViewIds.ivLocation;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    // progressPage and resultImageView are also looked up by the
                                    // review screen binding; each search covers only the views
                                    // under the root it is given, so the shared ids do not
                                    // collide.
                                    id = ViewIds.progressPage;
                                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                    if (andesProgressIndicatorIndeterminate != null) {
                                        id = ViewIds.resultImageView;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView3 != null) {
                                            id = ViewIds.resultView;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout != null) {
                                                id = ViewIds.scroll;
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                if (scrollView != null) {
                                                    id = ViewIds.subtitlePickit;
                                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                    if (andesTextView3 != null) {
                                                        id = ViewIds.titlePickit;
                                                        AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                        if (andesTextView4 != null) {
                                                            // The root cast happens only after every child has
                                                            // been found, so a root of the wrong type shows up
                                                            // here as ClassCastException, not as a missing-view
                                                            // error.
                                                            return new RequestActivityCardsPickitBinding((ConstraintLayout) view, imageView, buttonProgress, andesBoxSelector, andesTextView, andesMessage, andesTextView2, imageView2, andesProgressIndicatorIndeterminate, imageView3, constraintLayout, scrollView, andesTextView3, andesTextView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message, and it throws Resources.NotFoundException if the id
        // is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RequestActivityCardsPickitBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false, so the returned tree has no parent;
        // the caller must attach getRoot() itself, for example with setContentView.
        return bind(layoutInflater.inflate(LayoutIds.request_activity_cards_pickit, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
