/*
 * Empty marker interface implemented by SignStateChange and SignStateIdle.
 */
package com.mercadopago.selling.signature.domain.model;

public interface SignState {
}
