/*
 * Kotlin no-argument callback that applies an image load outcome to a DcaComponentView: variant 0
 * shows the image view, and any other value hides it and reports an error message to the view's
 * error callback.
 */
package com.quanerex.android.advertising.adn.presentation.dca;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;

/**
 * Image load result handler: success ({@code variant} 0) or failure, which reports to the error callback.
 */
public final class DcaImageLoadAction implements Function0 {
    public final int variant;
    public final DcaComponentView view;

    public DcaImageLoadAction(DcaComponentView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.view.getBinding().getImageView().setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            // Every nonzero variant, negative included, takes this branch; the view is hidden
            // before the callback check, so it stays gone even when no callback is set.
            default: {
                DcaComponentView dcaView = this.view;
                dcaView.getBinding().getImageView().setVisibility(View.GONE);
                Function1<String, Unit> onErrorCallback = dcaView.getOnErrorCallback();
                if (onErrorCallback != null) {
                    onErrorCallback.invoke("Error to load image DCA");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
