/*
 * Declares three scope values; the empty companion object gives extension functions a receiver.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.networking

enum class Scope {
    PRODUCTION,
    TEST,
    STAGE;

    companion object
}
