/*
 * Binds the add-item card. bind looks up two required children and wraps the card root, while
 * inflate builds the layout with no parent and then binds it.
 */
package com.quanerex.android.in_app_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.in_app_report.LayoutIds;
import com.quanerex.android.in_app_report.ViewIds;

import org.jetbrains.annotations.NotNull;

public final class ReportAddItemBinding implements ViewBinding {

    public final AndesCard root;

    @NonNull
    public static ReportAddItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so if a child is absent the exception message names
        // exactly that missing ID.
        int id = ViewIds.in_app_report_add_capture;
        ImageView addCapture = (ImageView) ViewBindings.findChildViewById(view, id);
        if (addCapture != null) {
            id = ViewIds.in_app_report_button_add_image;
            AndesTextView buttonAddImage = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (buttonAddImage != null) {
                // The root is cast to AndesCard, so a root of any other type throws
                // ClassCastException here.
                return new ReportAddItemBinding((AndesCard) view, addCapture, buttonAddImage);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReportAddItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.in_app_report_add_item, null, false));
    }

    /**
     * The image and text children are checked in bind but not kept; only the root is stored.
     */
    private ReportAddItemBinding(AndesCard rootView, ImageView addCapture, AndesTextView buttonAddImage) {
        this.root = rootView;
    }

    @NotNull
    public View getRoot() {
        return this.root;
    }
}
