/*
 * Hosts the screen where a phone number is typed on an on-screen keypad so a payment notification
 * can be sent by SMS. The presenter is built from service-locator dependencies. Keypad events go
 * to a SendSmsKeyListener, which calls back into resetInput and getPaymentMethod and edits the
 * input directly. The keypad's main action is switched on and off by progress layout changes,
 * showInputState, resetInput and the listener, so whichever runs last decides. Back navigation
 * opens the intent's DEEP_LINK_TO URI when that extra is present and otherwise closes the screen.
 */
package com.mercadopago.payment.flow.fcu.core.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_ui.components.numericinput.state.NumericInputState
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.core.presenter.SendSmsPresenter
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutHost
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.databinding.SendSmsBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneProcessor

open class SendSmsActivity :
  PointPaymentAbstractActivity<ProgressLayoutHost, SendSmsPresenter>(), ProgressLayoutHost {

  /**
   * Set only in onBindToView, yet onCreate reads it right after super.onCreate. Any access before
   * that binding throws UninitializedPropertyAccessException.
   */
  lateinit var binding: SendSmsBinding

  /**
   * Three of the four dependencies come through resolveDependency; only the analytics tracker is
   * created directly.
   */
  override fun createPresenter(): SendSmsPresenter =
    SendSmsPresenter(
      phoneProcessor = resolveDependency<PhoneProcessor>(),
      notificationModel = resolveDependency<NotificationSmsModel>(),
      analyticsTracker = AnalyticsTracker(),
      flowStateRepository = resolveDependency<FlowStateRepository>()
    )

  // Looks the dependency up; when it is missing, logs the error, resets the locator,
  // navigates home and looks it up again.
  private inline fun <reified T : Any> resolveDependency(): T {
    val dependency = try {
      ServiceLocator.get(T::class.java, null)
    } catch (e: DependencyNotFoundException) {
      MposLogger.e("DI", e)
      ServiceLocator.reset()
      ServiceLocator.restoreModules()
      HomeNavigator().navigateHome(this)
      // This second lookup is not guarded, so if the dependency is still absent after restoring
      // modules, the exception leaves this method.
      ServiceLocator.get(T::class.java, null)
    }
    return dependency as T
  }

  final override fun onBindToView(view: View) {
    super.onBindToView(view)
    binding = SendSmsBinding.bind(view)

  }

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = getString(FcuStringIds.core_send_receipt_by_sms)
    val extras = intent
    val notification =
      extras.getParcelableExtra<Notification>("notification")

    binding.keyboard.setKeyWatcher(SendSmsKeyListener(this))
    val notificationPending =
      extras.getBooleanExtra("should_show_snack_bar", false)
    // Defaults to false when the should_show_snack_bar extra is missing.
    presenter.notificationPending = notificationPending
    // Registered with this activity as lifecycle owner, so the dispatcher drops the callback when
    // the activity is destroyed.
    onBackPressedDispatcher.addCallback(this, backPressedCallback)

    binding.sendSmsImage.loadImageByNameFromODR("mpp_sms_icon")
    // The !! throws NullPointerException when no site id is available, aborting onCreate before
    // the input is configured.
    val siteId = AuthenticationFacade.getSiteId()!!

    binding.phoneNumberInput.setSiteId(siteId)
    binding.phoneNumberInput.setMaxInputLength(15)
    binding.phoneNumberInput.setHintText(getString(FcuStringIds.payment_flow_fcu_phone_number_input_hint))
  }

  public override fun onResume() {
    super.onResume()
    val paymentMethod = getPaymentMethod()
    // Runs on every resume, so returning to this screen records the view again.
    presenter.trackSmsInvoiceView(paymentMethod, "none")
  }

  final override fun showProgressLayout() {
    super.showProgressLayout()
    // Blocks sending while progress shows. showRegularLayout turns sending back on
    // unconditionally, even if the typed number is too short.
    binding.keyboard.mainActionEnabled = false
  }

  final override fun showRegularLayout() {
    super.showRegularLayout()
    binding.keyboard.mainActionEnabled = true
  }

  final override fun getFlowCategory() = "point_payment"

  final override fun getScreenName() = "RESULT/SMS"

  final override fun showShield() = false

  final override fun getLayoutResourceId() = LayoutRes.activity_send_sms

  final override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback

  final override fun getMvpView(): MvpView = this

  final override fun addTrackingViewParams(): Map<String, Any> {
    val params = HashMap<String, Any>()
    (intent.getParcelableExtra<Parcelable>("notification") as? Notification)?.let {
      params["suggested_phone_number"] = it
    }
    return params
  }

  companion object {
    const val DEFAULT_CODE: Int = 0
  }

  fun getPaymentMethod(): String? {
    return if (intent.hasExtra("PAYMENT_METHOD")) {
      intent.getStringExtra("PAYMENT_METHOD")
    } else null
  }

  val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // When DEEP_LINK_TO is present, back starts a view intent for that URI and does not finish
      // this activity.
      if (intent.hasExtra("DEEP_LINK_TO")) {
        startActivity(Intent(Intent.ACTION_VIEW,
          Uri.parse(intent.getStringExtra("DEEP_LINK_TO"))
        ))
      } else {
        finish()
      }
    }
  }

  fun resetInput() {
    binding.phoneNumberInput.setState(NumericInputState.IDLE)
    binding.phoneNumberInput.setSubtitleText("")
    binding.keyboard.mainActionEnabled = false
  }

  fun showInputState(@StringRes messageId: Int?, arg: Int?, isError: Boolean) {
    binding.phoneNumberInput.setState(if (isError) NumericInputState.ERROR else NumericInputState.IDLE)
    // For example, a messageId with arg 9 formats the string with 9, a messageId with null arg
    // uses the plain string, and a null messageId clears the subtitle to empty.
    binding.phoneNumberInput.setSubtitleText(messageId?.let { id ->
      if (arg != null) getString(id, arg) else getString(id)
    }.orEmpty())
    binding.keyboard.mainActionEnabled = !isError
  }
}
