/*
 * Starts a checkout from configuration passed as JSON in the launching intent's config query
 * parameter. onCreate parses the JSON into a PxApiResponse. If the result is null, it shows an
 * error screen whose callback closes the activity; otherwise it hands the response to the view
 * model. The view model's liveStatus is observed in both cases.
 */
package com.mercadopago.android.moneyin.v2.px.fromwebview

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class PxFromWebviewActivity : MoneyInBaseActivity() {
    private val viewModel by viewModels<PxFromWebviewViewModel>()

    private val errorHandler by lazy {
        ErrorReporter()
    }

    private fun showError(throwable: Throwable) {
        getContentView()?.let {
            errorHandler.showScreenError(
                rootView = it,
                errorCode = ApiErrorNumber.CALCULATOR_CCAP_CHECKOUT_ERROR_CODE.value,
                flowName = javaClass.simpleName,
                error = throwable
            ) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        // A missing URI or parameter gives null, and Gson.fromJson returns null for a null or
        // empty string, which leads to the error branch.
        val jsonData = data?.getQueryParameter("config")
        // Underscore naming lets JSON keys such as card_info fill camelCase fields such as
        // cardInfo.
        val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        val result = gson.fromJson(jsonData, PxApiResponse::class.java)
        if (result == null) {
            showError(RuntimeException("Invalid config"))
        } else {
            viewModel.startCheckout(result)
        }
        viewModel.liveStatus.observe(
            this, Observer(UiEventHandler(this, 15))
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
