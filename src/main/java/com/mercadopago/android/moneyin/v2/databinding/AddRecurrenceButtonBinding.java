/*
 * Wraps the add-recurrence button layout so callers get typed references to its text and icon
 * instead of looking them up by id. inflate builds the view tree from the layout resource and
 * passes it to bind. bind checks that both children exist and that the root is a LinearLayout
 * before it constructs the binding.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Binding del botón de añadir una nueva recurrencia
 */
public final class AddRecurrenceButtonBinding implements ViewBinding {
    /**
     * root and container always hold the same LinearLayout, because bind passes one cast root
     * reference for both constructor arguments.
     */
    public final LinearLayout root;
    public final AndesTextView buttonText;
    public final ImageView icon;
    public final LinearLayout container;

    private AddRecurrenceButtonBinding(LinearLayout root,
                                       AndesTextView buttonText,
                                       ImageView icon,
                                       LinearLayout container) {
        this.root = root;
        this.buttonText = buttonText;
        this.icon = icon;
        this.container = container;
    }

    /**
     * @return la vista raíz (root) del layout
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Looks up the text first and the icon second, and id is reassigned before each lookup, so
     * when a lookup returns null the exception names that view. The root is cast only after both
     * children are found, so a root that is not a LinearLayout fails with a ClassCastException
     * rather than the missing-view message.
     */
    public static AddRecurrenceButtonBinding bind(View rootView) {
        int id = MoneyInViewIds.add_recurrence_button_text;
        AndesTextView buttonText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);

        if (buttonText != null) {
            id = MoneyInViewIds.add_recurrence_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (icon != null) {
                LinearLayout container = (LinearLayout) rootView;
                return new AddRecurrenceButtonBinding(container, buttonText, icon, container);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The view is inflated with no parent, so the layout_ attributes on the XML root produce no
     * layout params; the caller must add getRoot() to a parent itself.
     */
    public static AddRecurrenceButtonBinding inflate(LayoutInflater inflater) {
        int layout = LayoutIds.moneyin_v2_add_recurrence_button;
        View view = inflater.inflate(layout, null, false);
        return bind(view);
    }
}
