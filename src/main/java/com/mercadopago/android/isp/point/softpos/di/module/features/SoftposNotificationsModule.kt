/*
 * Wires the softpos notification chain for the dependency framework. Network services from
 * SoftposNetworkModule feed two repositories. The notification repository backs five use cases,
 * which are combined into NotificationUseCase. That use case and the session repository from
 * SoftposRepositoryModule then build NotificationSmsModel. Each provider gets its dependencies by
 * calling the other providers inside its lambda, and every such call targets a property declared
 * earlier in the object.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposNetworkModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposRepositoryModule
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.domain.repositories.ChargeRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostCartEmailUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostCartSmsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostNotificationUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostSmsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PutNotificationUseCase

object SoftposNotificationsModule : DependencyModule() {

    /**
     * Exposed as the NotificationRepository interface, so consumers depend only on that type; the
     * helper and service come from the shared network module.
     */
    val notificationRepository = factory<NotificationRepository> { NotificationRepositoryImpl(SoftposNetworkModule.networkHelper(), SoftposNetworkModule.notificationService()) }
    /**
     * Typed as ChargeRepository although the implementation is ReceiptRepositoryImpl. Its
     * constructor takes the service first and the helper second, the reverse of the line above.
     */
    val receiptRepository = factory<ChargeRepository> { ReceiptRepositoryImpl(SoftposNetworkModule.receiptService(), SoftposNetworkModule.networkHelper()) }

    val postNotificationUseCase = factory { PostNotificationUseCase(notificationRepository()) }
    val putNotificationUseCase = factory { PutNotificationUseCase(notificationRepository()) }
    val postSmsUseCase = factory { PostSmsUseCase(notificationRepository()) }
    val postCartSmsUseCase = factory { PostCartSmsUseCase(notificationRepository()) }
    val postCartEmailUseCase = factory { PostCartEmailUseCase(notificationRepository()) }

    /**
     * The five use cases are passed by position, so their order here must match the
     * NotificationUseCase constructor.
     */
    val notificationUseCase = factory { NotificationUseCase(
            postNotificationUseCase(),
            putNotificationUseCase(),
            postSmsUseCase(),
            postCartSmsUseCase(),
            postCartEmailUseCase()
        )
    }

    /**
     * Pairs the aggregated notification use case with the session repository from a separate
     * module.
     */
    val sendSmsModel = factory { NotificationSmsModel(
            notificationUseCase(),
            SoftposRepositoryModule.sessionRepository()
        )
    }
}
