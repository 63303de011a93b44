/*
 * Reads the cached split experience, maps it to business models and returns only its installments
 * section as a success response. Missing data is reported by throwing IllegalStateException, not
 * by a failure response.
 */
package com.mercadopago.android.px.internal.features.split_hub.domain

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.DataSourceCallback
import com.mercadopago.android.px.internal.datasource.OneTapItemDataSource2
import com.mercadopago.android.px.internal.features.split_hub.data.SplitExperienceDM
import com.mercadopago.android.px.internal.mappers.SplitExperienceMapper
import com.mercadopago.android.px.tracking.internal.Tracker2

class GetSplitInstallmentsSection(
    private val splitExperienceRepository: DataSourceCallback,
    private val splitExperienceMapper: SplitExperienceMapper,
    tracker: Tracker2,
    override val contextProvider: ContextProvider = ContextProvider()
) : UseCase<Unit, SplitInstallmentSectionBM>(tracker) {

    override suspend fun execute(input: Unit): Response<SplitInstallmentSectionBM> {
        // The constructor takes the general DataSourceCallback type, so both casts must hold at
        // runtime or a ClassCastException is thrown. A null get() result throws before the cast to
        // SplitExperienceDM.
        val splitExperience = ((splitExperienceRepository as OneTapItemDataSource2<*>).get()
            ?: throw IllegalStateException("Split must not be null")) as SplitExperienceDM

        val mappedSplitExperience = splitExperienceMapper.mapExperience(splitExperience)
        val installmentsSection = mappedSplitExperience.installmentsSection
            ?: throw IllegalStateException("Split installments section must not be null")
        return Response.Success(installmentsSection)
    }
}
