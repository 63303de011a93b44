package com.quanerex.android.security.native_reauth.serverside.domain.model

/**
 * Why a server-side reauth answered with a block (status 423): REMOTE_TRACE, the block the
 * deserializer marks such answers with.
 */
internal enum class BlockerType {
    REMOTE_TRACE,
}
