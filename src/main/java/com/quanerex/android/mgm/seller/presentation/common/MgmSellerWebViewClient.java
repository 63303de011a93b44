package com.quanerex.android.mgm.seller.presentation.common;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Cliente de {@link android.webkit.WebView} que chequea si ocurrio un error en el mismo
 * y avisa segun el caso.
 */

public class MgmSellerWebViewClient extends WebViewClient {
    private final Callback mCallback;
    /**
     * Set by an error. It makes the next onPageFinished clear itself instead of reporting success.
     */
    private boolean shouldDisplayError;
    /**
     * Public for callers comparing URLs. This class itself passes the literal.
     */
    public static final String EMPTY_PAGE = "about:blank";

    public MgmSellerWebViewClient(final Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        shouldDisplayError = true;
        mCallback.onPageError();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        // Delegates to the legacy overload, so the flag and callback are handled in one place.
        onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        // Reemplaza la página de error por defecto del WebView por una página vacía
        view.loadUrl("about:blank");
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // After an error, one finish event is swallowed and the flag is reset, so later loads
        // report normally.
        if (!shouldDisplayError) {
            mCallback.onPageFinished();
        } else {
            shouldDisplayError = false;
        }
    }

    public interface Callback {
        void onPageError();

        void onPageFinished();
    }
}
