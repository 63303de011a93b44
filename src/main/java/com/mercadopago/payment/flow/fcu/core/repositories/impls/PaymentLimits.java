package com.mercadopago.payment.flow.fcu.core.repositories.impls;

import java.math.BigDecimal;

public abstract class PaymentLimits {
    public static final BigDecimal ten = BigDecimal.TEN;
    public static final BigDecimal fiftyThousand = new BigDecimal(50000.0d);
    public static final BigDecimal onePointFive = new BigDecimal(1.5d);
    public static final BigDecimal fifteenThousand = new BigDecimal(15000.0d);
    /** Threshold and fee for a site that FeeRepositoryImpl's tables do not list. */
    public static final BigDecimal defaultThreshold = fiftyThousand;
    public static final BigDecimal defaultFee = ten;

}
