/*
 * Defers a top home banner change as a no-argument Kotlin function that returns Unit, so it can be
 * passed where a () -> Unit lambda is expected. The view and action code are fixed at
 * construction, but invoke reads the banner's template and error callback only when it runs, so
 * values set on the banner later are the ones used.
 */
package com.quanerex.android.advertising.adn.presentation.thb;

import com.quanerex.android.advertising.adn.domain.error.TemplateError;
import com.quanerex.android.advertising.adn.presentation.error.ErrorReporter;
import com.quanerex.android.advertising.adn.presentation.thb.v2.TopHomeBannerImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;

/**
 * Type 0 only makes the banner visible. Every other type hides it (GONE), reports an image loading error with the
 * banner's template, then passes the same message to the error callback.
 */
public final class ImageErrorCallback implements Function0 {
    public final int type;
    public final TopHomeBannerImageView bannerView;

    public ImageErrorCallback(TopHomeBannerImageView topHomeBannerImageView, int i) {
        this.type = i;
        this.bannerView = topHomeBannerImageView;
    }

    @Override
    public final Object invoke() {
        // Any code other than 0, negative values included, takes the failure path.
        switch (type) {
            case 0:
                this.bannerView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            default:
                TopHomeBannerImageView topHomeBannerImageView = this.bannerView;
                // The banner is hidden before reporting, so it stays out of layout even if the
                // report or callback throws.
                topHomeBannerImageView.setVisibility(View.GONE);
                ErrorReporter.state.getClass();
                ErrorReporter.report(new TemplateError.ImageLoadingException("Error loading image by AdnCanvas"), topHomeBannerImageView.getAdnTemplate());
                // The callback is nullable on the banner; when none is set, the error is still
                // reported but nothing else is notified.
                Function1<String, Unit> onErrorCallback = topHomeBannerImageView.getOnErrorCallback();
                if (onErrorCallback != null) {
                    onErrorCallback.invoke("Error loading image by AdnCanvas");
                }
                return Unit.INSTANCE;
        }
    }
}
