package com.mercadopago.selling.data.facade.mappers

import java.math.BigDecimal

// The financing fee is what was paid on top of the original amount
internal val financingFee: (BigDecimal, BigDecimal) -> BigDecimal =
    { safeAmount: BigDecimal, safeTotalPaidAmount: BigDecimal -> safeTotalPaidAmount - safeAmount }
