package com.quanerex.android.mlwebkit.pagenativeactions.api

import androidx.activity.OnBackPressedCallback

/**
 * The activity's back press callback of a page without a navigation component: it hands each back
 * press to the page's registered callbacks.
 */
internal class BackPressListener(
    private val backCallbackApi: BackCallbackApi,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        backCallbackApi.runCallback()
    }
}
