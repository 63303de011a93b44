/*
 * Resolves a QR payload into a store response and navigates from it, handing every outcome to an
 * ErrorUxPresenter. execute first passes a request event to W4.d, picks the use case, validates
 * the input, and only then calls executeWithLocation. That method starts the location provider,
 * resolves through resolveQr, builds navigation with client.buildSuccessResult, and turns any
 * failure into an ActionOutcome before stopping the provider. Failures are wrapped as
 * ResolverException or NavigationException so that toErrorResult can choose the result type, while
 * CancellationException is rethrown on the inner paths.
 */
package com.quanerex.android.instore.framework.mobileactions

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_face.W4
import com.quanerex.android.instore.domain.usecase.resolver.ResolverUseCase
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.di.providers.errorux.ErrorUxProvider
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.di.providers.usescases.UseCaseProvider
import com.quanerex.android.instore.framework.melidata.core.MelidataTracker2
import com.quanerex.android.instore.framework.melidata.tracks.TrackEvents
import com.quanerex.android.instore.framework.mobileactions.errorux.ErrorUxHandler
import com.quanerex.android.instore.framework.mobileactions.errorux.ErrorUxPresenter
import com.quanerex.android.instore.framework.mobileactions.extensions.buildSuccessResult
import com.quanerex.android.instore.framework.mobileactions.extensions.locationProvider
import com.quanerex.android.instore.framework.mobileactions.results.ActionOutcome
import com.quanerex.android.instore.framework.mobileactions.results.ActionResult
import com.quanerex.android.instore.framework.mobileactions.results.ErrorResult
import com.quanerex.android.instore.framework.mobileactions.results.NavigationErrorResult
import com.quanerex.android.instore.framework.mobileactions.results.SuccessResult
import com.quanerex.android.instore.framework.mobileactions.results.ValidationError
import com.quanerex.android.instore.framework.mobileactions.results.ValidationResult
import com.quanerex.android.instore.framework.ui.extensions.NumberParsingExtensions
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import java.util.concurrent.CancellationException

/**
 * Mobile Action for resolving QR/deeplinks and navigating to a store or action flow.
 */
