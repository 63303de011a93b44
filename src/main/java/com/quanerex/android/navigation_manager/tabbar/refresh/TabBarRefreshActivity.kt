/*
 * Shows a loading screen while the tab bar configuration is refreshed, then returns RESULT_OK to
 * the caller and closes. It resets the stored refresh model, observes the view model's result,
 * logs a started event and starts the refresh. The result value then drives the success event and
 * the finish.
 */
package com.quanerex.android.navigation_manager.tabbar.refresh

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class TabBarRefreshActivity : AppCompatActivity() {
    private val viewModel: TabBarRefreshViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_bar_loading)
        if (FeatureFlagChecker.isFeatureEnabled("mercadopago_yellow_brand", false)) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.andes_brand_color)
        }

        // Clears any earlier refreshed flag and callback, so the stored model reads as not
        // refreshed until it is saved again.
        TabBarRefreshStorage.saveModel(null, false)

        // LiveData redelivers its latest value to a new observer, so a recreated activity whose
        // view model already holds a result finishes at once.
        viewModel.refreshState.observe(this) {
            trackRefresh(it, "success")
            val intent = Intent().apply {
                putExtra("tabbar_refreshed", 1)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        trackRefresh(tabs = "", status = "started")
        viewModel.refreshTabBar(applicationContext)
    }

    /**
     * selected_tab is empty for the started event. Otherwise it is the callback query parameter of
     * the launching intent's data, or a fixed deep link when that is absent or blank.
     */
    fun trackRefresh(tabs: String, status: String) {
        MeliDataTracker.trackEvent(null).setPath("/tabbar/refresh")
            .withData(
                mapOf(
                    "component_id" to "refresh",
                    if (status == "started") {
                        "selected_tab" to ""
                    } else {
                        "selected_tab" to (intent?.data?.getQueryParameter("callback") ?: "").ifBlank { "mercadopago://home_default" }
                    },
                    "status" to status,
                    "tabs" to tabs
                )
            ).send()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
