/*
 * Declares an empty interface, so any class may implement it freely.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.events;

public interface PresentationEvent {
}
