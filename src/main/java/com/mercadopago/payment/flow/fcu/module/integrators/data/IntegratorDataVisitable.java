/*
 * Marks integrator data as visitable: accept receives a non-null IntegratorDataVisitor, following
 * the visitor pattern.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data;

import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IntegratorDataVisitor;

import org.jetbrains.annotations.NotNull;

public interface IntegratorDataVisitable {
    public void accept(@NotNull IntegratorDataVisitor visitor);
}
