/*
 * A Throwable subclass with no message or cause, so callers can recognise it only by its type.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback.exception

class InvalidFeedbackException : Throwable()
