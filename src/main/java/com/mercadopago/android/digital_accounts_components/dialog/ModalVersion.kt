/*
 * Names three dialog modal versions, V1 through V3, with no attached values.
 */
package com.mercadopago.android.digital_accounts_components.dialog

enum class ModalVersion { V1, V2, V3 }
