package com.quanerex.android.mobileactions.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mobileactions.di.MobileActionsDependencies

/**
 * Configures the mobile-actions module.
 */
class CardFormMobileActionsConfigurer : Configurable {

    /**
     * Each call replaces the shared dependencies, so the most recently configured context is the
     * one that is used.
     */
    override fun configure(context: Context) {
        // Drop any previous dependencies before creating new ones bound to this context.
        MobileActionsDependencies.instance = null
        MobileActionsDependencies.getInstance(context)
    }
}
