/*
 * Sets up the email-sending screen and sends notification requests through the model. attachView
 * requires the view to be a SendEmailActivity, because the cast throws for any other view. It
 * prefills the input and wires up the button and the text watcher. Each perform method runs in the
 * presenter scope and passes the model's result to SendEmailResultHandler or
 * SendEmailNotificationHandler with an int flag.
 */
package com.mercadopago.payment.flow.fcu.core.presenter

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.activities.SendEmailActivity
import com.mercadopago.payment.flow.fcu.core.activities.SendEmailTextWatcher
import com.mercadopago.payment.flow.fcu.core.model.NotificationModel
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutView
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.launch

open class SendEmailPresenter(
    val sendEmailModel: NotificationModel,
    val paymentId: Long?,
    lifecycleOwner: LifecycleOwner? = null
) : MvpPointPresenter<ProgressLayoutView>(lifecycleOwner) {

    var emailValid = false

    final override fun attachView(view: ProgressLayoutView) {
        super.attachView(view)
        view as SendEmailActivity
        val binding = view.binding
        binding.sendEmailImage.loadImageByNameFromODR("mpp_email_icon")

        // The integration email comes first. hasSentEmail is set only when that email is null, and
        // it is true when a suggested email exists. For example, with integrationEmail null and a
        // suggested email present, the field shows the suggestion and hasSentEmail becomes true.
        var email = view.integrationEmail ?: view.suggestedEmail.also {
            view.hasSentEmail = it != null
        } ?: ""

        binding.sendEmailInput.apply {
            setText(email)
            requestFocus()
            // Enables the button only when the prefilled text is not empty, so an empty prefill
            // starts disabled.
            binding.sendEmailButton.isEnabled = (text?.isNotEmpty() == true)
            // Puts the cursor at the end of the prefilled text, or at position 0 when the text is
            // null.
            setSelection(text?.length ?: 0)
            binding.sendEmailButton.setOnClickListener { view.onSendEmailClick() }
            setTextWatcher(SendEmailTextWatcher(view))
        }
    }

    fun performPutNotificationRequest(notification: Notification) {
        scope.launch {
            val result = sendEmailModel.putNotification(notification)
            // Here success goes to SendEmailResultHandler and an error goes to
            // SendEmailNotificationHandler, together with the notification.
            when (result) {
                is ApiResult.Success<*> -> SendEmailResultHandler(this@SendEmailPresenter, 1)(result.data)
                is ApiResult.Error -> SendEmailNotificationHandler(this@SendEmailPresenter, notification, 0)(result.error)
            }
        }
    }

    fun performPostNotificationRequest(notification: Notification) {
        scope.launch {
            val result = sendEmailModel.sendNotification(notification)
            // This mapping is the reverse of the put path: success goes to
            // SendEmailNotificationHandler and an error goes to SendEmailResultHandler.
            when (result) {
                is ApiResult.Success<*> -> SendEmailNotificationHandler(this@SendEmailPresenter, notification, 1)(result.data)
                is ApiResult.Error -> SendEmailResultHandler(this@SendEmailPresenter, 0)(result.error)
            }
        }
    }
}
