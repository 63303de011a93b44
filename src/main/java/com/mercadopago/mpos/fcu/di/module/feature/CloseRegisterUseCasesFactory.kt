/*
 * Assembles the CloseRegisterUseCases bundle from seven separate use cases, each fetched from the
 * shared service locator by its class, and passes them to the bundle's constructor. Every one of
 * the seven has to be registered with the locator before this factory runs. Several of them are
 * built by sibling factories in this package that share a RegisterRepository. The DiScope argument
 * is not read, so the bundle does not depend on any caller-supplied value.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCases
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseShiftUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetRegisterUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetShiftUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.ListRegistersUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.OpenRegisterUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.RegisterCashUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.SaveRegisterUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterUseCasesFactory :
    (DiScope) -> CloseRegisterUseCases? {
    override fun invoke(it: DiScope): CloseRegisterUseCases? {
        // The lookups are independent of each other, so their order here has no effect on the
        // result. Only the constructor argument order below matters.
        val openRegisterUseCase: OpenRegisterUseCase =
            DiContainer.serviceLocator.get(OpenRegisterUseCase::class.java, null)
        val getRegisterUseCase: GetRegisterUseCase =
            DiContainer.serviceLocator.get(GetRegisterUseCase::class.java, null)
        val registerCashUseCase: RegisterCashUseCase =
            DiContainer.serviceLocator.get(RegisterCashUseCase::class.java, null)
        val listRegistersUseCase: ListRegistersUseCase =
            DiContainer.serviceLocator.get(ListRegistersUseCase::class.java, null)
        val saveRegisterUseCase: SaveRegisterUseCase =
            DiContainer.serviceLocator.get(SaveRegisterUseCase::class.java, null)
        // The two shift use cases are grouped with the register ones. A holder of the bundle can
        // therefore reach both shift and register operations through one object.
        val getShiftUseCase: GetShiftUseCase =
            DiContainer.serviceLocator.get(GetShiftUseCase::class.java, null)
        val closeShiftUseCase: CloseShiftUseCase =
            DiContainer.serviceLocator.get(CloseShiftUseCase::class.java, null)
        // Arguments are positional in the order open, get, register cash, list, save, get shift,
        // close shift. Adding or reordering a use case means changing both this call and the
        // CloseRegisterUseCases constructor.
        return CloseRegisterUseCases(
            openRegisterUseCase,
            getRegisterUseCase,
            registerCashUseCase,
            listRegistersUseCase,
            saveRegisterUseCase,
            getShiftUseCase,
            closeShiftUseCase
        )
    }
}
