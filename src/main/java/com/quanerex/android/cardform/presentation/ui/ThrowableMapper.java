/*
 * Turns a Throwable from the card form's network or tokenization work into an ErrorState for the
 * UI. toErrorModel walks an ordered chain of instanceof tests: timeouts, then lost connection,
 * then other IOExceptions, then each CardFormException subtype, then a generic CardFormException
 * fallback, then SmartTokenizationException, and last an unknown error. getErrorMessage builds the
 * technical text attached to the timeout, connection, I/O, tokenization and unknown cases. The
 * class holds no state: both methods are static and INSTANCE carries no fields.
 */
package com.quanerex.android.cardform.presentation.ui;


import com.quanerex.android.cardform.string;
import com.quanerex.android.cardform.data.model.response.ErrorCause;
import com.quanerex.android.cardform.data.model.response.errorcontent.ErrorContent;
import com.quanerex.android.cardform.network.exceptions.CardFormException;
import com.quanerex.android.cardform.presentation.model.ErrorState;
import com.quanerex.android.cardform.presentation.model.FeedbackScreenErrorType;
import com.quanerex.android.ccapcommons.extensions.StringExtensions;
import com.quanerex.android.smarttokenization.data.NoInternetException;
import com.quanerex.android.smarttokenization.data.SmartTokenizationException;
import com.quanerex.android.smarttokenization.data.TimeoutException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ThrowableMapper {
    /**
     * Single instance with no fields; the private constructor blocks other instances, and callers
     * use the static methods directly.
     */
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() {
    }

    /**
     * Never returns null: each branch either returns at once or sets errorState, which is returned
     * at the end. The first matching test wins, so a throwable that fits several types is mapped
     * by the earliest branch.
     */
    public static ErrorState toErrorModel(Throwable throwable) {
        ErrorState errorState;
        boolean isSocketTimeout = throwable instanceof SocketTimeoutException;
        // Shared fallback text resource, used by the timeout, I/O, empty-message business, server,
        // JSON-parsing, zero-dollar-without-content and final unknown cases.
        int genericErrorRes = string.cardform_generic_error;
        // SocketTimeoutException is itself an IOException, so this test must stay before the
        // IOException branch, or timeouts would be reported as unknown errors.
        if (isSocketTimeout || (throwable instanceof TimeoutException)) {
            errorState = new ErrorState.TimeOutError(genericErrorRes, getErrorMessage(throwable), 0);
        } else {
            // UnknownHostException is also an IOException; because it is excluded here and handled
            // in the else branch below, a failed host lookup becomes a ConnectionError and not a
            // plain I/O UnknownError.
            if (!(throwable instanceof UnknownHostException) && !(throwable instanceof NoInternetException)) {
                // Any other I/O failure, for example a ConnectException, becomes an UnknownError
                // carrying the technical message from getErrorMessage.
                if (throwable instanceof IOException) {
                    return new ErrorState.UnknownError(genericErrorRes, getErrorMessage(throwable), 0);
                }
                // Each CardFormException subtype from here on maps to its own ErrorState built
                // from the exception's custom message, card form detail and status; these specific
                // types are tested before the generic CardFormException fallback at the end.
                if (throwable instanceof CardFormException.ExcludePaymentException) {
                    CardFormException.ExcludePaymentException excludePaymentException = (CardFormException.ExcludePaymentException) throwable;
                    return new ErrorState.ExcludedPaymentsError(excludePaymentException.getCustomMessage(), excludePaymentException.getCardFormDetail(), excludePaymentException.getStatus());
                }
                if (throwable instanceof CardFormException.ExcludePaymentIdException) {
                    CardFormException.ExcludePaymentIdException excludePaymentIdException = (CardFormException.ExcludePaymentIdException) throwable;
                    return new ErrorState.ExcludedPaymentsIdError(excludePaymentIdException.getCustomMessage(), excludePaymentIdException.getCardFormDetail(), excludePaymentIdException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentMethodNotFoundException) {
                    CardFormException.PaymentMethodNotFoundException paymentMethodNotFoundException = (CardFormException.PaymentMethodNotFoundException) throwable;
                    return new ErrorState.PaymentMethodNotFoundError(paymentMethodNotFoundException.getCustomMessage(), paymentMethodNotFoundException.getCardFormDetail(), paymentMethodNotFoundException.getStatus());
                }
                if (throwable instanceof CardFormException.UnexpectedBusinessException) {
                    CardFormException.UnexpectedBusinessException unexpectedBusinessException = (CardFormException.UnexpectedBusinessException) throwable;
                    return new ErrorState.UnexpectedBusinessError(unexpectedBusinessException.getCustomMessage(), unexpectedBusinessException.getCardFormDetail(), unexpectedBusinessException.getStatus());
                }
                // SaveCardException differs from its siblings: it passes the user error message
                // (null becomes an empty string) together with a custom resource message, not a
                // custom message.
                if (throwable instanceof CardFormException.SaveCardException) {
                    CardFormException.SaveCardException saveCardException = (CardFormException.SaveCardException) throwable;
                    String userErrorMessage2 = saveCardException.getUserErrorMessage();
                    return new ErrorState.SaveCardError(userErrorMessage2 != null ? userErrorMessage2 : "", saveCardException.getCustomResMessage(), saveCardException.getCardFormDetail(), saveCardException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentMethodNotResultByParamsException) {
                    CardFormException.PaymentMethodNotResultByParamsException paymentMethodNotResultByParamsException = (CardFormException.PaymentMethodNotResultByParamsException) throwable;
                    return new ErrorState.PaymentMethodNotResultByParamsError(paymentMethodNotResultByParamsException.getCustomMessage(), paymentMethodNotResultByParamsException.getCardFormDetail(), paymentMethodNotResultByParamsException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentMethodExcludesByRuleException) {
                    CardFormException.PaymentMethodExcludesByRuleException paymentMethodExcludesByRuleException = (CardFormException.PaymentMethodExcludesByRuleException) throwable;
                    return new ErrorState.PaymentMethodExcludesByRuleError(paymentMethodExcludesByRuleException.getCustomMessage(), paymentMethodExcludesByRuleException.getCardFormDetail(), paymentMethodExcludesByRuleException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentMethodBinExclusionException) {
                    CardFormException.PaymentMethodBinExclusionException paymentMethodBinExclusionException = (CardFormException.PaymentMethodBinExclusionException) throwable;
                    return new ErrorState.PaymentMethodBinExclusionError(paymentMethodBinExclusionException.getCustomMessage(), paymentMethodBinExclusionException.getCardFormDetail(), paymentMethodBinExclusionException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentMethodExcludesIssuerCountryException) {
                    CardFormException.PaymentMethodExcludesIssuerCountryException paymentMethodExcludesIssuerCountryException = (CardFormException.PaymentMethodExcludesIssuerCountryException) throwable;
                    return new ErrorState.PaymentMethodExcludesIssuerCountryError(paymentMethodExcludesIssuerCountryException.getCustomMessage(), paymentMethodExcludesIssuerCountryException.getCardFormDetail(), paymentMethodExcludesIssuerCountryException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentMethodErrorPricingException) {
                    CardFormException.PaymentMethodErrorPricingException paymentMethodErrorPricingException = (CardFormException.PaymentMethodErrorPricingException) throwable;
                    return new ErrorState.PaymentMethodErrorPricingError(paymentMethodErrorPricingException.getCustomMessage(), paymentMethodErrorPricingException.getCardFormDetail(), paymentMethodErrorPricingException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentMethodInstallmentsExcludesCountryException) {
                    CardFormException.PaymentMethodInstallmentsExcludesCountryException paymentMethodInstallmentsExcludesCountryException = (CardFormException.PaymentMethodInstallmentsExcludesCountryException) throwable;
                    return new ErrorState.PaymentMethodInstallmentsExcludesCountryError(paymentMethodInstallmentsExcludesCountryException.getCustomMessage(), paymentMethodInstallmentsExcludesCountryException.getCardFormDetail(), paymentMethodInstallmentsExcludesCountryException.getStatus());
                }
                if (throwable instanceof CardFormException.ExcludedPaymentTypesAndIdsException) {
                    CardFormException.ExcludedPaymentTypesAndIdsException excludedPaymentTypesAndIdsException = (CardFormException.ExcludedPaymentTypesAndIdsException) throwable;
                    return new ErrorState.ExcludedPaymentTypesAndIdsError(excludedPaymentTypesAndIdsException.getCustomMessage(), excludedPaymentTypesAndIdsException.getCardFormDetail(), excludedPaymentTypesAndIdsException.getStatus());
                }
                // The text choice depends on the exception's own message. An empty message gives
                // null text with the generic resource; a message such as "Card rejected" gives
                // that text with resource 0, so exactly one of the two is set.
                if (throwable instanceof CardFormException.BusinessException) {
                    CardFormException.BusinessException businessException = (CardFormException.BusinessException) throwable;
                    if (businessException.getMessage().length() == 0) {
                        return new ErrorState.BusinessError(null, genericErrorRes, businessException.getCardFormDetail(), businessException.getStatus(), 1, null);
                    }
                    return new ErrorState.BusinessError(businessException.getMessage(), 0, businessException.getCardFormDetail(), businessException.getStatus(), 2, null);
                }
                if (throwable instanceof CardFormException.BigNumberException) {
                    CardFormException.BigNumberException bigNumberException = (CardFormException.BigNumberException) throwable;
                    return new ErrorState.BinNumberError(bigNumberException.getCustomMessage(), bigNumberException.getCardFormDetail(), bigNumberException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentMethodException) {
                    CardFormException.PaymentMethodException paymentMethodException = (CardFormException.PaymentMethodException) throwable;
                    return new ErrorState.PaymentMethodError(paymentMethodException.getCustomMessage(), paymentMethodException.getCardFormDetail(), paymentMethodException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentOptionsException) {
                    CardFormException.PaymentOptionsException paymentOptionsException = (CardFormException.PaymentOptionsException) throwable;
                    return new ErrorState.PaymentOptionsError(paymentOptionsException.getCustomMessage(), paymentOptionsException.getCardFormDetail(), paymentOptionsException.getStatus());
                }
                if (throwable instanceof CardFormException.PaymentOptionsNotFoundException) {
                    CardFormException.PaymentOptionsNotFoundException paymentOptionsNotFoundException = (CardFormException.PaymentOptionsNotFoundException) throwable;
                    return new ErrorState.PaymentOptionsNotFoundError(paymentOptionsNotFoundException.getCustomMessage(), paymentOptionsNotFoundException.getCardFormDetail(), paymentOptionsNotFoundException.getStatus());
                }
                if (throwable instanceof CardFormException.RegistrationTokenException) {
                    CardFormException.RegistrationTokenException registrationTokenException = (CardFormException.RegistrationTokenException) throwable;
                    return new ErrorState.RegistrationTokenError(registrationTokenException.getCustomMessage(), registrationTokenException.getCardFormDetail(), registrationTokenException.getStatus());
                }
                if (throwable instanceof CardFormException.ThirdPartyException) {
                    CardFormException.ThirdPartyException thirdPartyException = (CardFormException.ThirdPartyException) throwable;
                    return new ErrorState.ThirdPartyError(thirdPartyException.getCustomMessage(), thirdPartyException.getCardFormDetail(), thirdPartyException.getStatus());
                }
                if (throwable instanceof CardFormException.UnsupportedSecurityException) {
                    CardFormException.UnsupportedSecurityException unsupportedSecurityException = (CardFormException.UnsupportedSecurityException) throwable;
                    return new ErrorState.UnsupportedSecurityError(unsupportedSecurityException.getCustomMessage(), unsupportedSecurityException.getCardFormDetail(), unsupportedSecurityException.getStatus());
                }
                // Server-external and JSON-parsing errors discard the exception's message and show
                // only the generic resource, keeping its detail and status.
                if (throwable instanceof CardFormException.ServerExternalErrorException) {
                    CardFormException.ServerExternalErrorException serverExternalErrorException = (CardFormException.ServerExternalErrorException) throwable;
                    return new ErrorState.ServerExternalError(genericErrorRes, serverExternalErrorException.getCardFormDetail(), serverExternalErrorException.getStatus());
                }
                if (throwable instanceof CardFormException.JsonParsingErrorException) {
                    CardFormException.JsonParsingErrorException jsonParsingErrorException = (CardFormException.JsonParsingErrorException) throwable;
                    return new ErrorState.JsonParsingError(genericErrorRes, jsonParsingErrorException.getCardFormDetail(), jsonParsingErrorException.getStatus());
                }
                // With error content present this opens the ZERO_DOLLAR feedback screen, carrying
                // that content and the error cause, which may be null. Without content it falls
                // back to an UnknownError with the generic resource, detail and status.
                if (throwable instanceof CardFormException.ZeroDollarException) {
                    CardFormException.ZeroDollarException zeroDollarException = (CardFormException.ZeroDollarException) throwable;
                    ErrorContent errorContent = zeroDollarException.getErrorContent();
                    ErrorCause errorCause = zeroDollarException.getErrorCause();
                    if (errorContent != null) {
                        ErrorState.FeedbackScreenError feedbackScreenError = new ErrorState.FeedbackScreenError(FeedbackScreenErrorType.ZERO_DOLLAR, errorCause, null, 0, errorContent, 12, null);
                        errorState = feedbackScreenError;
                    } else {
                        errorState = new ErrorState.UnknownError(genericErrorRes, zeroDollarException.getCardFormDetail(), zeroDollarException.getStatus());
                    }
                } else {
                    // Throwables outside CardFormException end here: SmartTokenizationException
                    // gets its own token-error string, and anything else becomes an UnknownError.
                    // For example IllegalStateException("bad") maps to an UnknownError with the
                    // generic resource and the text "bad".
                    if (!(throwable instanceof CardFormException)) {
                        if (throwable instanceof SmartTokenizationException) {
                            return new ErrorState.SmartTokenizationError(string.cardform_error_ux_token_error, getErrorMessage(throwable), 0);
                        }
                        return new ErrorState.UnknownError(genericErrorRes, getErrorMessage(throwable), 0);
                    }
                    // Fallback for a CardFormException of no listed subtype. The text is chosen in
                    // order: the user error message if hasValue accepts it, else getMessage() if
                    // it is non-empty, else the generic resource. For example a null user message
                    // and the message "Invalid CVV" give a BusinessError with "Invalid CVV" and
                    // resource 0.
                    CardFormException cardFormException = (CardFormException) throwable;
                    if (StringExtensions.hasValue(cardFormException.getUserErrorMessage())) {
                        String userErrorMessage = cardFormException.getUserErrorMessage();
                        errorState = new ErrorState.BusinessError(userErrorMessage == null ? "" : userErrorMessage, 0, cardFormException.getCardFormDetail(), cardFormException.getStatus(), 2, null);
                    } else {
                        if (cardFormException.getMessage().length() > 0) {
                            errorState = new ErrorState.BusinessError(cardFormException.getMessage(), 0, cardFormException.getCardFormDetail(), cardFormException.getStatus(), 2, null);
                        } else {
                            errorState = new ErrorState.BusinessError(null, genericErrorRes, cardFormException.getCardFormDetail(), cardFormException.getStatus(), 1, null);
                        }
                    }
                }
            } else {
                // Unknown host and no-internet failures use the without-connection string, along
                // with the technical message.
                errorState = new ErrorState.ConnectionError(string.cardform_without_connection, getErrorMessage(throwable), 0);
            }
        }
        // Reached by the timeout, zero-dollar, generic CardFormException and connection branches;
        // every other branch has already returned.
        return errorState;
    }

    /**
     * Returns the exception message, followed on a new line by the message of its cause when there is one.
     */
    public static String getErrorMessage(Throwable throwable) {
        // Only Exception subclasses contribute; an Error such as OutOfMemoryError leaves message
        // null, and the method returns an empty string.
        String message = null;
        Exception exception = throwable instanceof Exception ? (Exception) throwable : null;
        if (exception != null) {
            // With a cause that has a message, the two are joined by a newline. For example an
            // exception "upload failed" caused by one with the message "reset" gives "upload
            // failed\nreset".
            Throwable cause = exception.getCause();
            if (cause != null) {
                String causeMessage = cause.getMessage();
                // A cause without a message adds nothing, so no trailing newline appears and only
                // the outer message is used.
                if (causeMessage != null) {
                    message = exception.getMessage() + "\n" + causeMessage;
                    if (message == null) {
                        message = exception.getMessage();
                    }
                } else {
                    message = exception.getMessage();
                }
            } else {
                message = exception.getMessage();
            }
        }
        // A null message becomes an empty string, so callers such as toErrorModel get non-null
        // text to pass into ErrorState.
        return message == null ? "" : message;
    }
}
