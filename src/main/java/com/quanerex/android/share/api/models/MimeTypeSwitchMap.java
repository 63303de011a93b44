/*
 * Builds, once at class initialisation, a table that turns each MimeTypes constant into a fixed
 * case number for switch statements. The table is indexed by ordinal. The lookup is the constant's
 * ordinal, and the slot holds its case number: 1 to 16 for images, 17 to 24 for audio, 25 for PDF,
 * 26 to 34 for text, and 35 to 41 for video. Case numbers stay the same even if the enum's order
 * changes, because they come from the constant names rather than from ordinal positions.
 */
package com.quanerex.android.share.api.models;

/**
 * Maps {@link MimeTypes} ordinals to switch case indexes.
 */
public abstract class MimeTypeSwitchMap {

    /**
     * Any MimeTypes constant not assigned below keeps the array's default 0. A switch reading that
     * slot matches no listed case and goes to its default branch.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$share$api$models$MimeTypes;

    static {
        // The array is sized from the enum's current constant count, so every ordinal at run time
        // has a slot.
        int[] map = new int[MimeTypes.values().length];
        // Each assignment has its own guard. If a named constant does not exist when the code
        // runs, NoSuchFieldError skips only that entry, its case is left out, and class
        // initialisation goes on. For example, if IMAGE_PJP were absent, IMAGE_JPEG and IMAGE_JFIF
        // would still get 1 and 2, and IMAGE_PJPEG would still get 4.
        try {
            // For example, if IMAGE_JPEG has ordinal k, slot k holds 1, and a switch on that slot
            // jumps to case 1 whatever k is.
            map[MimeTypes.IMAGE_JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_JFIF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_PJP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_PJPEG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_JPG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_PNG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_GIF.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_WEBP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_AVIF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_BMP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_SVG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_SVGZ.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_TIFF.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_TIF.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_XBM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.IMAGE_ICON.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Audio constants take the next block of cases, 17 to 24, directly after the sixteen
            // image cases.
            map[MimeTypes.AUDIO_FLAC.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.AUDIO_M4A.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.AUDIO_MP3.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.AUDIO_OGA.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.AUDIO_OGG.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.AUDIO_OPUS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.AUDIO_WAV.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.AUDIO_WEBA.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // PDF alone takes case 25, between the audio block and the text block.
            map[MimeTypes.APPLICATION_PDF.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // Text constants take cases 26 to 34.
            map[MimeTypes.TEXT_CSS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.TEXT_CSV.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.TEXT_EHTML.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.TEXT_HTM.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.TEXT_HTML.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.TEXT_SHTM.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.TEXT_SHTML.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.TEXT_PLAIN.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.TEXT_TXT.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            // Video constants take the last block, cases 35 to 41.
            map[MimeTypes.VIDEO_M4V.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.VIDEO_MP4.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.VIDEO_MPEG.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.VIDEO_MPG.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.VIDEO_OGM.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.VIDEO_OGV.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[MimeTypes.VIDEO_WEBM.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every entry is written, so readers get the filled table.
        $SwitchMap$com$mercadolibre$android$share$api$models$MimeTypes = map;
    }
}
