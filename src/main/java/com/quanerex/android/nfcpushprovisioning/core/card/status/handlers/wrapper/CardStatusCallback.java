/*
 * Turns the three callbacks it implements into abstract hooks for subclasses: onStart calls
 * onStartLoading, b calls onSuccess with a WrappedToken, and c calls onError with a
 * GetStatusError. On success, getResult() is read four times, each read cast to l, and the strings
 * taken from them fill the token in the order id, state, expiryDate, suffix. A null provider or a
 * null result is still reported through onSuccess with an empty token, so onError is reached only
 * through c.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper;

import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType;
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.ErrorTypeMapper;
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusError;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.listener.b;
import com.galtador.tpcsdk.model.k;
import com.galtador.tpcsdk.model.l;

/**
 * The type CardStatusCallback wraps the CardStatus callback received from the library and will
 * translate into a wrappedToken and errors related to the feature.
 */
public abstract class CardStatusCallback implements b {

    @Override
    public final void b(final k resultProvider) {
        if (resultProvider != null && resultProvider.getResult() != null) {
            l idResult = (l) resultProvider.getResult();
            // Each field below re-reads getResult() and null-checks that read on its own, so any
            // read that returns null leaves only that field null.
            String id = idResult != null ? idResult.b() : null;

            // Reads the field while advancing the SDK's static counters l.g and l.h
            l stateResult = (l) resultProvider.getResult();
            String state;
            if (stateResult != null) {
                int counter = l.g;
                int both = counter & 0x25;
                int either = -(-(counter ^ 0x25 | both));
                int next = ((both ^ either) + ((either & both) << 1)) % 128;
                // l.h is set before state is read and l.g after; each new counter value is reduced
                // with % 128.
                l.h = next;
                state = stateResult.b;
                int nextBoth = next & 0x61;
                int nextEither = next ^ 0x61 | nextBoth;
                l.g = (((nextBoth | nextEither) << 1) - (nextBoth ^ nextEither)) % 128;
            } else {
                state = null;
            }

            // Reads the field while advancing the SDK's static counters; odd/even checks throw
            l expiryResult = (l) resultProvider.getResult();
            String expiryDate;
            if (expiryResult != null) {
                int counter = l.g;
                int both = counter & 0x55;
                int either = -(-(counter ^ 0x55 | both));
                int sum = (both & either) + (either | both);
                int next = sum % 128;
                l.h = next;
                if (sum % 2 == 0) {
                    throw null;
                }
                expiryDate = expiryResult.d;
                int nextBoth = next & 0x65;
                int shifted = (next ^ 0x65 | nextBoth) << 1;
                int negated = -((next | 0x65) & ~nextBoth);
                int total = (shifted ^ negated) + ((negated & shifted) << 1);
                l.g = total % 128;
                if (total % 2 != 0) {
                    throw null;
                }
            } else {
                expiryDate = null;
            }

            l suffixResult = (l) resultProvider.getResult();
            String suffix = suffixResult != null ? suffixResult.c() : null;

            // Any of the four values may be null here, because only the cast results were
            // null-checked and the strings were not.
            onSuccess(new WrappedToken(id, state, expiryDate, suffix));

        } else {
            // A missing provider or result still counts as success, using the no-argument
            // WrappedToken.
            onSuccess(new WrappedToken());
        }
    }

    @Override
    public final void c(final TPCSDKException exception) {
        // Stays null unless the exception and its type are both present and ErrorTypeMapper
        // returns a non-null value.
        TPCSDKErrorType errorType = null;
        if (exception != null && exception.getExceptionType() != null) {
            errorType = ErrorTypeMapper.toErrorType(exception.getExceptionType());
        }
        // Example: a null exception gives GetStatusError(UNKNOWN, 0, null). When a type is
        // present, its error code and message pass through even if the mapper returned null, since
        // only errorType falls back.
        onError(new CardStatusError.GetStatusError(
                errorType != null ? errorType : TPCSDKErrorType.UNKNOWN,
                exception != null && exception.getExceptionType() != null ? exception.getExceptionType().getErrorCode() : 0,
                exception != null && exception.getExceptionType() != null ? exception.getExceptionType().getErrorMsg() : null
        ));
    }

    @Override
    public final void onStart() {
        onStartLoading();
    }

    public abstract void onSuccess(WrappedToken wrappedToken);

    public abstract void onError(CardStatusError.GetStatusError error);

    public abstract void onStartLoading();
}
