/*
 * Declares an empty contract that implementors satisfy without providing any methods.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.notifier;

public interface TimeoutNotifier {

}
