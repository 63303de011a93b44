/*
 * Binds one schedule row: a ConstraintLayout root with amount, title and subtitle texts and a
 * CanvasImageView icon. bind checks seven child IDs in order, including chevron, divider and
 * icon_container, which must exist for binding to succeed even though only four children are kept
 * as public fields. The first missing ID ends the chain and is reported in a NullPointerException.
 * inflate creates the layout with no parent and passes it to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiHubScheduleItemBinding implements ViewBinding {
    /**
     * All four public views are final and set once; the row's other children are reachable only
     * through getRoot().
     */
    public final AndesTextView amount;
    public final CanvasImageView icon;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final ConstraintLayout rootView;

    /**
     * The root arrives twice, as the first and seventh arguments, because bind passes the same
     * ConstraintLayout for both.
     */
    private DomiHubScheduleItemBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, CanvasImageView canvasImageView, ConstraintLayout constraintLayout2, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.rootView = constraintLayout;
        this.amount = andesTextView;
        this.icon = canvasImageView;
        this.subtitle = andesTextView2;
        this.title = andesTextView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DomiHubScheduleItemBinding bind(View view) {
        View view2 = view;
        int i = MoneyInViewIds.amount;
        View findViewById = ViewBindings.findChildViewById(view2, i);
        if (findViewById != null) {
            AndesTextView andesTextView = (AndesTextView) findViewById;
            // chevron and divider are both cast to ImageView, so a layout that uses another widget
            // type for either fails here with ClassCastException.
            i = MoneyInViewIds.chevron;
            findViewById = ViewBindings.findChildViewById(view2, i);
            if (findViewById != null) {
                ImageView imageView = (ImageView) findViewById;
                i = MoneyInViewIds.divider;
                findViewById = ViewBindings.findChildViewById(view2, i);
                if (findViewById != null) {
                    ImageView imageView2 = (ImageView) findViewById;
                    i = MoneyInViewIds.icon_container;
                    findViewById = ViewBindings.findChildViewById(view2, i);
                    if (findViewById != null) {
                        FrameLayout frameLayout = (FrameLayout) findViewById;
                        i = MoneyInViewIds.icon_image;
                        findViewById = ViewBindings.findChildViewById(view2, i);
                        if (findViewById != null) {
                            CanvasImageView canvasImageView = (CanvasImageView) findViewById;
                            // The root cast sits between the icon and subtitle lookups, so a root
                            // that is not a ConstraintLayout is only detected after the first five
                            // children have been found.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                            i = MoneyInViewIds.subtitle;
                            findViewById = ViewBindings.findChildViewById(view2, i);
                            if (findViewById != null) {
                                AndesTextView andesTextView2 = (AndesTextView) findViewById;
                                // title is the last required ID, so reaching the constructor call
                                // means every lookup returned a non-null view.
                                i = MoneyInViewIds.title;
                                findViewById = ViewBindings.findChildViewById(view2, i);
                                if (findViewById != null) {
                                    return new DomiHubScheduleItemBinding(constraintLayout, andesTextView, imageView, imageView2, frameLayout, canvasImageView, constraintLayout, andesTextView2, (AndesTextView) findViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DomiHubScheduleItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_width and layout_height attributes are not applied
        // at inflation, which matters when rows are measured inside a list.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_domi_hub_schedule_item, null, false));
    }
}
