/*
 * Holds firmware and optional config versions, printed under the name Version.
 */
package com.mercadopago.point.pos

internal data class Version2(
  val firmware: String,
  val config: String?,
) {
  override fun toString(): String = "Version(firmware=$firmware, config=$config)"
}
