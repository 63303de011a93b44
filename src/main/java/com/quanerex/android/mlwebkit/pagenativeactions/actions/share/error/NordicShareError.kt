/*
 * Lists seven share error kinds as enum constants; the share action builds its error names as
 * plain strings instead of using these constants.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.share.error

enum class NordicShareError {
    InvalidStateError,
    NotAllowedError,
    TypeError,
    AbortError,
    DataError,
    UnknownError,
    NotSupportedError,
}
