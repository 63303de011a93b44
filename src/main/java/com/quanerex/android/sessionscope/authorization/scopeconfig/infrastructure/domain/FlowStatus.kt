package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain

/**
 * Status of a flow in the scoped session config (ScopeFlowModel.status); a REQUIRED flow makes
 * ScopedFlowResolver ask for authorization before the flow opens.
 */
enum class FlowStatus {
    REQUIRED
}
