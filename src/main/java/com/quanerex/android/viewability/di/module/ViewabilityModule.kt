package com.quanerex.android.viewability.di.module

import com.quanerex.android.app_monitoring.core.services.tracer.Tracer
import com.quanerex.android.transferscheckout.amountpicker.presentation.AmountPickerModule
import com.quanerex.android.viewability.di.locator.ServiceLocator
import com.quanerex.android.viewability.di.locator.factory.FactoryModule
import com.quanerex.android.viewability.sdk.model.OmidParams

/**
 * Without a parent span ViewabilityParamsModule is used; with one, AmountPickerModule receives the
 * span, so the registered factories differ.
 */
fun viewAbilityModule(
    builder: OmidParams.OmidParamsBuilder,
    parentSpan: Tracer? = null
): FactoryModule =
    if (parentSpan == null) ServiceLocator.module(ViewabilityParamsModule(builder, 0))
    else ServiceLocator.module(AmountPickerModule(builder, parentSpan, 6))
