/*
 * Declares what an error screen offers its presenter: rendering a ViewErrorModel, closing itself,
 * and navigating to configurations, activities, card reading, a deep-link Uri, an Intent or a URL
 * with a request code.
 */
package com.mercadopago.payment.flow.fcu.module.error.view;

import android.content.Intent;
import android.net.Uri;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ErrorView2 extends PointMvpView {
    public void setupView(@NotNull ViewErrorModel model);

    public void finishView();

    public void goToConfigs();

    /**
     * deepLink is nullable, so implementations must cope with a missing link.
     */
    public void goToActivitiesDeepLink(@Nullable String deepLink);

    public void goToCardRead();

    public void launchDeepLink(@NotNull Uri uri);

    public void launchIntent(@NotNull Intent intent);

    public void launchDeeplinkByUrl(@NotNull String url, int requestCode);
}
