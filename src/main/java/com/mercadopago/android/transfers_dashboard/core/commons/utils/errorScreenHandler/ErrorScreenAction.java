/*
 * Abstract no-argument function type returning Object, adding no members of its own.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler;

import kotlin.jvm.functions.Function0;

public abstract class ErrorScreenAction implements Function0<Object> {
}
