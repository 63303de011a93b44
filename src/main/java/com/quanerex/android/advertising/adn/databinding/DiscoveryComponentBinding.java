/*
 * Binds the discovery component's title, primary title, action text and picture to fields. bind
 * requires nine child ids, including five guidelines that are checked but not kept, and builds the
 * object only when all resolve. The root is kept as a plain View with no cast, so any view type
 * can be the root. Only bind is offered, so the caller supplies a view that already holds these
 * children, and getRoot returns that same view.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;

public final class DiscoveryComponentBinding implements ViewBinding {
    public final View rootView;
    public final TextView discoveryAction;
    public final ImageView discoveryPicture;
    public final TextView discoveryPrimaryTitle;
    public final TextView discoveryTitle;

    /**
     * Positional arguments: the three TextViews arrive as action first, then primary title, then
     * title last. Reordering them compiles but swaps which text each field refers to. Only the
     * TextViews and the ImageView are stored.
     */
    private DiscoveryComponentBinding(View view, TextView textView, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageView, TextView textView2, Guideline guideline5, TextView textView3) {
        this.rootView = view;
        this.discoveryAction = textView;
        this.discoveryPicture = imageView;
        this.discoveryPrimaryTitle = textView2;
        this.discoveryTitle = textView3;
    }

    /**
     * The nine lookups run in the order written, and the first null leaves its id in i for the
     * message. Example: if every view is present except discovery_picture, i is discovery_picture
     * at the throw, and discovery_primary_title and the later ids are never looked up.
     */
    public static DiscoveryComponentBinding bind(View view) {
        int i = ResourceIds.discovery_action;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds.discovery_end_text_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ResourceIds.discovery_margin_bottom_guideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = ResourceIds.discovery_margin_start_guideline;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline3 != null) {
                        i = ResourceIds.discovery_margin_top_guideline;
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i);
                        if (guideline4 != null) {
                            i = ResourceIds.discovery_picture;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = ResourceIds.discovery_primary_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = ResourceIds.discovery_start_image_guideline;
                                    Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, i);
                                    if (guideline5 != null) {
                                        i = ResourceIds.discovery_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            // All nine views were found. The root is passed
                                            // through unchanged because the field type is View.
                                            return new DiscoveryComponentBinding(view, textView, guideline, guideline2, guideline3, guideline4, imageView, textView2, guideline5, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id in i into its readable resource name for the exception
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