class ISResolverMobileAction(
  private val qrData: String,
  private val sourceOfData: String? = null,
  private val resolveParams: Map<String, String> = emptyMap(),
  private val from: String,
  private val isTransitionEnabled: Boolean = true,
  private val resolveQrUseCase: ResolverUseCase? = null,
  private val tracker: MelidataTracker2 = MelidataProvider.provideTracker(),
  private val isErrorUxEnabled: Boolean = true,
  private val errorUxHandler: ErrorUxHandler = ErrorUxProvider.provideErrorUxHandler(),
) : Action<Unit> {

  /**
   * Builds the action from deeplink query parameters. A missing qr_data or from becomes an empty
   * string, which validate then rejects, and both boolean flags default to true when absent.
   */
  constructor(
    deeplink: Uri,
    resolveQrUseCase: ResolverUseCase? = null,
    errorUxHandler: ErrorUxHandler = ErrorUxProvider.provideErrorUxHandler(),
  ) : this(
    qrData = deeplink.getQueryParameter(PARAM_QR_DATA).orEmpty(),
    sourceOfData = deeplink.getQueryParameter(PARAM_SOURCE_OF_DATA),
    resolveParams = NumberParsingExtensions.parseResolveParams(deeplink.getQueryParameter(PARAM_RESOLVE_PARAMS)),
    from = deeplink.getQueryParameter(PARAM_FROM).orEmpty(),
    isTransitionEnabled = deeplink.getBooleanQueryParameter(PARAM_IS_TRANSITION_ENABLED, true),
    resolveQrUseCase = resolveQrUseCase,
    isErrorUxEnabled = deeplink.getBooleanQueryParameter(PARAM_IS_ERROR_UX_ENABLED, true),
    errorUxHandler = errorUxHandler,
  )

  /**
   * The request event is sent before validation, so it is emitted even for input that validate
   * will reject.
   */
  override suspend fun execute(client: ActionClient): Result<Unit> {
    W4.d(
      tracker,
      TrackEvents.ResolveRequestEvent(
        params = TrackEvents.ResolveParams(
          url = "mercadopago://instore/resolver",
          qrData = qrData,
          from = from,
          sourceOfData = sourceOfData,
          resolveParams = resolveParams,
          isTransitionEnabled = isTransitionEnabled,
          isErrorUxEnabled = isErrorUxEnabled,
        ),
      ),
    )

    // An injected use case wins; otherwise one is obtained from client.context, which lets callers
    // supply their own.
    val useCase = resolveQrUseCase ?: UseCaseProvider.provideResolveQrUseCase(client.context)

    val presenter = ErrorUxPresenter(
      client = client,
      isErrorUxEnabled = isErrorUxEnabled,
      qrData = qrData,
      from = from,
      errorUxHandler = errorUxHandler,
    )

    // The catch also covers exceptions thrown by presenter.present, not only by validation or
    // resolution.
    return try {
      when (val validation = validate()) {
        is ValidationResult.Invalid -> {
          presenter.present(validation.error)
        }
        is ValidationResult.Valid -> {
          presenter.present(executeWithLocation(client, tracker, useCase))
        }
      }
    } catch (exception: Exception) {
      presenter.presentError(exception)
    }
  }

  override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.FullScreen()

  /**
   * The checks run in order and the first failure wins, so when both qrData and from are blank
   * only the qr_data error is reported.
   */
  private fun validate(): ValidationResult {
    return when {
      qrData.isBlank() -> {
        W4.d(tracker, TrackEvents.ErrorEvent("validation", "invalid_qr_data", "QR data is blank: $qrData"))
        // Mask the QR data, keeping only the first and last 8 characters when it is long enough
        val maskedQr = if (qrData.isEmpty()) {
          qrData
        } else if (qrData.length <= 16) {
          "*".repeat(qrData.length)
        } else {
          val first8 = qrData.take(8)
          val last8 = qrData.takeLast(8)
          "$first8${"*".repeat(qrData.length - 16)}$last8"
        }
        ValidationResult.Invalid(
          ValidationError("qr_data", maskedQr, "QR data is blank: $qrData"),
        )
      }
      from.isBlank() -> {
        W4.d(tracker, TrackEvents.ErrorEvent("validation", "invalid_from", "From is blank: $from"))
        ValidationResult.Invalid(
          ValidationError("from", from, "From is blank: $from"),
        )
      }
      else -> ValidationResult.Valid
    }
  }

  /**
   * Returns an ActionOutcome rather than throwing for ordinary failures; the provider is started
   * before the resolve call and stopped in finally on every path.
   */
  private suspend fun executeWithLocation(
    client: ActionClient,
    tracker: MelidataTracker2,
    resolveQrUseCase: ResolverUseCase,
  ): ActionResult {
    val locationProvider = client.locationProvider()

    locationProvider.start()

    return try {
      // Stays false when resolution fails before the location is read, so only successful runs can
      // report true.
      var hasLocation = false
      val result = try {
        val response = resolveQr(resolveQrUseCase)

        // The location is read after resolution and may be null, in which case buildSuccessResult
        // receives null.
        val location = locationProvider.getLastKnownLocation()
        hasLocation = location != null

        W4.d(tracker, TrackEvents.ResolveSuccessEvent(from, sourceOfData, response))

        val navigationResult = client.buildSuccessResult(
          response = response,
          location = location,
          isActionEnabled = client.isEnabled,
          isTransitionEnabled = isTransitionEnabled,
        )

        // A navigation failure is rethrown as NavigationException so that toErrorResult maps it to
        // NavigationErrorResult instead of a plain ErrorResult.
        navigationResult.getOrElse { e ->
          throw NavigationException(e.message ?: "Unknown navigation error", e)
        }

        Result.success(Unit)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        Result.failure(e)
      }

      // this.tracker is the class property, because the tracker parameter shadows it inside this
      // method.
      result.fold(
        onSuccess = {
          W4.d(this.tracker, TrackEvents.ExecuteSuccessEvent(hasLocation))
          SuccessResult
        },
        onFailure = { e ->
          W4.d(this.tracker, TrackEvents.mapExceptionToTrackEvent(e))
          e.toErrorResult()
        },
      )
    } finally {
      locationProvider.stop()
    }
  }

  private suspend fun resolveQr(resolveQrUseCase: ResolverUseCase): StoreResponse {
    return try {
      // from is added only when the caller did not supply one, so an explicit "from" in
      // resolveParams wins. For example, {"a" to "1"} with from "home" becomes {"a" to "1", "from"
      // to "home"}.
      val enrichedResolveParams = if (!resolveParams.containsKey(PARAM_FROM)) {
        resolveParams + mapOf(PARAM_FROM to from)
      } else {
        resolveParams
      }
      resolveQrUseCase.resolve(qrData, sourceOfData, enrichedResolveParams)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // Any other failure is wrapped so that toErrorResult maps it through the ResolverException
      // branch, with the original exception as its cause.
      throw ResolverException(e.message ?: "Unknown resolver error", e)
    }
  }

  /**
   * These are the deeplink query parameter names. PARAM_FROM is also the key checked and added in
   * resolveParams.
   */
  companion object {
    private const val PARAM_QR_DATA = "qr_data"
    private const val PARAM_SOURCE_OF_DATA = "source_of_data"
    private const val PARAM_RESOLVE_PARAMS = "resolve_params"
    private const val PARAM_FROM = "from"
    private const val PARAM_IS_TRANSITION_ENABLED = "is_transition_enabled"
    private const val PARAM_IS_ERROR_UX_ENABLED = "is_error_ux_enabled"

    /**
     * The checks run in order: NavigationException and ResolverException pass their safeMessage
     * and cause, and any other throwable becomes an ErrorResult with its own message, or "Unknown
     * error" when that is null, and itself as the cause.
     */
    private fun Throwable.toErrorResult(): ActionOutcome {
      return when (this) {
        is NavigationException -> NavigationErrorResult(safeMessage, cause)
        is ResolverException -> ErrorResult(safeMessage, cause)
        else -> ErrorResult(message ?: "Unknown error", this)
      }
    }
  }
}
