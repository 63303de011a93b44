/*
 * Runs one zero-argument callback chosen by an integer code. The constructor stores a receiver and
 * a code. Each call to invoke casts the receiver to the class that code expects and runs that
 * case's action. The actions range from firing a component's dismiss or mask event, to starting a
 * trace span, to building bindings, view models and parsed values. If the receiver does not match
 * the class its code expects, the cast throws ClassCastException. Cases that only cause side
 * effects return Unit, and the others return the object or value they build.
 */
package com.quanerex.android.facevalidation.obfuscated.integrity

import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeResultSuccess
import com.quanerex.android.facevalidation.obfuscated.result.ResultProvider
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view.FloxAndesBottomSheetContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.provider.FloxAndesFeedbackScreenContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_message.FloxAndesMessageContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.providers.FloxAndesMoneyAmountCryptoMaskProvider
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.providers.FloxAndesMoneyAmountMaskContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.provider.FloxAndesXProgressIndicatorCircularContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.provider.AndesXProgressIndicatorLinearProvider
import com.quanerex.android.flox.appmonitoring.performance.PerformanceMonitorBehaviour
import com.quanerex.android.flox.compose.factory.content.BrickResolutionResult
import com.quanerex.android.flox.engine.flox_models.error.Invocable
import com.quanerex.android.flox.engine.performers.request.PerformEventErrorAction
import com.quanerex.android.flox.engine.performers.request.scope.ActivityRequestScopeBuilder
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import com.quanerex.android.hub.databinding.BaseLoadingBinding
import com.quanerex.android.hub.ui.activity.BaseRegistrationLoadingActivity
import com.quanerex.android.hub.ui.activity.HubOrchestratorActivity
import com.quanerex.android.hub.ui.activity.subscriber.LoginSuccessSubscriber
import com.quanerex.android.hub.ui.activity.webview.HubAbstractWebViewActivity
import com.quanerex.android.hub_seller.hub_seller.databinding.L1ActivityBinding
import com.quanerex.android.hub_seller.hub_seller.home_seller_webview.L1HomeSellerActivity
import com.quanerex.android.i18n.intl.data.storage.LanguageStorage
import com.quanerex.android.in_app_report.configure.InAppReportConfigure
import com.quanerex.android.in_app_report.configure.protection.ProtectionHelper
import com.quanerex.android.in_app_report.core.infrastructure.ReportCoroutineScope2
import com.quanerex.android.in_app_report.core.presentation.ReportDialogState
import com.quanerex.android.in_app_report.core.presentation.activities.UserReportErrorActivity
import com.quanerex.android.inappupdates.core.presentation.behaviours.OptionalInAppUpdateBehaviour
import com.quanerex.android.instore.amountselection.ui.manual.ExtraCashActivity
import com.quanerex.android.instore.amountselection.ui.manual.OpenAmountLandingActivity
import com.quanerex.android.instore.calculator.ui.CalculatorActivity
import com.quanerex.android.instore.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import java.math.BigDecimal
import java.util.Date

/* Shared lambda whose body is selected by [type] and which works on [receiver]. */
class LambdaSwitch(@JvmField val receiver: Any?, @JvmField val type: Int) : Function0<Any?> {

  /**
   * The name argument is never stored, and the code is fixed at 12, so invoke will only read the
   * result's exception.
   */
  constructor(result: BrickResolutionResult, name: String) : this(result, 12)

