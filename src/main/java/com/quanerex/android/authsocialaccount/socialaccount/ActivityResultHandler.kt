/*
 * Routes each activity result delivered to this callback to one of many screens. The integer
 * callbackType given at construction picks the branch, and target is cast to the type that branch
 * expects. Most branches cast result to ActivityResult, check the result code and then call into
 * the target's view model or presenter, pass the result on and finish, or run setup again. Case 4
 * casts it to FaceValidationResult instead. The target and callbackType must agree: a wrong target
 * throws ClassCastException at the cast, and any callbackType outside 0 to 28 falls to the
 * MLABaseFragment branch. Case 16 reads calendar and frequency JSON from the returned URI, merges
 * them into the view model and redraws the scheduling texts.
 */
package com.quanerex.android.authsocialaccount.socialaccount

import androidx.activity.result.ActivityResultCallback
import androidx.media3.exoplayer.h
import com.google.android.gms.internal.mlkit_vision_common.V2
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.cardform.data.model.response.scan.ScannerCardData
import com.quanerex.android.cardform.presentation.ui.formentry.CardNumberInputFragment
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.da_management.features.pix.copiaecola.CopiaEColaActivity
import com.quanerex.android.da_management.features.pix.parcelado.PixPcjActivity
import com.quanerex.android.facevalidation.api.FaceValidation
import com.quanerex.android.facevalidation.api.FaceValidationResult
import com.quanerex.android.flox.flows.fragments.FloxFlowFragment
import com.quanerex.android.instore.framework.ui.activities.waiting.ISOnWaitingScreenActivity
import com.quanerex.android.instore.framework.ui.viewmodels.ISOnWaitingScreenViewModel
import com.quanerex.android.instore.presentation.activities.ISQRResolverActivity
import com.quanerex.android.instore.presentation.viewmodels.resolver.ISQRResolverViewModel
import com.quanerex.android.instore.presentation.viewmodels.resolver.HandleCheckoutResult
import com.quanerex.android.instore.presentation.viewmodels.resolver.OnResultPerformed
import com.quanerex.android.instore.presentation.viewmodels.waiting.SkipScreenIntent
import com.quanerex.android.mp_home.home.stories.StoriesProxyActivity
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.NfcPayActivity
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModel
import com.quanerex.android.px.pmselector.internal.presentation.ui.SelectorDeeplinkActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseFragment
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities.CalculatorRouterActivity
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities.CalculatorRouterRestyledActivity
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.commons.utils.extensions.formatCalendar
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.scheduled.ScheduledComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentation.ReviewAndConfirmFragment
import com.quanerex.android.userbiometric.AbstractUserBiometricActivity
import com.quanerex.android.userbiometric.LockScreenActivity
import com.quanerex.android.wc_google_lib.wc_google_lib.MPConnectTrack
import com.quanerex.android.wc_google_lib.wc_google_lib.MPConnectTracker
import com.quanerex.android.wc_google_lib.wc_google_lib.presentation.WalletConnectActivity
import com.quanerex.android.xprod.modules.webview.presentation.view.DeeplinkWrapperActivity
import com.mercadopago.android.digital_accounts_components.dialog.full.DaFullModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.ftu.OTAUpdateFTUActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing.PairingReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing.PairingReaderPresenter
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing.PairingResult
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan.ScanForReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.SelectReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.SelectReaderPresenter
import com.mercadopago.android.isp.point.softpos.commons.presentation.base.activity.BaseViewActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.TtpOnboardingActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent
import com.mercadopago.android.moneyout.utils.MLABaseFragment
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

import java.util.Calendar

import kotlinx.coroutines.flow.update

import unnamed.StringConcat

/**
 * Shared activity result callback; [callbackType] selects which owner in [target] receives the result.
 */
