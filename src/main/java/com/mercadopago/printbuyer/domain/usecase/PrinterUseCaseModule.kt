/*
 * Internal class that takes an Injector and declares no members.
 */
package com.mercadopago.printbuyer.domain.usecase

import com.mercadopago.selling.di.Injector

internal class PrinterUseCaseModule(injector: Injector)
