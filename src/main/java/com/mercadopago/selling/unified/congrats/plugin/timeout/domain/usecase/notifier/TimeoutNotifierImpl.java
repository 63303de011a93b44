/*
 * Implements the empty notifier contract. Its constructor takes a congrats API and timeout data,
 * accepts null for both, and has an empty body.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.notifier;

import org.jetbrains.annotations.Nullable;

import com.mercadopago.selling.extensions.congrats.CongratsApi;
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutData;

public final class TimeoutNotifierImpl implements TimeoutNotifier {

  public TimeoutNotifierImpl(
      @Nullable CongratsApi congratsApi,
      @Nullable TimeoutData timeoutData
  ) {
  }


}