  /**
   * The receiver is read once into a local, and every branch casts that local to its own class.
   */
  override fun invoke(): Any? {
      val target = receiver
      return when (type) {
          // Codes 0 to 2 hand the receiver to a static method on its own class and return whatever
          // that method gives back.
          0 -> IntegrityProvider.provide(target as IntegrityProvider)
          1 -> ResultProvider.provide(target as ResultProvider)
          2 -> ChallengeResultSuccess.create(target as ChallengeResultSuccess)
          3 -> {
              val provider = target as FloxAndesBottomSheetContentProvider
              val onDismiss = provider.brickData.onDismiss
              // The dismiss event is optional brick data, so a brick without one is closed without
              // firing any event.
              if (onDismiss != null) {
                  provider.flox.performEvent(onDismiss)
              }
              Unit
          }
          4 -> Unit
          5 -> {
              val provider = target as FloxAndesFeedbackScreenContentProvider
              val onDismiss = provider.brickData.onDismiss
              if (onDismiss != null) {
                  provider.flox.performEvent(onDismiss)
              }
              Unit
          }
          6 -> {
              val provider = target as FloxAndesMessageContentProvider
              val onDismiss = provider.brickData.onDismiss
              if (onDismiss != null) {
                  provider.flox.performEvent(onDismiss)
              }
              // Unlike codes 3 and 5, this callback always runs, whether or not an onDismiss event
              // was performed.
              provider.dismissCallback.invoke()
              Unit
          }
          7 -> {
              val provider = target as FloxAndesMoneyAmountCryptoMaskProvider
              val data = provider.brickData
              val masked = data.masked
              // A null mask counts as unmasked, so the first toggle from null sets masked to true.
              data.masked = !(masked ?: false)
              val brick = provider.brick
              val updatedData = provider.brickData
              // The brick is updated before onMasked fires, so the event runs after the new mask
              // state is in place.
              brick.updateData(updatedData)
              val onMasked = updatedData.onMasked
              if (onMasked != null) {
                  provider.flox.performEvent(onMasked)
              }
              Unit
          }
          8 -> {
              val provider = target as FloxAndesMoneyAmountMaskContentProvider
              val data = provider.brickData
              val masked = data.masked
              data.masked = !(masked ?: false)
              val brick = provider.brick
              val updatedData = provider.brickData
              brick.updateData(updatedData)
              val onMasked = updatedData.onMasked
              if (onMasked != null) {
                  provider.flox.performEvent(onMasked)
              }
              Unit
          }
          9 -> {
              // The progress value is scaled from 0–100 to 0–1, so 50 becomes 0.5f and a null
              // value gives 0f.
              val value = (target as FloxAndesXProgressIndicatorCircularContentProvider).progress.value
              (value?.toFloat() ?: 0.0f) / 100.0f
          }
          10 -> AndesProgressIndicatorProvider.toProgress((target as AndesXProgressIndicatorLinearProvider).progress.value)
          11 -> {
              val behaviour = target as PerformanceMonitorBehaviour
              val tracesService = behaviour.tracesService
              val spanType = behaviour.type
              val data = behaviour.dataPerformance
              // Missing performance data leaves every base attribute null, and those null
              // attributes are dropped before the span starts.
              val attributes = mutableMapOf(
                  "flox_id" to data?.id,
                  "flox_module" to data?.module,
                  "flox_base_url" to data?.baseUrl,
                  "flox_error_team" to data?.errorTeam,
                  "flox_crash_context" to data?.crashContext
              )
              val extraAttributes = behaviour.extraAttributes
              if (extraAttributes != null) {
                  for ((key, value) in extraAttributes) {
                      // Extra attributes are cast to String and can overwrite a base key; a
                      // non-String key or value throws ClassCastException.
                      attributes[key as String] = value as String
                  }
              }
              // Only attributes with a value are sent with the span
              val presentAttributes = LinkedHashMap<String, Any>()
              for ((key, value) in attributes) {
                  if (value != null) {
                      presentAttributes[key] = value
                  }
              }
              // The span name is the behaviour's type joined directly to the shared suffix, with
              // no separator.
              val spanName = spanType + PerformanceMonitorBehaviour.spanSuffix
              val date = Date()
              // The span is timed from the moment this branch runs, and whatever startSpan returns
              // becomes the result of invoke.
              tracesService.startSpan(SpanData(spanName, behaviour.parentSpan, presentAttributes, date))
          }
          // The exception is only read and then discarded, so this case always returns Unit.
          12 -> {
              (target as BrickResolutionResult).exception
              Unit
          }
          13 -> {
              (target as Invocable).invoke()
              Unit
          }
          14 -> {
              (target as PerformEventErrorAction).invoke()
              Unit
          }
          // Mode 0 is Context.MODE_PRIVATE, so the named preferences file can be read only by this
          // app.
          15 -> (target as ActivityRequestScopeBuilder).context.getSharedPreferences("flox_request_scope_file", 0)
          16 -> AbstractClientFlowViewModel.mapComponentClasses(target as AbstractClientFlowViewModel<*>)
          17 -> BaseLoadingBinding.inflate((target as BaseRegistrationLoadingActivity).layoutInflater)
          18 -> LoginSuccessSubscriber(target as HubOrchestratorActivity)
          19 -> WebkitPageFragment.newInstance((target as HubAbstractWebViewActivity).intent.data)
          20 -> L1ActivityBinding.inflate((target as L1HomeSellerActivity).layoutInflater)
          21 -> {
              val storage = target as LanguageStorage
              // The storage is created from the language storage's own context with the boolean
              // flag set to false.
              StorageProvider.create(storage.context, false)
          }
          22 -> {
              val configure = target as InAppReportConfigure
              val settings = configure.settings
              // The provider is called on every invoke, and its result must be a
              // ReportCoroutineScope2 or the cast fails.
              val coroutineScope = configure.coroutineScopeProvider.invoke() as ReportCoroutineScope2
              ProtectionHelper(settings, coroutineScope)
          }
          23 -> {
              (target as ReportDialogState).onDismiss.invoke()
              Unit
          }
          24 -> UserReportErrorActivity.ViewModelFactory2(target as UserReportErrorActivity)
          25 -> OptionalInAppUpdateBehaviour.completeFlexibleUpdate(target as OptionalInAppUpdateBehaviour)
          // A missing amount gives null, but a value that is not a number makes BigDecimal throw
          // NumberFormatException.
          26 -> (target as ExtraCashActivity).getIntentQueryParam("amount")?.let { BigDecimal(it) }
          27 -> (target as OpenAmountLandingActivity).getIntentQueryParam("amount")?.let { BigDecimal(it) }
          28 -> {
              val query = (target as CalculatorActivity).intent.data?.getQueryParameter("data")
              // A blank data parameter, such as "  ", is returned as null, the same as a missing
              // one.
              if (!query.isNullOrBlank()) query else null
          }
          else -> (target as BaseViewModelActivity<*>).createViewModel()
      }
  }
}
