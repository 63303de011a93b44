/*
 * Decides from the launching intent whether the router presenter opens in tap-to-pay mode, and
 * prepares the process before the base activity setup runs. onCreate clears the tab bar refresh
 * model when a flag allows it, applies the site locale, and installs a ContextModule built from
 * the resulting context into ServiceLocator. It calls super.onCreate only after all of that.
 * onStart enables biometrics before calling super.onStart.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.router

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.o
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshStorage
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.entrypoint.di.module.ContextModule
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import java.util.Locale

class RouterActivity :
    PointMvpAbstractActivity<RouterView, RouterPresenter>(),
    RouterView {

    val layoutId: Int = LayoutRes.activity_entry_point

    companion object {
        const val initialFlag: Int = 0
    }

    override fun createPresenter(): RouterPresenter {
        val data = intent.data

        // Query parameters take precedence; extras are only read when the data carries none
        val hasQueryParameters = data != null && !data.queryParameterNames.isNullOrEmpty()
        val ttpFromDeeplink = hasQueryParameters && data?.getQueryParameter("method") == "ttp"
        // Extras count only when data is present and has no query, so an intent with no data never
        // opens in tap-to-pay mode, whatever its extras say.
        val ttpFromOne = data != null && !hasQueryParameters && intent.extras?.getString("method") == "ttp"
        val openWithTtp = ttpFromDeeplink || ttpFromOne
        return RouterPresenter(openWithTtp)
    }

    override fun getLayoutResourceId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        if (FeatureFlagChecker.isFeatureEnabled("disable_refresh_tabbar_on_ttp", true)) {
            TabBarRefreshStorage.saveModel(null, false)
        }

        // Set locale to site
        var context = applicationContext
        val config = context.resources.configuration
        // When the site provider has no locale, the device default is used.
        val locale = SiteProvider.getInstance().locale ?: Locale.getDefault()
        if (Build.VERSION.SDK_INT >= 24) {
            AndroidUtils.doNothing()
            config.setLocales(o.j(arrayOf(locale)))
            // On API 24 and above the context becomes a new configuration context, while on older
            // versions the application resources are updated in place and the application context
            // is kept.
            context = context.createConfigurationContext(config)
        } else {
            @Suppress("DEPRECATION")
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
        config.setLocale(locale)
        // Setting the default locale changes it for the whole process, not only this activity.
        Locale.setDefault(locale)

        // This runs before super.onCreate so that the module is installed while the base setup
        // runs.
        ServiceLocator.install(ContextModule(context))
        super.onCreate(savedInstanceState)

        c4.b(this, AndesColorTokens.andesColorFillBrand)
    }

    override fun onStart() {
        // The flag is set before super.onStart, so it is already true when the base onStart runs.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }

    override fun getMvpView(): RouterView = this
}
