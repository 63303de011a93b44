/*
 * Exposes a QR layout's root, its image and its numeric-code text as typed fields. inflate creates
 * the layout without a parent and passes the root to bind, which checks the two children in order
 * and throws naming the first one absent.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class QrCodeComponentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the same LinearLayout object as rootView, since bind passes the root for both
     * arguments; a change made through either field affects that one view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final AndesTextView useNumericCodeText;

    private QrCodeComponentBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull ImageView qrImage,
            @NonNull AndesTextView useNumericCodeText) {
        this.rootView = rootView;
        this.container = container;
        this.qrImage = qrImage;
        this.useNumericCodeText = useNumericCodeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QrCodeComponentBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException rather than the missing-view exception.
        LinearLayout container = (LinearLayout) view;
        int i = ResourceIds.img_code_qr;
        ImageView qrImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (qrImage != null) {
            i = ResourceIds.tv_use_numeric_code;
            AndesTextView useNumericCodeText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (useNumericCodeText != null) {
                return new QrCodeComponentBinding(container, container, qrImage, useNumericCodeText);
            }
        }
        // The message is built from the id in i, for example the text view's name when the image
        // was found but the text view was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static QrCodeComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.cash_rails_ui_component_qr_code_component, null, false));
    }
}
