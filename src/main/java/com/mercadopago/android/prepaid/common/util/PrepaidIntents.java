package com.mercadopago.android.prepaid.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mercadopago.android.prepaid.common.dto.PrepaidModel;

/**
 * Factory utilities for building {@link Intent} routes within the Prepaid domain.
 */
public final class PrepaidIntents {

    private PrepaidIntents() {}

    /**
     * Builds a VIEW intent for the deep link that carries the given model.
     */
    public static Intent buildPrepaidIntent(PrepaidModel model, Context context) {
        // The whole model travels serialized inside the deep link, so the URI grows with the
        // model.
        String encodedData = PrepaidDataCodec.serialize(model);
        String deepLink = PrepaidDataCodec.buildDeepLink(encodedData);
        return buildViewIntent(context, Uri.parse(deepLink));
    }

    /**
     * Builds a VIEW intent scoped to the given URI.
     */
    public static Intent buildViewIntent(Context context, Uri uri) {
        // setPackage limits resolution to this app, so other apps are never offered the intent.
        return new Intent("android.intent.action.VIEW")
                .setPackage(context.getPackageName())
                .setData(uri);
    }
}
