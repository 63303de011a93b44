/*
 * Carries no message or cause, so callers can tell it apart only by its type.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.exception

class InvalidFeedbackByRecurrenceIdException : Throwable()
