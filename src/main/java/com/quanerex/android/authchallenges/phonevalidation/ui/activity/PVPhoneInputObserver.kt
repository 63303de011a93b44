/*
 * Observes the phone-submission request and drives the phone-input screen from each result.
 * Loading shows the spinner. Success hides it, optionally attaches an SMS-receiver registration to
 * a task, builds a deep link to the code-validation step from the response and hands it to
 * onDeepLinkIntent. Errors restore the form, then either show an inline input error or install a
 * retry action chosen by error kind. Every emitted value is cast to PVRequestResult without a
 * check.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.phonevalidation.data.PVRequestResult
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCreatedNewResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerError
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerErrorCode
import com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.event.InputPhoneSubmitTracker
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

internal class PVPhoneInputObserver(private val activity: BasePVPhoneInputActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        with(activity) {
            when (val result = value as PVRequestResult<*>) {
                is PVRequestResult.LoadingResource -> {
                    viewBinding.spinner.visibility = View.VISIBLE
                }

                is PVRequestResult.PVResultSuccess<*> -> {
                    // The success payload is cast to PVCreatedNewResponse. Its id, international
                    // phone format and first message's code length feed the deep link.
                    val type = result.response as PVCreatedNewResponse
                    viewBinding.spinner.visibility = View.GONE
                    activity.hideKeyboard()

                    // Start the SMS retriever and register the SMS receiver once it is running
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                        // The availability check compares against 0, the ConnectionResult success
                        // value; without usable Play services no listener is attached and the
                        // screen still navigates.
                        val task = com.google.android.gms.internal.auth_api_phone.b(activity as Context).c()
                        // Id 7 reaches PVActivityActionHandler's fallback branch, which registers
                        // the SMS receiver. The handler is wrapped in PVTaskSuccessListener and
                        // added as the task's success listener.
                        val registerSmsReceiver = PVActivityActionHandler(activity, 7)
                        task.addOnSuccessListener(PVTaskSuccessListener(registerSmsReceiver))
                    }

                    // codeLength is null when the response lists no messages, and codeType is
                    // always passed as null.
                    val intent = SafeIntent(
                        activity,
                        deepLinkBuilder.build(
                            contractId = type.id,
                            phoneNumber = type.phone.formatting.international,
                            callback = viewModel.callback,
                            codeLength = type.messages.firstOrNull()?.codeLength,
                            codeType = null,
                            contextual = phoneInputTracker.contextual,
                            entity = phoneInputTracker.entity
                        )
                    )
                    onDeepLinkIntent(intent)
                    // Navigation is requested before the SUCCESS event is tracked.
                    phoneInputTracker.sendPhoneSubmitEventTrack(InputPhoneSubmitTracker.Status.SUCCESS)
                }

                is PVRequestResult.ErrorResource -> {
                    // Every error restores the scroll view, hides the spinner and re-enables the
                    // send button first, so the form is usable again even when no exception is
                    // attached.
                    viewBinding.scrollView.visibility = View.VISIBLE
                    viewBinding.spinner.visibility = View.GONE
                    viewBinding.sendCodeButton.isEnabled = true
                    result.e?.let {
                        when (it) {
                            is PVServerError -> {
                                // Only INVALID_PHONE_NUMBER and PHONE_ALREADY_USED_BY_SAME_PERSON
                                // show an inline helper error; the other server codes install a
                                // retry action instead.
                                when (it.code) {
                                    PVServerErrorCode.INVALID_PHONE_NUMBER -> {
                                        showInputError(getString(R.string.authchallenges_textfield_helper))
                                        phoneInputTracker.sendPhoneSubmitEventTrack(
                                            InputPhoneSubmitTracker.Status.INVALID_PHONE_FORMAT
                                        )
                                    }

                                    PVServerErrorCode.PHONE_ALREADY_USED_BY_SAME_PERSON -> {
                                        activity.hideKeyboard()
                                        showInputError(getString(R.string.authchallenges_textfield_helper_error_account_already_exists))
                                        // The login link is shown only for this code, alongside
                                        // the account-exists helper text.
                                        viewBinding.loginTextView.visibility = View.VISIBLE
                                        phoneInputTracker.sendPhoneSubmitEventTrack(
                                            InputPhoneSubmitTracker.Status.USER_EXISTS
                                        )
                                    }

                                    PVServerErrorCode.ATTEMPTS_EXCEEDED -> {
                                        activity.hideKeyboard()
                                        // ATTEMPTS_EXCEEDED gets a PVPhoneInputLazyAction built
                                        // with 1 as its retry, with no tracking event sent.
                                        setRetryAction(PVPhoneInputLazyAction(this, 1))
                                    }

                                    else -> {
                                        // Any other server code goes to an ActivityErrorHandler
                                        // with flag 0, while non-server exceptions below use flag
                                        // 1.
                                        setRetryAction(ActivityErrorHandler(this, it, 0))
                                    }
                                }
                            }

                            else -> {
                                setRetryAction(ActivityErrorHandler(this, it, 1))
                            }
                        }
                    }
                }
            }
        }
    }
}
