/*
 * Adapts Retrofit's asynchronous result to ImageCallback: transport failures and unsuccessful or
 * bodiless responses become onError, while a successful body is decoded into a Bitmap and handed
 * on with the stored Context.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.commands;

import android.content.Context;
import android.graphics.BitmapFactory;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Triggers {@code callback} results for {@link ImageDownloader#download(Context, RequestActionData)} call.
 */
public class ImageDownloadCallback implements Callback {

    public final ImageApiHolder holder;

    public final ImageCallback callback;

    public final Context context;

    public ImageDownloadCallback(final ImageApiHolder holder, final ImageCallback callback, final Context context) {
        this.holder = holder;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        callback.onError();
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        // Only 2xx codes with a body reach decoding; a 404, for example, goes to onError.
        if (response.isSuccessful() && response.body() != null) {
            // decodeStream yields null when the bytes are not a decodable image, so receivers may
            // get a null bitmap.
            callback.onImageReady(BitmapFactory.decodeStream(((ResponseBody) response.body()).byteStream()), context);
        } else {
            callback.onError();
        }
    }
}
