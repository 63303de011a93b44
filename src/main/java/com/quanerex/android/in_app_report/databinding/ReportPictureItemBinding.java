/*
 * Binds one picture card and keeps the delete button and the image view next to the AndesCard
 * root. inflate creates the layout without a parent and then binds it.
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

public final class ReportPictureItemBinding implements ViewBinding {

    public final AndesCard root;
    public final AndesTextView deleteImageButton;
    public final ImageView capture;

    @NonNull
    public static ReportPictureItemBinding bind(@NonNull View view) {
        // The delete button is looked up first, so when both children are missing the message
        // names the delete button's ID.
        int id = ViewIds.in_app_report_button_delete_image;
        AndesTextView deleteImageButton = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (deleteImageButton != null) {
            id = ViewIds.in_app_report_capture;
            ImageView capture = (ImageView) ViewBindings.findChildViewById(view, id);
            if (capture != null) {
                // Both children must be non-null to reach this line. The root is then cast to
                // AndesCard, which throws ClassCastException for any other type.
                return new ReportPictureItemBinding((AndesCard) view, deleteImageButton, capture);
            }
        }

        // The message is the fixed prefix joined with the full resource name of whichever ID was
        // checked last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReportPictureItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.in_app_report_picture_item, null, false));
    }

    private ReportPictureItemBinding(AndesCard rootView, AndesTextView deleteImageButton, ImageView capture) {
        this.root = rootView;
        this.deleteImageButton = deleteImageButton;
        this.capture = capture;
    }

    @NotNull
    public View getRoot() {
        return this.root;
    }
}