class ActivityResultHandler(
    val target: Any?,
    val callbackType: Int,
) : ActivityResultCallback<Any?> {

    /**
     * Only callbackType chooses the branch; the contents of the result never do. Most casts use
     * plain as, so a null or wrongly typed result throws. Case 0 accepts null through a nullable
     * cast, and case 2 accepts null or another type through a safe cast.
     */
    override fun onActivityResult(result: Any?) {
        when (callbackType) {
            0 -> {
                // The nullable cast lets a null result reach the LiveData unchanged, so its
                // observers must cope with null.
                val activityResult = result as androidx.activity.result.ActivityResult?
                (target as GoogleSignInHelper).resultLiveData.value = activityResult
            }
            1 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val fragment = target as CardNumberInputFragment
                // -1 is Activity.RESULT_OK, so a cancelled scan leaves the form untouched.
                if (activityResult.resultCode == -1) {
                    // The extra is read under RESULT_SCANNER_EXTRA; a missing intent or extra
                    // gives null and nothing is updated.
                    val scannerCardData = activityResult.data?.getParcelableExtra<ScannerCardData>("RESULT_SCANNER_EXTRA")
                    if (scannerCardData != null) {
                        // The view model and the visible field both receive the scanned data,
                        // which keeps the form state and the displayed number in step.
                        fragment.viewModel.updateCardData(scannerCardData)
                        fragment.binding.numberTextInputLayout.setText(scannerCardData.cardNumber)
                    }
                }
            }
            2 -> {
                // With the safe cast, a null or non-ActivityResult value gives a null resultCode,
                // the comparison is false, and the activity stays open.
                val activityResult = result as? androidx.activity.result.ActivityResult
                val activity = target as CopiaEColaActivity
                if (activityResult?.resultCode == -1) {
                    activity.finish()
                }
            }
            3 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                (target as PixPcjActivity).handleLauncherResult()
            }
            4 -> {
                // This is the only branch whose result is not an ActivityResult; the target and
                // the result are handed together to a static handler on FaceValidation.
                FaceValidation.handleResult(target as FaceValidation, result as FaceValidationResult)
            }
            5 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val fragment = target as FloxFlowFragment
                // Request code 0 is passed along with the real result code and intent; a null
                // anywhere in the chain drops the result without error.
                fragment.viewModel.flox?.startActivityForResultApi?.reauthPerformer?.onActivityResult(0, activityResult.resultCode, activityResult.data)
            }
            6 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val activity = target as ISOnWaitingScreenActivity
                val data = activityResult.data
                // The screen is skipped only when result_flow is present and equals 1; hasExtra
                // keeps a missing extra from being read through the default 0.
                if (data != null && data.hasExtra("result_flow") && data.getIntExtra("result_flow", 0) == 1) {
                    (activity.viewModel as ISOnWaitingScreenViewModel).skipCurrentScreen()
                }
            }
            7 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // Same check as case 6, but for the waiting-screen class in another package, whose
                // view model takes an intent object instead of a direct method call.
                val activity = target as com.quanerex.android.instore.presentation.activities.ISOnWaitingScreenActivity
                val data = activityResult.data
                if (data != null && data.hasExtra("result_flow") && data.getIntExtra("result_flow", 0) == 1) {
                    (activity.viewModel as com.quanerex.android.instore.presentation.viewmodels.waiting.ISOnWaitingScreenViewModel).process(SkipScreenIntent)
                }
            }
            8 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // OnResultPerformed is processed before HandleCheckoutResult, so the view model
                // records that a result arrived before it receives the result code.
                val activity = target as ISQRResolverActivity
                (activity.viewModel as ISQRResolverViewModel).process(OnResultPerformed)
                (activity.viewModel as ISQRResolverViewModel).process(HandleCheckoutResult(activityResult.resultCode))
            }
            9 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                (target as StoriesProxyActivity).redirectToHome()
            }
            10 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val activity = target as NfcPayActivity
                // Every code other than RESULT_OK, including cancel, takes the dismissal path.
                if (activityResult.resultCode == -1) {
                    ((activity.paymentViewModelLazy.value as PaymentViewModel)).onMpDefinedAppDefault()
                } else {
                    ((activity.paymentViewModelLazy.value as PaymentViewModel)).onAppDefaultModalDismissed()
                }
            }
            11 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val resultCode = activityResult.resultCode
                val data = activityResult.data
                val activity = target as SelectorDeeplinkActivity
                // The child's result code and intent are relayed unchanged to the caller of this
                // activity before it closes, making it a pass-through. Case 21 does the same.
                activity.setResult(resultCode, data)
                activity.finish()
            }
            12 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                (target as BaseFragment).handleActivityResult(activityResult)
            }
            13 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val data = activityResult.data
                // ModalExtraData is read from the extras under extra_data; a null intent or null
                // extras give null, which leads to finish().
                val modalExtraData = data?.extras?.getParcelable<ModalExtraData>("extra_data")
                val resultCode = activityResult.resultCode
                val calculatorCode = ModalCallback.SECONDARY.code
                val activity = target as CalculatorRouterActivity
                // The flow continues only when the modal returned the SECONDARY callback code and
                // also carried extra data; any other outcome, including cancel, closes the
                // activity.
                if (resultCode == calculatorCode && modalExtraData != null) {
                    val extraData = modalExtraData.extraData
                    val uri = activity.getIntent().getData()
                    if (uri != null) {
                        val builder = uri.buildUpon()
                        if (builder != null) {
                            val builder2 = builder.appendQueryParameter("data", extraData ?: "")
                            if (builder2 != null) {
                                val build = builder2.build()
                                if (build != null) {
                                    // The activity's own intent is rewritten before
                                    // processInitialIntent runs, so the added parameter is already
                                    // in place when processing starts again.
                                    activity.getIntent().setData(build)
                                }
                            }
                        }
                    }
                    // This also runs when the intent had no URI; in that case the intent is left
                    // as it was.
                    activity.processInitialIntent()
                } else {
                    activity.finish()
                }
            }
            14 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val data = activityResult.data
                val modalExtraData = data?.extras?.getParcelable<ModalExtraData>("extra_data")
                val resultCode = activityResult.resultCode
                val calculatorCode = ModalCallback.SECONDARY.code
                val activity = target as CalculatorRouterRestyledActivity
                // Same as case 13 but for the restyled activity; only the final call,
                // loadCalculatorRouter, differs.
                if (resultCode == calculatorCode && modalExtraData != null) {
                    val extraData = modalExtraData.extraData
                    val uri = activity.getIntent().getData()
                    if (uri != null) {
                        val builder = uri.buildUpon()
                        if (builder != null) {
                            val builder2 = builder.appendQueryParameter("data", extraData ?: "")
                            if (builder2 != null) {
                                val build = builder2.build()
                                if (build != null) {
                                    activity.getIntent().setData(build)
                                }
                            }
                        }
                    }
                    activity.loadCalculatorRouter()
                } else {
                    activity.finish()
                }
            }
            15 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // Only result code 88 is acted on; any other code is ignored and the activity is
                // not finished.
                if (activityResult.resultCode == 88) {
                    val data = activityResult.data
                    val resultMap = if (data != null) data.getSerializableExtra("bottom_sheet_result") else null
                    // With the safe cast, a missing extra or a value that is not a HashMap is
                    // ignored.
                    val map = resultMap as? HashMap<*, *>
                    if (map != null) {
                        val activity = target as FrequencyActivity
                        // The same map feeds both the saved query value and the recurrence limit.
                        activity.viewModel.saveUpdateQueryParamValue(map)
                        activity.viewModel.setRecurrenceLimit(map)
                    }
                }
            }
            16 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // Only result codes 33 and 44 update the review screen; any other code returns
                // early and leaves the screen as it was.
                if (activityResult.resultCode != 33 && activityResult.resultCode != 44) return

                val data = activityResult.data
                val fragment = target as ReviewAndConfirmFragment
                val viewModel = fragment.viewModel

                // The raw calendar value comes from the query parameters of the returned intent's
                // URI; data?.data passes null when there is no intent.
                val calendarJson = viewModel.accessibilityUtils.parseQueryParams(data?.data)["calendar"] as String?
                val calendarEither = if (calendarJson != null) {
                    // After decoding, null gives no result and an empty string gives a Failure.
                    // Anything else is parsed by Gson, and a parse error becomes a Failure instead
                    // of being thrown.
                    val decodedCalendar = decodeQueryParam(calendarJson)
                    if (decodedCalendar != null) {
                        if (decodedCalendar.length == 0) {
                            Either.Failure(NullPointerException("The receiver object for String?.jsonToObject is null or empty."))
                        } else {
                            try {
                                // The anonymous TypeToken gives Gson the full target type for
                                // CalendarContext.
                                Either.Success(queryParamGson().fromJson<CalendarContext>(decodedCalendar, object : TypeToken<CalendarContext>() {}.type))
                            } catch (e: JsonSyntaxException) {
                                Either.Failure(JsonSyntaxException(StringConcat.builder("", e.message, ". ").append(e.stackTrace).toString()))
                            } catch (e: JsonParseException) {
                                Either.Failure(JsonParseException(StringConcat.builder("", e.message, ". ").append(e.stackTrace).toString()))
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Failure and null both become null, so a missing or malformed calendar keeps the
                // current value instead of clearing it.
                val calendarResult: CalendarContext? = when (calendarEither) {
                    is Either.Success -> calendarEither.value as CalendarContext?
                    is Either.Failure -> null
                    null -> null
                }
                if (calendarResult != null) {
                    // copy replaces only the calendar and keeps every other field of
                    // tcContextModel.
                    viewModel.tcContextModel = viewModel.tcContextModel.copy(calendar = calendarResult)
                }

                // Same decode-and-parse path as the calendar, applied to the frequency parameter
                // and FrequencyContext.
                val frequencyJson = viewModel.accessibilityUtils.parseQueryParams(data?.data)["frequency"] as String?
                val frequencyEither = if (frequencyJson != null) {
                    val decodedFrequency = decodeQueryParam(frequencyJson)
                    if (decodedFrequency != null) {
                        if (decodedFrequency.length == 0) {
                            Either.Failure(NullPointerException("The receiver object for String?.jsonToObject is null or empty."))
                        } else {
                            try {
                                Either.Success(queryParamGson().fromJson<FrequencyContext>(decodedFrequency, object : TypeToken<FrequencyContext>() {}.type))
                            } catch (e: JsonSyntaxException) {
                                Either.Failure(JsonSyntaxException(StringConcat.builder("", e.message, ". ").append(e.stackTrace).toString()))
                            } catch (e: JsonParseException) {
                                Either.Failure(JsonParseException(StringConcat.builder("", e.message, ". ").append(e.stackTrace).toString()))
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                val frequencyResult: FrequencyContext? = when (frequencyEither) {
                    is Either.Success -> frequencyEither.value as FrequencyContext?
                    is Either.Failure -> null
                    null -> null
                }
                if (frequencyResult != null) {
                    viewModel.tcContextModel = viewModel.tcContextModel.copy(frequency = frequencyResult)
                }

                // The date falls back to defaultDate when the merged model has no calendar date,
                // whether or not this result supplied one.
                val scheduledDate = viewModel.tcContextModel.calendar?.date ?: viewModel.defaultDate
                ScheduledComponent.updateScheduledDate(fragment.binding.scheduledComponent, scheduledDate, fragment.texts)

                val frequencyComponent = fragment.binding.frequencyComponent
                // Frequency is read from the merged model, so a frequency set earlier survives
                // when this result carried none.
                val frequency = viewModel.tcContextModel.frequency
                val texts = fragment.texts
                // Weekend days take the masculine/plural Portuguese forms
                val frequencyText = when (frequency?.frequency) {
                    "weekly" -> {
                        // DAY_OF_WEEK of a null date is null, which matches neither weekend
                        // constant, so a null date takes the weekday path and yields an empty
                        // string.
                        val dayOfWeek = scheduledDate?.get(Calendar.DAY_OF_WEEK)
                        if (dayOfWeek != Calendar.SUNDAY && dayOfWeek != Calendar.SATURDAY) {
                            scheduledDate?.formatCalendar("'Toda' EEEE", frequencyComponent.locale) ?: ""
                        } else {
                            // There is no empty-string fallback here, but only a non-null date
                            // falling on Saturday or Sunday can reach this branch.
                            scheduledDate?.formatCalendar("'Todo' EEEE", frequencyComponent.locale)
                        }
                    }
                    "biweekly" -> {
                        val dayOfWeek = scheduledDate?.get(Calendar.DAY_OF_WEEK)
                        if (dayOfWeek != Calendar.SUNDAY && dayOfWeek != Calendar.SATURDAY) {
                            val biweeklyText = scheduledDate?.formatCalendar("'A cada 2 semanas, \u00e0s' EEEE", frequencyComponent.locale)
                            val siteId = SiteProvider.getInstance().siteId
                            // For site MLB the text is split on hyphens, and its first and last
                            // pieces are passed with the literals s- and s to h.n. Other sites,
                            // and a null siteId, keep the text as formatted.
                            if (siteId?.name == "MLB") {
                                val parts = biweeklyText?.split("-")
                                h.n(parts?.first(), "s-", parts?.last(), "s")
                            } else {
                                biweeklyText ?: ""
                            }
                        } else {
                            // For weekend days the formatted text and the literal s are passed to
                            // StringConcat.concat.
                            StringConcat.concat(scheduledDate?.formatCalendar("'A cada 2 semanas, aos' EEEE", frequencyComponent.locale), "s")
                        }
                    }
                    "monthly" -> scheduledDate?.formatCalendar("'No dia' dd 'de cada m\u00eas'", frequencyComponent.locale) ?: ""
                    else -> texts["frequency_one_shot"]
                }
                // setTextOrGone receives whatever was chosen, including a possible null from the
                // weekend branch or from the texts lookup.
                setTextOrGone(frequencyComponent.binding.frequency, frequencyText)
                // Scheduling is refreshed with the same fallback date and merged frequency that
                // were used for the texts.
                fragment.updateScheduling(scheduledDate, viewModel.tcContextModel.frequency)
            }
            17 -> {
                // Request code 4242 is passed to the presenter's handler together with the real
                // result code.
                val activityResult = result as androidx.activity.result.ActivityResult
                (target as AbstractUserBiometricActivity).presenter.handleActivityResult(4242, activityResult.resultCode)
            }
            18 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val resultCode = activityResult.resultCode
                val activity = target as LockScreenActivity
                // Only the result code is passed upward; the child's intent data is not forwarded.
                activity.setResult(resultCode)
                activity.finish()
            }
            19 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val activity = target as WalletConnectActivity
                // gspResult is read from the activity's resultIntent, not from this
                // ActivityResult; a missing intent or extra gives 201.
                val gspResult = activity.resultIntent?.getStringExtra("gspResult") ?: "201"
                val track = MPConnectTracker("/wallet_connect/google/result", MPConnectTrack.TrackType.APP)
                track.data.put("result", gspResult)
                // The tracking event is sent for every result code, before the activity finishes.
                track.send()
                activity.finish()
            }
            20 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val activity = target as DeeplinkWrapperActivity
                activity.handleResult(activity.getIntent(), activity.response)
            }
            21 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val resultCode = activityResult.resultCode
                val data = activityResult.data
                val activity = target as DaFullModalDialogActivity
                activity.setResult(resultCode, data)
                activity.finish()
            }
            22 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // On RESULT_OK the returned selection intent is passed upward and the activity
                // closes; on any other code it stays open.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    val activity = target as StoreSelectionActivity
                    activity.setResult(-1, data)
                    activity.finish()
                }
            }
            23 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // Only RESULT_OK triggers the Bluetooth and GPS check; any other code does
                // nothing.
                if (activityResult.resultCode == -1) {
                    (target as OTAUpdateFTUActivity).checkBluetoothAndGps()
                }
            }
            24 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // A non-OK result sets the presenter's state to PairingResult.Idle through
                // MutableStateFlow.update, which applies the change atomically.
                if (activityResult.resultCode == -1) {
                    ((target as PairingReaderActivity).getPresenter() as PairingReaderPresenter).continuePairing()
                } else {
                    ((target as PairingReaderActivity).getPresenter() as PairingReaderPresenter).stateHolder.mutableState.update { PairingResult.Idle }
                }
            }
            25 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                val activity = target as ScanForReaderActivity
                // 0 is RESULT_CANCELED and -1 is RESULT_OK; any other code asks again for
                // Bluetooth to be enabled.
                when (activityResult.resultCode) {
                    0 -> activity.completeFtuPairing()
                    -1 -> activity.startReaderScan()
                    else -> activity.requestBluetoothEnable()
                }
            }
            26 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == -1) {
                    val activity = target as SelectReaderActivity
                    val mposTracker = (activity.getPresenter() as SelectReaderPresenter).tracker.mposTracker
                    // The path and event data are set on the shared tracker just before
                    // trackEvent, so the event records allowed as true for the bluetooth sensor.
                    mposTracker.path = "payment/point/pairing/request_enable_sensor/status"
                    val eventData = EventData()
                    eventData.set("allowed", true)
                    eventData.set("sensor", "bluetooth")
                    mposTracker.eventData = eventData
                    mposTracker.trackEvent()
                    // The permission check runs only after the tracking event, and only on
                    // RESULT_OK.
                    activity.checkRequiredPermissions()
                }
            }
            27 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // A non-OK result leaves the content without setup.
                if (activityResult.resultCode == -1) {
                    (target as BaseViewActivity).setupContent()
                }
            }
            28 -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                // Only RESULT_OK dispatches a new OnCompletedKYCInitiative event to the view
                // model.
                if (activityResult.resultCode == -1) {
                    (target as TtpOnboardingActivity).viewModel.dispatch(OnboardingEvent.OnCompletedKYCInitiative())
                }
            }
            else -> {
                // This catches every callbackType not listed above; the target must be an
                // MLABaseFragment or the cast throws.
                val activityResult = result as androidx.activity.result.ActivityResult
                (target as MLABaseFragment).handleActivityResult(activityResult)
            }
        }
    }
}
