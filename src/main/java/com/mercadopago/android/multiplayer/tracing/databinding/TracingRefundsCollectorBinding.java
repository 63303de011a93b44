/*
 * Turns the refunds-collector screen layout into a holder of typed references to its close button,
 * two action buttons, logo and two text views. inflate builds the tree detached from any parent
 * and hands it to bind. bind checks each required child in a fixed order and builds the holder
 * only once all six are found. getRoot hands back the scroll container so a caller can show it.
 */
package com.mercadopago.android.multiplayer.tracing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.tracing.TracingViewIds;

public final class TracingRefundsCollectorBinding implements ViewBinding {

    public final NestedScrollView rootScrollView;

    public final ImageButton closeButton;

    public final AndesButton refundButton;

    public final AndesButton rejectButton;

    public final ImageView collectorLogo;

    public final AndesTextView collectorSubtitle;

    public final AndesTextView collectorTitle;

    private TracingRefundsCollectorBinding(final NestedScrollView rootScrollView, final ImageButton closeButton,
        final AndesButton refundButton, final AndesButton rejectButton, final ImageView collectorLogo,
        final AndesTextView collectorSubtitle, final AndesTextView collectorTitle) {
        this.rootScrollView = rootScrollView;
        this.closeButton = closeButton;
        this.refundButton = refundButton;
        this.rejectButton = rejectButton;
        this.collectorLogo = collectorLogo;
        this.collectorSubtitle = collectorSubtitle;
        this.collectorTitle = collectorTitle;
    }

    /**
     * Each step reassigns i before its lookup, so when a check fails i still holds the id that was
     * not found and the shared throw below names it. For example, if the close button resolves but
     * btn_refund does not, the message ends with the btn_refund resource name and the later ids
     * are never searched.
     */
    public static TracingRefundsCollectorBinding bind(final View view) {
        int i = TracingViewIds.btn_close_collector;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = TracingViewIds.btn_refund;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {
                i = TracingViewIds.btn_reject;
                AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
                if (andesButton2 != null) {
                    i = TracingViewIds.img_logo_collector;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = TracingViewIds.txt_subtitle_collector;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = TracingViewIds.txt_title_collector;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {
                                // The root is cast to NestedScrollView, so a layout whose root has
                                // another type fails here with ClassCastException even when every
                                // child was found.
                                return new TracingRefundsCollectorBinding((NestedScrollView) view, imageButton, andesButton,
                                    andesButton2, imageView, andesTextView, andesTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passing a null parent with attachToRoot false leaves the view unattached, so the caller must
     * add getRoot() to its own hierarchy.
     */
    public static TracingRefundsCollectorBinding inflate(final LayoutInflater inflater) {
        final View root =
            inflater.inflate(com.mercadopago.android.multiplayer.tracing.TracingLayoutIds.tracing_activity_refunds_collector,
                (ViewGroup) null, false);
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return rootScrollView;
    }
}
