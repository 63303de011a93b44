/*
 * Wraps the loading view in a composable lambda for deferred rendering.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.ui.compose

import androidx.compose.runtime.Composable

@Composable
private fun installmentsLoadingContent(): @Composable () -> Unit = { InstallmentsLoading() }
