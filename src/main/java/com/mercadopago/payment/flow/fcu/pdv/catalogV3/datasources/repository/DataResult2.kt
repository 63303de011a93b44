/*
 * Models a data-layer outcome as either Success2, holding any nullable value, or Error, holding an
 * exception, with value-based equality on the payload.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository

sealed class DataResult2 {

  override fun toString(): String {
    return when (this) {
      is Success2 -> "Success[data=$data]"
      is Error -> "Error[failure=$failure]"
    }
  }

  class Error(val failure: Exception) : DataResult2() {

    override fun toString(): String = "Error(failure=$failure)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Error) return false

      // Exception keeps identity equality, so two Error values match only when they wrap the same
      // exception object.
      if (failure != other.failure) return false

      return true
    }

    override fun hashCode(): Int = failure.hashCode()
  }

  class Success2(val data: Any?) : DataResult2() {

    override fun toString(): String = "Success(data=$data)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Success2) return false

      if (data != other.data) return false

      return true
    }

    /**
     * A null payload hashes to 0, which agrees with equals treating two null payloads as equal.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0
  }
}
