/*
 * Groups two nested enums: a row-or-grid layout and a text-or-image preview.
 */
package com.quanerex.credits_sdui_engine.ui.renderers.andesfileuploader.utils

class FileUploaderMapper {
    enum class LayoutType { ROW, GRID }
    enum class PreviewType { TEXT, IMAGE }
}
