/*
 * Holds one eagerly created singleton instance, and the private constructor blocks any other
 * instance.
 */
package com.mercadopago.android.isp.point.commons.presentation.helpers;

public final class PresentationHelpers {
    public static final PresentationHelpers INSTANCE = new PresentationHelpers();

    private PresentationHelpers() {
    }
}
