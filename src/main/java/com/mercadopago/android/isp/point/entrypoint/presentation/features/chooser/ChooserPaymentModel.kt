/*
 * Builds the payment options the chooser shows. getSellSection fetches grid or list options from
 * ChooserOptionsUseCase and, on success, passes them through filteredMethods before handing them
 * to onSuccess. A row is kept only if it passes four checks at once: a feature flag, a scope
 * permission match, a cash-management store check for the cashCharge row, and a stored preference
 * for the ttp row. The model keeps no mutable state and reads its dependencies again on every
 * call.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser

import android.content.Context

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.data.model.preinit.isPreInitSite
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserOptionsUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftPosFlowRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.vo.seller.SellSection
import com.mercadopago.payment.flow.fcu.module.seller.utils.SellerScopePermissions
import com.mercadopago.payment.flow.fcu.utils.enums.CppErrorCodes
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

internal open class ChooserPaymentModel(private val context: Context,
    private val posRepository: SettingsRepo,
    private val chooserOptionsUseCase: ChooserOptionsUseCase,
    private val igniteUseCase: IgniteUseCase,
    private val paymentRepository: LimitRepo,
    private val sessionRepository: SessionInfoSource,
    private val softposFlowRepository: SoftposFlowRepository) {

    /**
     * Returns 0 when no string resource with this name exists in the app package.
     */
    fun getStringResourceId(value: String): Int {
        return context.resources.getIdentifier(value, "string", context.packageName)
    }

    suspend fun filteredMethods(sellSection: SellSection): SellSection {
        // A null or empty row list is returned as the same instance, without filtering.
        if (sellSection.rows.isNullOrEmpty())
            return sellSection

        // If no permissions are available, the list is empty and every row fails the permission
        // check.
        val scopePermissions = SellerScopePermissions.getScopePermissions()?.toList().orEmpty()
        val filteredRows = sellSection.rows.orEmpty().filter { row ->

            val hasPreInitSecondaryFilteredRow = if (row.id == "cashCharge") {
                // Runs the suspend store lookup once for each cashCharge row.
                !hasCashManageEnabled()
            } else {
                false
            }
            // Rows without a keepnite key are never hidden here, and rows with one are hidden when
            // FeatureFlagChecker reports that feature off.
            val isEnabledByKeepNite = row.keepnite?.let { keepnite ->
                !FeatureFlagChecker.isFeatureEnabled(context, keepnite, true)
            } ?: false

            // Comma-separated access types, where one match is enough: "a,b" with permissions [b]
            // keeps the row.
            val hasPermission = row.accessType
                .split(",")
                .any { it in scopePermissions }

            // Softpos rows stay only while the stored "has_softpos_flow" flag is on
            val disabledBySoftPos = row.id == "ttp" &&
                    !((softposFlowRepository as SoftPosFlowRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                        .getBoolean("has_softpos_flow", true)

            !isEnabledByKeepNite &&
                    hasPermission &&
                    !hasPreInitSecondaryFilteredRow &&
                    !disabledBySoftPos
        }

        return SellSection(filteredRows)
    }

    private suspend fun hasCashManageEnabled(): Boolean {
        // On pre-init sites a store must also be software-enabled, and elsewhere cash management
        // alone is enough.
        val isPreInitSite: Boolean = isPreInitSite(igniteUseCase)
        val store = posRepository.availablePos?.stores?.firstOrNull { store ->
            val isSoftwareEnabled = if (isPreInitSite) store.isSoftwareEnabled else true
            store.isCashManagementEnabled && isSoftwareEnabled
        }
        // A null availablePos or store list gives false.
        return store != null
    }

    suspend fun getSellSection(shouldChangeToListTypeView: Boolean, onSuccess: (SellSection) -> Unit, onError: UiEventHandler) {
        // False selects grid options and true selects list options.
        when (val result = if (!shouldChangeToListTypeView) chooserOptionsUseCase.gridOptionsUseCase() else chooserOptionsUseCase.listOptionsUseCase()) {
            is ApiResult.Success -> {
                onSuccess(filteredMethods(result.data))
            }
            is ApiResult.Error -> {
                // Because the class is open, this::class reports the runtime subclass name.
                onError(CppErrorCodes.CHOOSER_ERROR.toErrorHM(this::class.java.simpleName, "chooser get selection payment"))
            }
        }
    }
}
