/*
 * Routes window insets for a view to StoriesIntroScreenView.applyWindowInsets for the captured
 * screen view. It then returns the insets object it received.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import android.view.View;
import android.view.WindowInsets;

public final class StoriesIntroInsetsListener implements View.OnApplyWindowInsetsListener {
    public final StoriesIntroScreenView view;

    public StoriesIntroInsetsListener(StoriesIntroScreenView storiesIntroScreenView) {
        this.view = storiesIntroScreenView;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        StoriesIntroScreenView.applyWindowInsets(this.view, view, windowInsets);
        // The incoming insets are returned as received.
        return windowInsets;
    }
}
