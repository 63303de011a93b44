/*
 * Builds a FactoryModule by passing a CheckoutDataModule, created with the argument 11, to
 * ServiceLocator.module.
 */
package com.quanerex.android.viewability.di.module

import com.quanerex.android.transferscheckout.checkout.data.di.CheckoutDataModule
import com.quanerex.android.viewability.di.locator.ServiceLocator
import com.quanerex.android.viewability.di.locator.factory.FactoryModule

fun viewAbilityAdSessionModule(): FactoryModule = ServiceLocator.module(CheckoutDataModule(11))
