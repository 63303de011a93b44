/*
 * Image load error callback shared by two widgets. invoke casts its argument to Throwable and
 * hands it, with the captured ImageView, to a hide-on-error handler: the scoring one for index 0
 * and the FTU banner one for any other index.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.view;

import android.widget.ImageView;

import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.view.FtuBannerWidgetView;

import kotlin.jvm.functions.Function1;

public final class ScoringErrorHandler implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ImageView owner;

    public /* synthetic */ ScoringErrorHandler(ImageView imageView, int i) {
        this.caseIndex = i;
        this.owner = imageView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ImageView imageView = this.owner;
        switch (i) {
            case 0:
                // A non-Throwable argument makes the cast throw ClassCastException before any
                // handler runs.
                return ScoringWidgetView.hideOnImageError(imageView, (Throwable) obj);
            default:
                return FtuBannerWidgetView.hideImageOnError(imageView, (Throwable) obj);
        }
    }
}
