/*
 * Registers the point, cash, voucher and QR printer repositories, PrinterRepositories and Printer
 * in a DependencyContainer. All six are singleton bindings whose constructors receive the lambda
 * argument it whole.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.Printer
import com.mercadopago.selling.data.printer.CashPrinterRepository
import com.mercadopago.selling.data.printer.PointPrinterRepository
import com.mercadopago.selling.data.printer.QrPrinterRepository
import com.mercadopago.selling.data.printer.VoucherPrinterRepository
import com.mercadopago.selling.data.printer.factory.PrinterRepositories
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class PrinterModule : InjectorComponent {


    override fun inject(container: DependencyContainer) {
        container.bind(PointPrinterRepository::class.java).singleton { PointPrinterRepository(it) }
        container.bind(CashPrinterRepository::class.java).singleton { CashPrinterRepository(it) }
        container.bind(VoucherPrinterRepository::class.java).singleton { VoucherPrinterRepository(it) }
        container.bind(QrPrinterRepository::class.java).singleton { QrPrinterRepository(it) }
        // PrinterRepositories and Printer come after the four repositories and, like them, get
        // only it, so no repository is passed to them explicitly here.
        container.bind(PrinterRepositories::class.java).singleton { PrinterRepositories(it) }
        container.bind(Printer::class.java).singleton { Printer(it) }

    }
}
