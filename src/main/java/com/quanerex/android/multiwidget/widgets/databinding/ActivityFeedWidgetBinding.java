/*
 * Binds an existing feed row view. bind finds thirteen required child views by id in a fixed order
 * and keeps eleven of them, plus the root, as final fields for the widget to fill. A missing view
 * stops binding with a NullPointerException that names the absent id, so every child field of a
 * returned object is non-null. getRoot hands back the same view that bind received.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class ActivityFeedWidgetBinding implements androidx.viewbinding.ViewBinding {

    public final CanvasImageView canvasImage;

    public final AndesTextView additionalInfo;

    public final AndesTextView amount;

    /**
     * Holds the view under the feed widget container id, not the end container that bind looks up
     * first.
     */
    public final LinearLayout container;

    public final AndesTextView date;

    public final AndesTextView descriptionStatus;

    public final ImageView descriptionStatusIcon;

    public final AndesTextView paymentMethod;

    public final CanvasImageView paymentMethodCanvasIcon;

    public final LinearLayout paymentMethodLayout;

    /**
     * The view passed to bind, stored as given. The child fields are views found beneath it by id.
     */
    public final View rootView;

    public final AndesTextView title;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     * The end container and row content arguments are accepted but not kept: they must exist, yet
     * they have no field of their own.
     */
    private ActivityFeedWidgetBinding(View view, LinearLayout linearLayout, CanvasImageView canvasImageView, AndesTextView andesTextView, AndesTextView andesTextView2, LinearLayout linearLayout2, AndesTextView andesTextView3, AndesTextView andesTextView4, ImageView imageView, AndesTextView andesTextView5, CanvasImageView canvasImageView2, LinearLayout linearLayout3, ConstraintLayout constraintLayout, AndesTextView andesTextView6) {

        this.rootView = view;
        this.canvasImage = canvasImageView;
        this.additionalInfo = andesTextView;
        this.amount = andesTextView2;
        this.container = linearLayout2;
        this.date = andesTextView3;
        this.descriptionStatus = andesTextView4;
        this.descriptionStatusIcon = imageView;
        this.paymentMethod = andesTextView5;
        this.paymentMethodCanvasIcon = canvasImageView2;
        this.paymentMethodLayout = linearLayout3;
        this.title = andesTextView6;
    }

    /**
     * Each step sets i to the id it is about to look up before searching. When a lookup returns
     * null and the nested ifs fall through, i therefore still names the missing view. A found view
     * of the wrong class fails at the cast with ClassCastException rather than with the message
     * below.
     */
    public static ActivityFeedWidgetBinding bind(View view) {
        int i = WidgetIds.end_container;
        // The end container is looked up first and must exist, even though no field keeps it.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = WidgetIds.wallet_home_activity_feed_canvas_image;
            CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
            if (canvasImageView != null) {
                i = WidgetIds.wallet_home_activity_feed_widget_additional_info;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = WidgetIds.wallet_home_activity_feed_widget_amount;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        i = WidgetIds.wallet_home_activity_feed_widget_container;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = WidgetIds.wallet_home_activity_feed_widget_date;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView3 != null) {
                                i = WidgetIds.wallet_home_activity_feed_widget_description_status;
                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView4 != null) {
                                    i = WidgetIds.wallet_home_activity_feed_widget_description_status_icon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = WidgetIds.wallet_home_activity_feed_widget_payment_method;
                                        AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView5 != null) {
                                            i = WidgetIds.wallet_home_activity_feed_widget_payment_method_canvas_icon;
                                            CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                                            if (canvasImageView2 != null) {
                                                i = WidgetIds.wallet_home_activity_feed_widget_payment_method_layout;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout3 != null) {
                                                    i = WidgetIds.wallet_home_activity_feed_widget_row_content;
                                                    // Row content is likewise required but not stored.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                    if (constraintLayout != null) {
                                                        i = WidgetIds.wallet_home_activity_feed_widget_title;
                                                        AndesTextView andesTextView6 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                        if (andesTextView6 != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The arguments follow lookup order, and the
                                                            // constructor's parameter order matches it.
                                                            return new ActivityFeedWidgetBinding(view, linearLayout, canvasImageView, andesTextView, andesTextView2, linearLayout2, andesTextView3, andesTextView4, imageView, andesTextView5, canvasImageView2, linearLayout3, constraintLayout, andesTextView6);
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
        // Worked case: if the date view is missing, the first five lookups pass, i holds the date
        // id, and the message is the fixed prefix joined to that id's resource name.
        // getResourceName throws its own not-found exception if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view given to bind, not a newly created one.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
