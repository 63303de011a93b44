/*
 * An empty final class: it declares no fields, constructors or methods.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback.mapper;

public final class FeedbackMapper {
}
