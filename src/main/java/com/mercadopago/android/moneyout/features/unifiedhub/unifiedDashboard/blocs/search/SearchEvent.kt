/*
 * Declares an empty sealed base type that is visible only inside its module.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

internal sealed class SearchEvent
