/*
 * Binds the crypto_voc_row layout: two images, a title and a subtitle found by id below the root,
 * plus a container field that is the root itself. bind checks the four children in order and
 * throws a NullPointerException naming the first one missing. When all are found, it casts the
 * root for both rootView and container, so both fields hold the same ConstraintLayout.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.crypto.R;

/**
 * container and rootView are the same view, so changing container, for example its click listener
 * or visibility, also changes rootView.
 */
public final class VocRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView cryptoImgArrowRight;
    public final ImageView cryptoImgComments;
    public final AndesTextView cryptoTxtVocSubtitle;
    public final AndesTextView cryptoTxtVocTitle;
    public final ConstraintLayout container;

    private VocRowBinding(
        ConstraintLayout rootView,
        ImageView cryptoImgArrowRight,
        ImageView cryptoImgComments,
        AndesTextView cryptoTxtVocSubtitle,
        AndesTextView cryptoTxtVocTitle,
        ConstraintLayout container) {
        this.rootView = rootView;
        this.cryptoImgArrowRight = cryptoImgArrowRight;
        this.cryptoImgComments = cryptoImgComments;
        this.cryptoTxtVocSubtitle = cryptoTxtVocSubtitle;
        this.cryptoTxtVocTitle = cryptoTxtVocTitle;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached, and its root becomes both rootView and container once bind
     * succeeds.
     */
    public static VocRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_voc_row, null, false));
    }

    public static VocRowBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, starting with the arrow, so the first id in this order
            // that is missing is the one reported.
            id = R.id.crypto_img_arrow_right;
            ImageView cryptoImgArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (cryptoImgArrowRight == null) {
                break missingId;
            }

            id = R.id.crypto_img_comments;
            ImageView cryptoImgComments = ViewBindings.findChildViewById(rootView, id);
            if (cryptoImgComments == null) {
                break missingId;
            }

            id = R.id.crypto_txt_voc_subtitle;
            AndesTextView cryptoTxtVocSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cryptoTxtVocSubtitle == null) {
                break missingId;
            }

            id = R.id.crypto_txt_voc_title;
            AndesTextView cryptoTxtVocTitle = ViewBindings.findChildViewById(rootView, id);
            if (cryptoTxtVocTitle == null) {
                break missingId;
            }

            // The root layout itself serves as the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // at the container cast before this line is reached.
            return new VocRowBinding((ConstraintLayout) rootView, cryptoImgArrowRight,
                cryptoImgComments, cryptoTxtVocSubtitle, cryptoTxtVocTitle, container);
        }
        // id still holds the last id assigned, which is always one of the four child ids, because
        // the container step never fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
