/*
 * Registers the mappers that turn error data into screens: the display, code, message, voucher,
 * action and screen mappers, the ErrorMappers bundle that the repository uses, and the
 * ErrorScreenFactory. Most bindings come from IndexedComponentFactory with distinct indices, while
 * three are built by lambdas. Those lambdas capture objects made once when inject runs. One is an
 * ErrorStringsDataSource over the module's context, given to ErrorModelMapper. The other is a
 * string lookup function shared by the contact and available balance message mappers.
 */
package com.mercadopago.selling.payment.errors.di.module

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.IndexedComponentFactory
import com.mercadopago.selling.payment.errors.data.datasource.ErrorStringsDataSource
import com.mercadopago.selling.payment.errors.domain.mapper.AvailableBalanceErrorMessageMapper
import com.mercadopago.selling.payment.errors.domain.mapper.AvailableBalanceInnerTextMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ContactErrorMessageMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorActionMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCodeMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorDisplayMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMappers
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorModelMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorScreenMapper
import com.mercadopago.selling.payment.errors.domain.mapper.InnerVoucherErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.MapperConstants
import com.mercadopago.selling.payment.errors.domain.mapper.VoucherSubtitleMapper
import com.mercadopago.selling.payment.errors.domain.mapper.VoucherTitleMapper
import com.mercadopago.selling.payment.errors.presentation.factory.ErrorScreenFactory

@Suppress("PrivatePropertyName")
internal class PaymentErrorsMapperModule(private val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor<ErrorDisplayMapper>().provideScoped(IndexedComponentFactory(8))

        // Created eagerly while inject runs, not when ErrorModelMapper is first requested. Only
        // that mapper's lambda holds it.
        val errorStringsConfig = ErrorStringsDataSource(context)
        // Resolves string resources through the module's context
        val resourceStringProvider: (Int) -> String = { resId -> context.getString(resId) }

        container.bindingFor<ErrorCodeMapper>().provideScoped(IndexedComponentFactory(19))
        // Both message mappers receive the same lookup function, so both read their strings
        // through this module's context.
        container.bindingFor<ContactErrorMessageMapper>().provideScoped {
            ContactErrorMessageMapper(resourceStringProvider)
        }
        container.bindingFor<AvailableBalanceErrorMessageMapper>().provideScoped {
            AvailableBalanceErrorMessageMapper(resourceStringProvider)
        }
        container.bindingFor<InnerVoucherErrorMapper>().provideScoped(IndexedComponentFactory(9))
        container.bindingFor<AvailableBalanceInnerTextMapper>().provideScoped(IndexedComponentFactory(10))
        container.bindingFor<ErrorModelMapper>().provideScoped {
            ErrorModelMapper(errorStringsConfig)
        }
        // ErrorMappers is the bundle whose errorCodeMapper and errorModelMapper the repository
        // calls while resolving an error.
        container.bindingFor<ErrorMappers>().provideScoped(IndexedComponentFactory(11))
        container.bindingFor<ErrorActionMapper>().provideScoped(IndexedComponentFactory(12))
        container.bindingFor<VoucherSubtitleMapper>().provideScoped(IndexedComponentFactory(13))
        container.bindingFor<VoucherTitleMapper>().provideScoped(IndexedComponentFactory(14))
        container.bindingFor<ErrorMapper>().provideScoped(IndexedComponentFactory(15))
        container.bindingFor<MapperConstants>().provideScoped(IndexedComponentFactory(16))
        container.bindingFor<ErrorScreenMapper>().provideScoped(IndexedComponentFactory(17))
        container.bindingFor<ErrorScreenFactory>().provideScoped(IndexedComponentFactory(18))
    }
}
