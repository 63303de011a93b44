/*
 * Creates the ReportApi service through ApiServiceFactory, choosing the base URL string first and
 * then casting the factory's result to ReportApi.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.amountscreen.integration.model.body.advance.ApiServiceFactory
import com.quanerex.android.cash_rails.report.data.remote.api.ReportApi
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReportProvideReportApi : Lambda<ReportApi>(0), Function0<ReportApi> {
    /**
     * The two literals compared are equal, so the first branch runs and the omega/ segment is
     * stripped before the URL reaches the factory; the as cast throws ClassCastException if the
     * factory returns another type.
     */
    override fun invoke(): ReportApi = ApiServiceFactory.createService(
        // Release builds drop the "omega/" segment from the base URL
        if ("release" == "release") "https://api.payments.example/rating/omega/wrapper/mobile/".replace("omega/", "") else "https://api.payments.example/rating/omega/wrapper/mobile/",
        ReportApi::class.java,
        "newBuilder(baseUrl).create(ReportApi::class.java)",
    ) as ReportApi
}
