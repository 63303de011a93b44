/*
 * Binds a HorizontalScrollView root to the LinearLayout it contains. inflate creates the tree
 * detached and passes it to bind, which needs only that one child and throws with its resource
 * name if it is absent.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class ButtonPanelComponentBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout buttonPanelLayout;
    public final HorizontalScrollView rootView;

    private ButtonPanelComponentBinding(HorizontalScrollView rootView, LinearLayout buttonPanelLayout) {
        this.rootView = rootView;
        this.buttonPanelLayout = buttonPanelLayout;
    }

    public static ButtonPanelComponentBinding bind(View view) {
        int id = R.id.billpaymentsButtonPanelLayout;
        LinearLayout buttonPanelLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        // A null result means the id billpaymentsButtonPanelLayout is not among the view's
        // descendants, and control falls through to the throw below.
        if (buttonPanelLayout != null) {
            // The root must be a HorizontalScrollView; any other root type fails here with
            // ClassCastException.
            return new ButtonPanelComponentBinding((HorizontalScrollView) view, buttonPanelLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ButtonPanelComponentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so it stays detached until the caller adds it to
        // one.
        View view = inflater.inflate(LayoutIds.billpayments_button_panel_component, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
