/*
 * Pairs an optional header with a required footer for a split installment section.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

internal data class SplitInstallmentSectionVM(val header: SplitHeaderVM?, val footer: SplitFooterVM)
