/*
 * Enumerates four PIN modes: none, online, offline and invalid.
 */
package com.mercadopago.selling.data.domain.model.ptmtrack

enum class PinMode {
  NONE,
  ONLINE,
  OFFLINE,
  INVALID,
}
