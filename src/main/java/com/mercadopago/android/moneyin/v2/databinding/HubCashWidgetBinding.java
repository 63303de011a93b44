/*
 * Binds a cash widget layout with a ConstraintLayout root holding a FrameLayout id container, an
 * id title, an image, a navigation image, a separator, a show-code title and a widget title.
 * inflate creates it detached, and bind checks the seven children in order. A missing child raises
 * a NullPointerException naming the first absent one, so a returned binding holds every checked
 * view.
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
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class HubCashWidgetBinding implements ViewBinding {
    public final AndesTextView cashIdTitle;
    public final ConstraintLayout container;
    public final ImageView cashWidgetImage;
    public final View cashWidgetSeparator;
    public final AndesTextView cashWidgetShowCodeTitle;
    public final AndesTextView cashWidgetTitle;
    public final ConstraintLayout root;

    /**
     * bind passes the root object twice, so container and root refer to the same ConstraintLayout.
     * container is therefore the widget's root, not the cash_id_container frame.
     */
    private HubCashWidgetBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, AndesTextView andesTextView, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, View view, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.root = constraintLayout;
        this.cashIdTitle = andesTextView;
        this.container = constraintLayout2;
        this.cashWidgetImage = imageView;
        this.cashWidgetSeparator = view;
        this.cashWidgetShowCodeTitle = andesTextView2;
        this.cashWidgetTitle = andesTextView3;
    }

    /**
     * The frame and the navigation image must exist for bind to succeed, just like the exposed
     * views.
     */
    public static HubCashWidgetBinding bind(View view) {
        int id = MoneyInViewIds.cash_id_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = MoneyInViewIds.cash_id_title;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                // The root is cast after two lookups, so a root of the wrong type throws
                // ClassCastException only when the frame and the id title both exist.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = MoneyInViewIds.cash_widget_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = MoneyInViewIds.cash_widget_navigation_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = MoneyInViewIds.cash_widget_separator;
                        View separatorView = ViewBindings.findChildViewById(view, id);
                        if (separatorView != null) {
                            // The show-code title and the widget title share a type, and the
                            // constructor takes them in this order; reordering one without the
                            // other compiles but swaps the fields.
                            id = MoneyInViewIds.cash_widget_show_code_title;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = MoneyInViewIds.cash_widget_title;
                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView3 != null) {
                                    return new HubCashWidgetBinding(constraintLayout, frameLayout, andesTextView, constraintLayout, imageView, imageView2, separatorView, andesTextView2, andesTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; id holds the child that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses no parent and no attach, so the caller attaches the root.
     */
    public static HubCashWidgetBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_hub_cash_widget, null, false));
    }

    /**
     * Returns the same object as container.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
