/*
 * A no-argument callback bound to the review-and-confirm activity, whose integer mode picks the
 * work done when it is invoked. Confirming either asks the user to verify through the screen-lock
 * flow (request code 1123) or the reauthentication flow (request code 1124), or it submits the
 * payment directly. The activity and its view model supply the amount, bank id, reauth id and
 * biometrics flag.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm

import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import java.math.BigDecimal

// Mode 0 retries after a transaction error, mode 1 confirms the transfer, any other mode reloads the review data.
internal class PseReviewAndConfirmAction(
    private val activity: PseReviewAndConfirmActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.apply {
                    showContent()
                    bindTexts(viewModel.texts)
                    // Content and texts are restored before submitting again, so the retry starts
                    // from the normal review screen rather than the error view.
                    submitPayment()
                }
            }
            1 -> {
                activity.utilsHelper.sendEvent("/money_in/pse/ryc/confirm", null)

                if (activity.viewModel.showBiometrics) {
                    val amount = activity.amount

                    // A missing or empty reauth id falls back to the screen-lock flow, which
                    // carries the amount as text; otherwise the reauth flow is started for that
                    // id.
                    if (activity.viewModel.reauthId.isNullOrEmpty()) {
                        amount.toString().let {
                            val info = TransactionInformation.Builder("pse")
                                .putData("amount", it)
                                .build()

                            ScreenLockLauncher().launch(activity, info, 1123)
                        }
                    } else {
                        val reauthId = activity.viewModel.reauthId

                        reauthId?.let {
                            // toInt() drops any fraction, so 1500.75 becomes 1500 here, while the
                            // screen-lock branch above passes amount.toString() unchanged.
                            val payment = Payment(
                                BigDecimal.valueOf(amount.toInt().toLong())
                            )

                            val operation = OperationInformation.Builder(reauthId)
                                .setPayment(payment)
                                .build()

                            ReauthLauncher().startReauthFromActivity(activity, operation, 1124)
                        }
                    }
                } else {
                    // Without biometrics no verification step runs and the payment is submitted at
                    // once.
                    activity.submitPayment()
                }
            }
            else -> {
                // Reloading needs a bank id; when it is null, invoking this mode does nothing.
                activity.bankId?.let {
                    activity.viewModel.getReviewAndConfirmData(it, activity.amount)
                }
            }
        }
    }
}
