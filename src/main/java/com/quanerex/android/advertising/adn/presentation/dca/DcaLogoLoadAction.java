/*
 * Kotlin no-argument callback that applies a logo load outcome to a DcaBannerComponentView:
 * variant 0 shows the binding's image, and any other value hides it and reports an error message
 * through the banner's error callback.
 */
package com.quanerex.android.advertising.adn.presentation.dca;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;

/**
 * Logo load result handler: success ({@code variant} 0) or failure, which reports to the error callback.
 */
public final class DcaLogoLoadAction implements Function0 {
    public final int variant;
    public final DcaBannerComponentView view;

    public DcaLogoLoadAction(DcaBannerComponentView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.view.getDcaViewBinding().getImage().setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            // Every nonzero variant lands here; hiding comes first, so a null callback still
            // leaves the logo image gone, with only the message skipped.
            default: {
                DcaBannerComponentView bannerView = this.view;
                bannerView.getDcaViewBinding().getImage().setVisibility(View.GONE);
                Function1<String, Unit> onErrorCallback = bannerView.getOnErrorCallback();
                if (onErrorCallback != null) {
                    onErrorCallback.invoke("Error to load LOGO DCA");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
