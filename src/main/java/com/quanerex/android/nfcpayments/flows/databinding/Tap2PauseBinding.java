/*
 * Connects the pause screen layout to typed fields: a pause button, a help button, a loading
 * indicator, a title with its skeleton placeholder, and a toolbar. bind searches nine child ids
 * one after another, including a button container, a center image and a main container. It
 * constructs the binding only if all nine are present. inflate builds the layout without a parent
 * and feeds it to bind. getRoot returns the outer ConstraintLayout that was handed to bind.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;

public final class Tap2PauseBinding implements ViewBinding {
    public final ImageView helpButton;
    public final ProgressBar loadingIndicator;
    public final Button pauseButton;
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView titleSkeleton;
    public final Toolbar toolbar;

    /**
     * The first ConstraintLayout parameter is the root from bind, while the second is the inner
     * main container found by id; they are different views.
     */
    private Tap2PauseBinding(ConstraintLayout constraintLayout, Button button, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ProgressBar progressBar, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.pauseButton = button;
        this.helpButton = imageView2;
        this.loadingIndicator = progressBar;
        this.title = textView;
        this.titleSkeleton = textView2;
        this.toolbar = toolbar;
    }

    /**
     * The id variable is updated before each lookup, so the exception always names the first view
     * that could not be found. For example, with no help button in the tree, id holds
     * ViewIds.tap2pause_help_button when the method throws, and the indicator, containers, titles
     * and toolbar are never searched.
     */
    public static Tap2PauseBinding bind(View view) {
        int id = ViewIds.tap2pause_button;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.tap2pause_button_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = ViewIds.tap2pause_center_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.tap2pause_help_button;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = ViewIds.tap2pause_loading_indicator;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = ViewIds.tap2pause_main_container;
                            // This local holds the inner container found by id; the root comes
                            // from casting view on the return line.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = ViewIds.tap2pause_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = ViewIds.tap2pause_title_skeleton;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = ViewIds.tap2pause_toolbar;
                                        // This is the androidx.appcompat Toolbar, so a layout that
                                        // puts a platform android.widget.Toolbar under this id
                                        // fails the cast.
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            // Every lookup succeeded at this point; the cast
                                            // requires the root view itself to be a
                                            // ConstraintLayout.
                                            return new Tap2PauseBinding((ConstraintLayout) view, button, frameLayout, imageView, imageView2, progressBar, constraintLayout, textView, textView2, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the failed id as its resource name so the missing view can be
        // found in the layout file.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static Tap2PauseBinding inflate(LayoutInflater layoutInflater) {
        // The inflated tree stays detached because the parent is null and attachToRoot is false.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_activity_tap2pause, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
