package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model

import com.quanerex.android.everest_canvas.compose.State
import java.util.Objects

/**
 * Callback bound to a [FileItem]; [kind] selects the behaviour:
 * 0 tests whether a file has the same id, 1 handles a successful load,
 * anything else handles a failed load.
 */
class FileItemHandler(@JvmField val item: FileItem, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Matches on id alone, so copies differing in loading or previews still count as the
            // same file.
            0 -> {
                val other = value as FileItem
                other.id == item.id
            }
            1 -> {
                // Any value that is not State.Success throws ClassCastException; otherwise the
                // result is always Unit.
                value as State.Success
                Objects.toString(item.uri)
                Unit
            }
            else -> {
                // Reached for every kind other than 0 and 1, including negative values.
                val error = value as State.Error
                Objects.toString(item.uri)
                error.result.throwable
                Unit
            }
        }
}
