/*
 * Registers how selling-flow objects are built in a DependencyContainer. Each
 * bindingFor(...).process lambda constructs one instance and fills its constructor by calling
 * it.get(), whose requested type Kotlin infers from the parameter at that position. The Android
 * context given to the module is used only for the repository behind ActivityUseCase.
 */
package com.mercadopago.selling.activity.di

import android.content.Context
import com.mercadopago.selling.activity.domain.model.SellingUseCases
import com.mercadopago.selling.activity.domain.usecase.ActivityUseCase
import com.mercadopago.selling.activity.domain.usecase.AnalyticsTrackerUseCase
import com.mercadopago.selling.activity.domain.usecase.GetPaymentTypeUseCase
import com.mercadopago.selling.activity.domain.usecase.TrackEventUseCase
import com.mercadopago.selling.activity.domain.usecase.TrackingUseCase
import com.mercadopago.selling.activity.presentation.viewmodel.SellingViewModel
import com.mercadopago.selling.core.domain.usecase.ChipReadingCheckUseCase
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.domain.model.PluginInfo

class SellingModule(private val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(TrackEventUseCase::class.java).process { TrackEventUseCase(it.get(), it.get()) }
        container.bindingFor(TrackingUseCase::class.java).process { TrackingUseCase(it.get()) }
        container.bindingFor(AnalyticsTrackerUseCase::class.java).process { AnalyticsTrackerUseCase(it.get()) }
        container.bindingFor(GetPaymentTypeUseCase::class.java)
                .process { GetPaymentTypeUseCase(it.get(), it.get()) }
        // There are seven resolutions, one per SellingUseCases field in declaration order.
        // FirstPaymentSystemUseCase and CurrencyUseCase are among them but are not bound in this
        // module.
        container.bindingFor(SellingUseCases::class.java)
                .process {
                    SellingUseCases(
                            it.get(),
                            it.get(),
                            it.get(),
                            it.get(),
                            it.get(),
                            it.get(),
                            it.get()
                    )
                }
        // This is not resolved through the container: each run of this lambda builds a new
        // InstoreRepositoryService around the stored context.
        container.bindingFor(ActivityUseCase::class.java).process {
            ActivityUseCase(
                    InstoreRepositoryService(
                            context
                    )
            )
        }
        container.bindingFor(PluginInfo::class.java).process {
            PluginInfo(
                    it.get()
            )
        }
        // Each build starts from a fresh ViewModelState(InitialValues()). Each list element is
        // resolved separately, by the element type of the matching constructor parameter.
        container.bindingFor(SellingViewModel::class.java).process {
            SellingViewModel(
                    ViewModelState(InitialValues()),
                    it.get(),
                    listOf(it.get()),
                    listOf(it.get(), it.get(), it.get())
            )
        }
        // Named arguments tie each resolution to its parameter, so this call does not depend on
        // the constructor's parameter order.
        container.bindingFor(ChipReadingCheckUseCase::class.java)
            .process {
                ChipReadingCheckUseCase(
                    posRepository = it.get(),
                    packageName = it.get()
                )
            }
    }
}
