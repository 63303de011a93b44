package com.quanerex.android.px.pmselector.internal.tracking.model

/**
 * Base information attached to tracked events
 *
 * @property flowId String? flow identifier
 * @property flowDetail String? flow detail
 * @property sessionId String? session identifier
 * @property productId String? product identifier
 *
 */
internal class BaseInfo2(
    val flowId: String?,
    val flowDetail: String?,
    val sessionId: String?,
    val productId: String?
) {
    override fun toString(): String = "BaseInfoTM(flowId=$flowId, flowDetail=$flowDetail, sessionId=$sessionId, " +
        "productId=$productId)"

    /**
     * Equality is field by field over all four nullable identifiers, so two instances whose fields
     * are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BaseInfo2) {
            return false
        }

        if (flowId != other.flowId) {
            return false
        }
        if (flowDetail != other.flowDetail) {
            return false
        }
        if (sessionId != other.sessionId) {
            return false
        }
        if (productId != other.productId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with every field null hashes to 0, which
        // matches equals.
        var result = flowId?.hashCode() ?: 0
        result = 31 * result + (flowDetail?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }
}
