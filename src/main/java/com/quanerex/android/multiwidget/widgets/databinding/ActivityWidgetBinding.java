/*
 * Binds an existing activity row view. bind looks up eleven required children by id in a fixed
 * order, keeps eight of them and the root in final fields, and throws a NullPointerException
 * naming the first absent id. Nothing is inflated here, and getRoot returns the view bind was
 * given.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class ActivityWidgetBinding implements androidx.viewbinding.ViewBinding {

    public final AndesTextView amount;

    public final CanvasImageView canvasImage;

    public final LinearLayout container;

    public final AndesTextView date;

    public final AndesTextView description;

    public final View rootView;

    /**
     * Typed as a plain TextView, unlike the AndesTextView text fields, so only TextView methods
     * are reachable without a cast.
     */
    public final TextView status;

    public final ImageView statusIcon;

    public final AndesTextView title;

    /**
     * Private, and used only by bind after every lookup has succeeded. The left content, right
     * content and row content parameters are not stored: bind insists they exist, but no field
     * exposes them.
     */
    private ActivityWidgetBinding(View view, AndesTextView andesTextView, CanvasImageView canvasImageView, LinearLayout linearLayout, AndesTextView andesTextView2, AndesTextView andesTextView3, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, AndesTextView andesTextView4) {

        this.rootView = view;
        this.amount = andesTextView;
        this.canvasImage = canvasImageView;
        this.container = linearLayout;
        this.date = andesTextView2;
        this.description = andesTextView3;
        this.status = textView;
        this.statusIcon = imageView;
        this.title = andesTextView4;
    }

    /**
     * i is updated to each id before its lookup, so on any null result the fall-through to the
     * throw reports exactly the view that was not found. Later lookups are never tried.
     */
    public static ActivityWidgetBinding bind(View view) {
        int i = WidgetIds.wallet_home_activity_widget_amount;
        // A view with this id but another class makes the cast throw ClassCastException, which
        // bind does not turn into the missing-view message.
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = WidgetIds.wallet_home_activity_widget_canvas_image;
            CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
            if (canvasImageView != null) {
                i = WidgetIds.wallet_home_activity_widget_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = WidgetIds.wallet_home_activity_widget_date;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        i = WidgetIds.wallet_home_activity_widget_description;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView3 != null) {
                            // Left, right and row content are checked in turn from here. Each is
                            // required, though none becomes a field.
                            i = WidgetIds.wallet_home_activity_widget_left_content;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = WidgetIds.wallet_home_activity_widget_right_content;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout3 != null) {
                                    i = WidgetIds.wallet_home_activity_widget_row_content;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout != null) {
                                        i = WidgetIds.wallet_home_activity_widget_status;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = WidgetIds.wallet_home_activity_widget_status_icon;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView != null) {
                                                i = WidgetIds.wallet_home_activity_widget_title;
                                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                if (andesTextView4 != null) {
                                                    // All eleven lookups succeeded, and the arguments
                                                    // are passed to the constructor in lookup order.
                                                    return new ActivityWidgetBinding(view, andesTextView, canvasImageView, linearLayout, andesTextView2, andesTextView3, linearLayout2, linearLayout3, constraintLayout, textView, imageView, andesTextView4);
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
        // Example: with no status icon in the tree, lookups one to nine pass, i holds the status
        // icon id, and the exception text is the prefix plus that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view given to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
