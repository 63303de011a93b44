/*
 * Interface with no members; it puts no contract on implementers.
 */
package com.mercadopago.selling.activity.ui.state.domain;

public interface ActivityUiStateContract {}
