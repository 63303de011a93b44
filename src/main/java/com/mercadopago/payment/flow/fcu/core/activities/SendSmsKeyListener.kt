/*
 * Turns keypad events on the SMS screen into edits of the phone input and into the send action.
 * Digits and erases change the field only when the presenter's resetPhoneAutofill returns true.
 * The main action records an analytics event and then asks the presenter to send to the typed
 * number.
 */
package com.mercadopago.payment.flow.fcu.core.activities

import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class SendSmsKeyListener(private val activity: SendSmsActivity) : KeyboardListener {

  override fun onErasePressed() {
    if (activity.presenter.resetPhoneAutofill()) {
      activity.binding.phoneNumberInput.deleteLastChar()
      activity.resetInput()
    }
    // Erasing always disables sending, even when the field was not edited.
    activity.binding.keyboard.mainActionEnabled = false
  }


  override fun onKeyPressed(char: Char) {
    if (activity.presenter.resetPhoneAutofill()) {
      activity.binding.phoneNumberInput.appendChar(char)
      // Sending becomes possible once the field holds 9 or more characters; for example, 8 digits
      // keep it disabled and reset the input state.
      activity.binding.keyboard.mainActionEnabled =
        activity.binding.phoneNumberInput.mainText.length >= 9
      if (!activity.binding.keyboard.mainActionEnabled) {
        activity.resetInput()
      }
    }
  }

  override fun onMainActionPressed() {
    val paymentMethod = activity.getPaymentMethod()
    val presenter = activity.presenter

    val notificationInfo = presenter.buildNotificationInfo()
    val paymentIdStr = notificationInfo.paymentId?.toString().orEmpty()

    val sdk =
      if (activity.intent.hasExtra("sdk")) {
        activity.intent.getStringExtra("sdk") ?: "none"
      } else {
        "none"
      }

    val tracker: MposTracker = presenter.analytics
    tracker.path = "payment/congrats/sms/invoice/send"
    val eventData = EventData()
    eventData["payment_id"] = paymentIdStr
    // For example, a null payment method is tracked as mpos, share_social as link, and any other
    // value unchanged.
    val trackedPaymentMethod = when (paymentMethod) {
      "cashCharge" -> "cashCharge"
      "share_social" -> "link"
      null -> "mpos"
      else -> paymentMethod
    }
    eventData["payment_method"] = trackedPaymentMethod
    eventData["sdk"] = sdk
    tracker.setEventData(eventData)
    tracker.trackEvent()

    // Tracking happens first, so the event is recorded whatever the send result.
    activity.presenter.sendSms(activity.binding.phoneNumberInput.mainText)
  }
}
