package com.mercadopago.selling.data.printer.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PrinterMapper
