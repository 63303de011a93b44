/*
 * Gives each constant one MIME string in value, grouped by image, audio, application, text and
 * video; shareFile takes a constant rather than a raw string.
 */
package com.quanerex.android.share.api.models

/**
 * Enumeration of mime types for usage within the Share framework
 */
enum class MimeTypes(val value: String) {
    /**
     * Several constants share a value, e.g. IMAGE_JPEG, IMAGE_JFIF, IMAGE_PJP and IMAGE_PJPEG all
     * carry image/jpeg, so value does not identify a single constant.
     */
    IMAGE_JPEG("image/jpeg"),
    IMAGE_PNG("image/png"),
    IMAGE_GIF("image/gif"),
    IMAGE_WEBP("image/webp"),
    IMAGE_JPG("image/jpg"),
    IMAGE_AVIF("image/avif"),
    IMAGE_BMP("image/bmp"),
    IMAGE_SVG("image/svg+xml"),
    IMAGE_SVGZ("image/svg+xml"),
    IMAGE_TIFF("image/tiff"),
    IMAGE_TIF("image/tiff"),
    IMAGE_XBM("image/x-xbitmap"),
    IMAGE_ICON("image/x-icon"),
    IMAGE_JFIF("image/jpeg"),
    IMAGE_PJP("image/jpeg"),
    IMAGE_PJPEG("image/jpeg"),
    AUDIO_FLAC("audio/flac"),
    AUDIO_M4A("audio/x-m4a"),
    AUDIO_MP3("audio/mpeg"),
    AUDIO_OGA("audio/ogg"),
    AUDIO_OGG("audio/ogg"),
    AUDIO_OPUS("audio/ogg"),
    AUDIO_WAV("audio/wav"),
    AUDIO_WEBA("audio/webm"),
    APPLICATION_PDF("application/pdf"),
    TEXT_CSS("text/css"),
    TEXT_CSV("text/csv"),
    TEXT_EHTML("text/html"),
    TEXT_HTM("text/html"),
    TEXT_HTML("text/html"),
    TEXT_SHTM("text/html"),
    TEXT_SHTML("text/html"),
    TEXT_PLAIN("text/plain"),
    TEXT_TXT("text/plain"),
    /**
     * VIDEO_M4V carries video/mp4, the same string as VIDEO_MP4.
     */
    VIDEO_M4V("video/mp4"),
    VIDEO_MP4("video/mp4"),
    VIDEO_MPEG("video/mpeg"),
    VIDEO_MPG("video/mpeg"),
    VIDEO_OGM("video/ogg"),
    VIDEO_OGV("video/ogg"),
    VIDEO_WEBM("video/webm"),
}
