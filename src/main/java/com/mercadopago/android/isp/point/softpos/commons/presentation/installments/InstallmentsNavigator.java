package com.mercadopago.android.isp.point.softpos.commons.presentation.installments;

/**
 * Implementors supply the current SoftPosInstallmentsAnalytics through a single method.
 */
public interface InstallmentsNavigator {

    /**
     * Provides an instance of the current SoftPosInstallmentsAnalytics class.
     *
     * @return SoftPosInstallmentsAnalytics
     */
    SoftPosInstallmentsAnalytics getInstallmentsView();
}
