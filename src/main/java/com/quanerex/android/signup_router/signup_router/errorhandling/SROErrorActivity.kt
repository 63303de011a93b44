/*
 * Shows the signup router's error screen. It reads a catalog code, a serialized Throwable and a
 * screen name from the launching intent, with a default for each missing extra, and passes them to
 * ErrorHandler2 inside the layout's error container. Destroying the activity unsubscribes
 * SROStartErrorRetrySubscriber from retry events.
 */
package com.quanerex.android.signup_router.signup_router.errorhandling

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler2
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.signup_router.signup_router.R

class SROErrorActivity : AbstractActivity() {

    companion object {

        const val EXTRA_ERROR_RESPONSE = "extra_error_response"
        const val EXTRA_ERROR_CATALOG_CODE = "extra_error_catalog_code"
        const val EXTRA_SCREEN = "extra_screen"

        private const val GENERIC_ERROR_FALLBACK = 99
        private const val SIGNUP_ROUTER_PLATFORM_NAME = "SRO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signup_router_signup_router_activity_sro_error)

        val container: FrameLayout? = findViewById(R.id.error_container)

        val errorCatalogCode = intent.getIntExtra(EXTRA_ERROR_CATALOG_CODE, GENERIC_ERROR_FALLBACK)

        val errorThrowable = intent.run {
            // API 33 and later use the typed overload. Older versions use the deprecated untyped
            // call with a safe cast, so a value that is not a Throwable becomes null and the
            // default throwable is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(EXTRA_ERROR_RESPONSE, Throwable::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra(EXTRA_ERROR_RESPONSE) as? Throwable
            }
        } ?: ErrorResponse.defaultUnknownError.errorThrowable

        val screenName = intent.getStringExtra(EXTRA_SCREEN) ?: ""

        // findViewById can return null, so this assertion throws if the layout has no
        // error_container.
        container!!.visibility = View.VISIBLE

        val errorModel = ErrorModelBuilder(SIGNUP_ROUTER_PLATFORM_NAME, errorCatalogCode, screenName)
        ErrorHandler2.showError(container, errorThrowable, errorModel.build(), null)
    }

    override fun onDestroy() {

        // Stop listening for retry events once the error screen is gone.
        SROStartErrorRetrySubscriber.unsubscribe()

        super.onDestroy()
    }
}
