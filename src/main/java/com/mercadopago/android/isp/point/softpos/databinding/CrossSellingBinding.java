/*
 * Binds the cross selling screen's inflated layout: bind looks up eight required child views by ID
 * in a fixed order and throws on the first missing one, then keeps the root and only three of them
 * as public fields. inflate creates the layout without a parent, so callers must attach getRoot()
 * themselves. The root must be a ConstraintLayout or the cast in bind fails.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

/**
 * A view binding class that contains references to the views in a layout file. Use the {@link #inflate} method to inflate the
 * layout file as a view binding object and then use the public fields to access the resources in the
 * layout.
 */
public final class CrossSellingBinding implements ViewBinding {
    /**
     * The button DiscoverPoint.
     */
    public final AndesButton buttonDiscoverPoint;

    /**
     * The button KnowMore.
     */
    public final AndesButton buttonKnowMore;

    /**
     * The cross Selling Image.
     */
    public final ImageView crossSellingImage;

    /**
     * Receives every looked-up view, but only rootView, the two buttons and the image are stored;
     * the text views, guideline and rootLayout serve only as required-view checks in bind.
     */
    private CrossSellingBinding(ConstraintLayout rootView, AndesTextView availableSinceAndroid10,
        AndesButton buttonDiscoverPoint, AndesButton buttonKnowMore, Guideline crossSellingGuideline,
        ImageView crossSellingImage, AndesTextView crossSellingTitle, AndesTextView discoverPoint, AndesTextView dontMissToGetPayments,
        ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.buttonDiscoverPoint = buttonDiscoverPoint;
        this.buttonKnowMore = buttonKnowMore;
        this.crossSellingImage = crossSellingImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an inflated layout.
     */
    public static CrossSellingBinding bind(View rootView) {
        // Holds the ID being checked, so when a lookup fails it names the missing view in the
        // exception message.
        int id;
        // Labeled block: any failed lookup falls through to break and reaches the throw below;
        // only full success returns from inside.
        missingId: {
            // The check order decides which view is reported when several are missing: the first
            // absent one in this sequence wins.
            id = ViewIds.available_since_android_10;
            // findChildViewById searches the root's descendants and returns null when no view has
            // this ID.
            AndesTextView availableSinceAndroid10 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (availableSinceAndroid10 != null) {
                id = ViewIds.buttonDiscoverPoint;
                AndesButton buttonDiscoverPoint = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (buttonDiscoverPoint != null) {
                    id = ViewIds.buttonKnowMore;
                    AndesButton buttonKnowMore = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (buttonKnowMore != null) {
                        id = ViewIds.cross_selling_guideline;
                        Guideline crossSellingGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (crossSellingGuideline != null) {
                            id = ViewIds.crossSellingImage;
                            ImageView crossSellingImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (crossSellingImage != null) {
                                id = ViewIds.cross_selling_title;
                                AndesTextView crossSellingTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (crossSellingTitle != null) {
                                    id = ViewIds.discover_point;
                                    AndesTextView discoverPoint = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (discoverPoint != null) {
                                        id = ViewIds.dont_miss_to_get_payments;
                                        AndesTextView dontMissToGetPayments = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (dontMissToGetPayments != null) {
                                            // rootLayout is the root itself, cast again; both
                                            // casts throw ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                            return new CrossSellingBinding((ConstraintLayout) rootView, availableSinceAndroid10,
                                                buttonDiscoverPoint, buttonKnowMore, crossSellingGuideline, crossSellingImage,
                                                crossSellingTitle, discoverPoint, dontMissToGetPayments, rootLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a findChildViewById result was null.
            break missingId;
        }
        // getResourceName converts the numeric ID into a readable package:type/entry name for the
        // message; it throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the view binding.
     */
    public static CrossSellingBinding inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the layout's own root,
        // unattached, which bind then validates.
        return bind(inflater.inflate(LayoutIds.softpos_activity_cross_selling, null, false));
    }

    /**
     * The root view.
     */
    public final ConstraintLayout rootView;
}
