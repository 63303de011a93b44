/*
 * Performs the app-start setup for the Point entry point. It queues deletion of the "catalog"
 * database on the injected scope and registers three notification classes under their string keys.
 * It then installs the Mpos providers and PointBehaviourProvider into the shared FcuConfigurations
 * object, and hands the application context to the notification handler and two static helpers.
 * The deletion is launched asynchronously, so configure returns without waiting for it and the
 * rest of the setup does not depend on it. By default the notification handler is built on the
 * same scope as that deletion.
 */
package com.mercadopago.android.isp.point.entrypoint

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.managers.NotificationRegistry
import com.mercadopago.android.isp.point.entrypoint.notifications.PointNotificationsHandler
import com.mercadopago.mpos.fcu.commons.MposFeatureFlags
import com.mercadopago.mpos.fcu.commons.MposResourceProvider
import com.mercadopago.mpos.fcu.commons.MposSessionProvider
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.helpers.DocumentFileHelper
import com.mercadopago.payment.flow.fcu.core.utils.PreferenceHelper
import com.mercadopago.payment.flow.core.vo.notifications.IntegrationCleanNameNotification
import com.mercadopago.payment.flow.core.vo.notifications.IntegrationNewPaymentNotification
import com.mercadopago.payment.flow.fcu.qr.SellerNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

internal class PointConfigure(
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
  private val configuration: NotificationRegistry = NotificationsSingleton.getManager().registry,
  private val pointNotificationsHandler: PointNotificationsHandler = PointNotificationsHandler(scope)
) : Configurable {

  override fun configure(applicationContext: Context) {
    scope.launch {
      // deleteDatabase returns false rather than throwing when no database of that name exists,
      // and the result is ignored here.
      applicationContext.deleteDatabase("catalog")
      // Cancels only this coroutine, not the shared scope.
      cancel()
    }

    configuration.apply {
      // Each call maps a notification class to its string key in the shared registry, so the three
      // keys need to stay distinct.
      registerNotificationType(
        IntegrationCleanNameNotification::class.java,
        "seller-integrations_erase_name"
      )
      registerNotificationType(
        IntegrationNewPaymentNotification::class.java,
        "seller-integrations_new_payment"
      )
      registerNotificationType(
        SellerNotification::class.java,
        "qr_payment_received"
      )
    }

    with(FcuConfigurations) {
      resourceProvider = MposResourceProvider()
      sessionProvider = MposSessionProvider()
      featureFlags = MposFeatureFlags()
      behaviourProvider = PointBehaviourProvider()
    }

    // The handler gets its context before it subscribes to "notification_event", so any event
    // dispatched after subscription already finds the context set.
    pointNotificationsHandler.context = applicationContext
    DataDispatcher.subscribe("notification_event", pointNotificationsHandler)
    // PreferenceHelper keeps only a weak reference, while DocumentFileHelper holds the application
    // context directly.
    PreferenceHelper.contextReference = WeakReference(applicationContext)
    DocumentFileHelper.context = applicationContext
  }
}
