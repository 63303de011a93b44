/*
 * Binds the card layout's views into typed fields by looking up each child ID under a given root
 * view. bind checks the required children in a fixed order and throws on the first one it cannot
 * find. inflate builds the layout detached from any parent and hands its root to bind.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.cardform.R;
import com.quanerex.android.cardform.presentation.ui.formentry.InputFormViewPager;

public final class CardFormCardBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final View rootView;
    public final FrameLayout cardContainer;
    public final View cardDrawer;
    public final InputFormViewPager inputViewPager;

    private CardFormCardBinding(final View rootView,
        final FrameLayout cardContainer, final View cardDrawer,
        final InputFormViewPager inputViewPager) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.cardDrawer = cardDrawer;
        this.inputViewPager = inputViewPager;
    }

    /**
     * Each failed lookup breaks out of the labelled block to one shared error path, where id still
     * holds the ID that was last tried.
     */
    public static CardFormCardBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The card container is optional and may be null
            FrameLayout cardContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardContainer);

            // Assigning id before the lookup is what lets the error message name this view if it
            // is absent.
            id = R.id.cardDrawer;
            View cardDrawer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardDrawer == null) {
                break missingId;
            }

            id = R.id.inputViewPager;
            InputFormViewPager inputViewPager = (InputFormViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputViewPager != null) {
                return new CardFormCardBinding(rootView, cardContainer, cardDrawer,
                    inputViewPager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static CardFormCardBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false makes inflate return the layout's own top view,
        // which becomes rootView.
        return bind(inflater.inflate(R.layout.cardform_card, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
