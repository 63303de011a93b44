/*
 * A Throwable with no message or cause that marks a feedback screen as invalid.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.exception

internal class InvalidFeedbackScreenException : Throwable()
