/*
 * Extra-info keys that ResultViewFrictionTracker fills.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

internal const val STACK_TRACE_KEY = "stack_trace"

internal const val EXTERNAL_ACCOUNT_ID_KEY = "external_account_id"

internal const val CUSTOM_OPTION_IDS_KEY = "custom_option_ids"
