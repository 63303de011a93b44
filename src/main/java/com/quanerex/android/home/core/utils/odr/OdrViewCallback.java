package com.quanerex.android.home.core.utils.odr;

import android.view.View;

/**
 * Covers four outcomes: fetch and render, each failing or succeeding. Each one receives a view.
 * An implementer overrides only the outcomes it reacts to.
 */
public interface OdrViewCallback {
    default void onFetchFailure(View view) {
    }

    default void onFetchSuccess(View view) {
    }

    default void onRenderFailure(View view) {
    }

    default void onRenderSuccess(View view) {
    }
}
