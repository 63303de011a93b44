/*
 * Wraps the given back callback in a new lambda that only forwards to it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.runtime.Composable

@Suppress("KotlinConstantConditions")
@Composable
private fun SearchScreenBackAction(onBack: () -> Unit): () -> Unit = { onBack() }
