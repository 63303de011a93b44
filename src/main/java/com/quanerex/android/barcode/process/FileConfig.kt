package com.quanerex.android.barcode.process

import android.graphics.Rect

/**
 * This class is responsible for storing the necessary configurations that are required
 * from the file to scan and is created with its own builder to set the values ​​and
 * be able to use a consistent representation in each implementation
 *
 * @property sliceCount should return an array spliced into sliceCount
 * @property scales how much reduction can be ideal for generating images that can be processed
 * @property aspectRatio is the ratio used to compute one side of the rendered page from the other
 * @property cropRegions regions handed to the scanner factory
 * @property maxSizeMb maximum file size in mb
 * @property keepPages whether the whole rendered page is kept besides its slices
 */
class FileConfig(builder: FileConfigBuilder) {
    val sliceCount: Int = builder.sliceCount
    /**
     * This is the builder's own set, not a copy, so later changes through the builder show here
     * too.
     */
    val scales: LinkedHashSet<Float> = builder.scales
    val aspectRatio: Float = builder.aspectRatio
    val cropRegions: ArrayList<Rect> = builder.cropRegions
    val maxSizeMb: Int = builder.maxSizeMb
    val keepPages: Boolean = builder.keepPages

    class FileConfigBuilder {

        /**
         * With 2, each render is cut into top and bottom halves. With 0 or less, the whole render
         * is scanned uncut.
         */
        var sliceCount = 2
            private set
        /**
         * There is no default scale: while the set is empty, no bitmaps are rendered and nothing
         * is scanned. Duplicate scales are dropped, and insertion order sets the render order.
         */
        val scales: LinkedHashSet<Float> = linkedSetOf()
        var aspectRatio = 1.33f
            private set
        val cropRegions: ArrayList<Rect> = arrayListOf()
        /**
         * Only the fallback used when the file size cannot be queried.
         */
        var maxSizeMb: Int = 5
            private set
        var keepPages: Boolean = false
            private set

        fun withSlices(sliceCount: Int): FileConfigBuilder =
            apply { this.sliceCount = sliceCount }

        fun withAspectRatio(aspectRatio: Float): FileConfigBuilder =
            apply { this.aspectRatio = aspectRatio }

        fun withMaxSizeMb(maxSizeMb: Int): FileConfigBuilder =
            apply { this.maxSizeMb = maxSizeMb }

        fun withKeepPages(keepPages: Boolean): FileConfigBuilder =
            apply { this.keepPages = keepPages }

        fun build() = FileConfig(this)
    }
}
