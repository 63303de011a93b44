/*
 * Checks the attributes an offline decline needs and reports the first problem as a singleton
 * OfflineDeclineAttributesException. It returns that value instead of throwing it, and returns
 * null when every check passes.
 */
package com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception;

import com.mercadopago.payment.flow.fcu.offlinedecline.domain.model.OfflineDeclineAttributesException;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

public final class DefaultOfflineDeclineAttributesValidator implements com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.OfflineDeclineAttributesValidator {

    @Nullable
  public final OfflineDeclineAttributesException validate(@Nullable String cardReader,
      @Nullable Boolean isFallback,
      @Nullable BigDecimal amount) {
    // Checks run in a fixed order and the first failure wins: card reader null, card reader empty,
    // fallback flag null, amount null, then amount not above zero. Example: an empty reader with a
    // null amount yields CardReader.Empty. compareTo ignores scale, so both 0 and 0.00 give
    // NotGreaterThanZero, while 0.01 passes.
    return cardReader == null ? OfflineDeclineAttributesException.CardReader.Null.INSTANCE :
        cardReader.length() == 0 ? OfflineDeclineAttributesException.CardReader.Empty.INSTANCE :
            isFallback == null ? OfflineDeclineAttributesException.IsFallbackNull.INSTANCE :
                amount == null ? OfflineDeclineAttributesException.Amount.Null.INSTANCE :
                    amount.compareTo(BigDecimal.ZERO) <= 0 ?
                        OfflineDeclineAttributesException.Amount.NotGreaterThanZero.INSTANCE : null;
  }
}
