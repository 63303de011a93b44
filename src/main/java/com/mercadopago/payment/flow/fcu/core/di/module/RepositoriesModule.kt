/*
 * Registers the repository types of the payment flow in a DependencyContainer within a single
 * inject call. Each type goes through factory with a lambda that calls a no-argument constructor,
 * so no repository gets its collaborators from these entries. Unlike CoreModule and
 * ServicesModule, none of them uses singleton or toClass. The registered types come from several
 * packages: core.repositories.interfaces, domain.repositories, the engine, offline decline and
 * utm.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.GatewayRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PixRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository

class RepositoriesModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        with(container) {
            // RepositoryModule also calls createBinder for FlowStateRepository, with a lambda that
            // builds FlowStateRepositoryImpl, so both injectors register this same type.
            createBinder(FlowStateRepository::class.java)
                .factory { FlowStateRepository() }

            createBinder(UserRepo::class.java)
                .factory { UserRepo() }

            createBinder(TransactionRepo::class.java)
                .factory { TransactionRepo() }

            createBinder(ConfigRepo::class.java)
                .factory { ConfigRepo() }

            createBinder(LimitRepo::class.java)
                .factory { LimitRepo() }

            createBinder(SettingsRepo::class.java)
                .factory { SettingsRepo() }

            createBinder(StatusRepo::class.java)
                .factory { StatusRepo() }

            createBinder(LogRepo::class.java)
                .factory { LogRepo() }

            createBinder(DeviceRepo::class.java)
                .factory { DeviceRepo() }

            createBinder(TerminalRepo::class.java)
                .factory { TerminalRepo() }

            createBinder(PaymentRepo::class.java)
                .factory { PaymentRepo() }

            createBinder(ReceiptRepo::class.java)
                .factory { ReceiptRepo() }

            // SessionInfoSource is registered among the repositories even though its name ends in
            // Source. It is built the same way as the others.
            createBinder(SessionInfoSource::class.java)
                .factory { SessionInfoSource() }

            // The types from here on come from domain.repositories, apart from
            // OfflineDeclineRepository and TrafficRepository. The ones above, apart from
            // FlowStateRepository, come from core.repositories.interfaces.
            createBinder(FinancingRepository::class.java)
                .factory { FinancingRepository() }

            createBinder(PixRepository::class.java)
                .factory { PixRepository() }

            createBinder(PointRepository::class.java)
                .factory { PointRepository() }

            createBinder(SettingsRepository::class.java)
                .factory { SettingsRepository() }

            createBinder(GatewayRepository::class.java)
                .factory { GatewayRepository() }

            createBinder(OfflineDeclineRepository::class.java)
                .factory { OfflineDeclineRepository() }

            // TrafficRepository is imported from module.utm.model, the only repository here taken
            // from a model package.
            createBinder(TrafficRepository::class.java)
                .factory { TrafficRepository() }
        }
    }
}
