package com.mercadopago.mpactivities.util;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.design.images.picasso.transformations.ImageTransformationBuilder;
import com.squareup.picasso.Picasso;

public class EventsUtils {

    /**
     * Loads a remote image using Picasso.
     *
     * @param url the URL of the image.
     * @param defaultPicture the default picture to show in case the image is not loaded.
     * @param itemImage the ImageView in which to load the image.
     */
    public static void loadImage(
        final String url,
        final int defaultPicture,
        final ImageView itemImage) {

        if (TextUtils.isEmpty(url)) {
            Picasso.with(itemImage.getContext()).load(defaultPicture).into(itemImage);
        } else {
            Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("access_token", AuthSession.getAccessToken())
                .build();

            Picasso.with(itemImage.getContext())
                .load(uri)
                .a(new ImageTransformationBuilder().build())
                .b()
                .a(defaultPicture)
                .b(defaultPicture)
                .into(itemImage);
        }
    }
}
