/*
 * Maps file kinds to MIME type strings; PDF is the only entry.
 */
package com.quanerex.android.one_experience.commons.domain.entity

enum class FileType(val type: String) {
    PDF("application/pdf");

    companion object
}
