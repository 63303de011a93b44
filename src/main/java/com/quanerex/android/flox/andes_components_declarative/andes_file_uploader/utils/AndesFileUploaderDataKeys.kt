/*
 * Groups the fixed option sets of the file uploader: preview type, layout, content scale, action
 * type and alignment. Only PreviewType is visible outside the module.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils

class AndesFileUploaderDataKeys {

    enum class PreviewType {
        TEXT, IMAGE
    }

    internal enum class LayoutType {
        ROW, GRID
    }

    internal enum class ContentScale {
        CROP,
        FIT,
        FILL_HEIGHT,
        FILL_WIDTH,
        INSIDE,
        NONE,
        FILL_BOUNDS
    }

    internal enum class ActionType{
        DISMISS,
        OPTIONS
    }

    /**
     * Nine positions, each pairing TOP, CENTER or BOTTOM with START, CENTER or END.
     */
    internal enum class Alignment {
            TOP_START,
            TOP_CENTER,
            TOP_END,
            CENTER_START,
            CENTER,
            CENTER_END,
            BOTTOM_START,
            BOTTOM_CENTER,
            BOTTOM_END
    }
}
