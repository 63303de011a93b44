/*
 * Callback for fetch and render outcomes, each method reporting success or failure along with the
 * affected view.
 */
package com.quanerex.android.home.core.utils.odr;

import android.view.View;

public interface OdrViewCallback {
    void onFetchFailure(View view);

    void onFetchSuccess(View view);

    void onRenderFailure(View view);

    void onRenderSuccess(View view);
}
