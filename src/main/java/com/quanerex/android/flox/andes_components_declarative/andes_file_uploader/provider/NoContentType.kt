package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

/**
 * Class representing an object with no content type.
 * This is a simple implementation of the invoke operator that always returns null.
 */
internal object NoContentType: (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        // Returning null puts every grid item in a single shared content type.
        return null
    }
}
