/*
 * Wraps eight injected network dependencies behind one class. Each suspend method forwards its
 * arguments to a single endpoint and unwraps the Retrofit Response with getBodyOrThrow. Each call
 * passes an ErrorCodes value that groups it: input lookups use UNIFIED_SEARCH_INPUT, dashboard
 * loads use UNIFIED_DASHBOARD_CONTACTS and validations use UNIFIED_DASHBOARD_VALIDATIONS. The
 * class holds no mutable state, so its methods need no particular call order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputAccountCheckResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputMLMValidationResponse

/**
 * unifiedWrapperApiFactory is a function, not a service. It is invoked on every call to
 * getDashboardResponse and getDashboardValidation, so those two use whatever service it returns at
 * that moment.
 */
class DashboardResponseService(
  private val unifiedWrapperApiFactory: () -> LegacyUnifiedDashboardService,
  val unifiedContactsApi: ContactsApi,
  val unifiedProfilesApi: ProfileService,
  private val unifiedP2PApi: AccountFindService,
  private val fundsMovementsApi: AccountCheckApi,
  private val transferFlowsApi: UnifiedDashboardService,
  val transferFlowsCacheApi: UnifiedDashboardCacheService,
  private val unifiedMLMApi: MlmValidationApi,
) {

  /**
   * Always sends contact = false, and callers cannot change it through this method.
   */
  suspend fun accountCheck(
    templateId: String?,
    flowId: String?,
    flow: String?,
    input: String?,
    type: String?
  ): InputAccountCheckResponse =
    fundsMovementsApi.accountCheck(
      templateId = templateId,
      flowId = flowId,
      flow = flow,
      input = input,
      type = type,
      contact = false
    ).getBodyOrThrow(ErrorCodes.UNIFIED_SEARCH_INPUT)

  /**
   * Makes the same getDashboard call with the same error code as getDashboardMLMResponse.
   */
  suspend fun getDashboardMLBResponse(
    workflowId: String?,
    tokenId: String?
  ) =
    transferFlowsApi.getDashboard(
      workflowId,
      tokenId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_CONTACTS)

  suspend fun getDashboardMLMResponse(
    workflowId: String?,
    tokenId: String?
  ) =
    transferFlowsApi.getDashboard(
      workflowId,
      tokenId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_CONTACTS)

  suspend fun getDashboardResponse(
    lowerLimit: Double?,
    upperLimit: Double?,
    workflowId: String?,
    tokenId: String?
  ) =
    unifiedWrapperApiFactory().getLegacyContacts(
      lowerLimit,
      upperLimit,
      workflowId,
      tokenId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_CONTACTS)

  suspend fun getDashboardValidation(
    flow: String?,
    tokenId: String?
  ) =
    unifiedWrapperApiFactory().validateLegacyDashboard(
      flow,
      tokenId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_VALIDATIONS)

  /**
   * Unlike the dashboard methods, the return type is declared here, so the ApiResponse wrapper is
   * part of the signature.
   */
  suspend fun getInputMLMValidation(
    input: String?,
    tokenId: String?
  ): ApiResponse<InputMLMValidationResponse> =
    unifiedMLMApi.validateInputUnified(
      input = input,
      token = tokenId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_SEARCH_INPUT)

  suspend fun getInputValidation(
    flow: String?,
    input: String?,
    inputType: String?,
    workflowId: String?
  ) =
    unifiedP2PApi.findAccount(
      flow,
      input,
      inputType,
      workflowId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_SEARCH_INPUT)

  /**
   * Uses the same error code as getDashboard, but calls the multitransfer endpoint with a QR
   * payload and type instead of a token.
   */
  suspend fun getMultiTransfersDashboardResponse(
    qrPayload: String?,
    type: String?,
    workflowId: String?
  ) =
    transferFlowsApi.getMultitransferDashboard(
      qrPayload,
      type,
      workflowId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_CONTACTS)

  suspend fun getSellerDashboardResponse(
    qrPayload: String?,
    type: String?,
    workflowId: String?
  ) =
    transferFlowsApi.getSellersDashboard(
      qrPayload,
      type,
      workflowId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_CONTACTS)

  suspend fun getTransferFlowsDashboardValidation(
    workflowId: String?,
    tokenId: String?
  ) =
    transferFlowsApi.validateDashboard(
      workflowId,
      tokenId
    ).getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_VALIDATIONS)
}
