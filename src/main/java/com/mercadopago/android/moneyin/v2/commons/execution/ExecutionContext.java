/*
 * Declares a final class with no fields or methods of its own.
 */
package com.mercadopago.android.moneyin.v2.commons.execution;

public final class ExecutionContext {
}
