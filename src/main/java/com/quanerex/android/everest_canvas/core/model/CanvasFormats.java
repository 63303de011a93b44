/*
 * Seven image format constants, with separate animated variants of WEBP and HEIF.
 */
package com.quanerex.android.everest_canvas.core.model;

public enum CanvasFormats {
    GIF,
    SVG,
    WEBP,
    WEBP_ANIMATED,
    HEIF,
    HEIF_ANIMATED,
    AVIF
}
