/*
 * Supplies a lazy-list section builder that emits one item showing a SimpleBanner with the given
 * texts and action callback.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import androidx.compose.foundation.lazy.LazyListScope
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.SimpleBanner

/**
 * Calling this with the banner's texts and callback returns an extension lambda, which adds its
 * item only when later invoked on a LazyListScope.
 */
internal val bannerSection: (title: String, description: String, actionLabel: String, onAction: (String) -> Unit) -> LazyListScope.() -> Unit =
    { title, description, actionLabel, onAction ->
        val banner: LazyListScope.() -> Unit = {
            item {
                SimpleBanner(title, description, actionLabel, onAction)
            }
        }
        banner
    }
