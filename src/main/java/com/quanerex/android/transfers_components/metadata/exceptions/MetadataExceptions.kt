/*
 * Groups this module's exceptions, each requiring a non-null message.
 */
package com.quanerex.android.transfers_components.metadata.exceptions

object MetadataExceptions {

    data class TCOMetadataError(override val message: String) : Exception(message)

}
