/*
 * Models each result a scan pipeline can report for one frame as a closed set of ScanMatch
 * variants: single decoded values, lists of candidates, a plain frame, or no match. Every variant
 * exposes the same three members, so callers can read bounding box, frame metadata and image
 * without branching on the variant, and use a when over the sealed type when they need the
 * payload.
 */
package com.quanerex.android.scannerscreen.domain.model.pipeline

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.scannerscreen.domain.model.BoundingBox
import com.quanerex.android.scannerscreen.domain.model.FrameMetadata

/**
 * Gson hands every conversion of ScanMatch and its subtypes to ScanMatchAdapter instead of
 * building them by reflection.
 */
@JsonAdapter(ScanMatchAdapter::class)
sealed class ScanMatch {

    /**
     * No match in the frame; carries no bounding box, no image and empty frame metadata.
     */
    data object NoMatch : ScanMatch() {
        /**
         * Fixed nulls, so any code reading these members must handle their absence.
         */
        override val boundingBox: BoundingBox? = null
        override val image: String? = null
        override val frameMetadata: FrameMetadata = FrameMetadata(0, 0, 0)
    }

    /**
     * Barcode with its value and pattern.
     */
    data class Barcode(
        val value: String,
        val pattern: String,
        @SerializedName("bounding_box")
        override val boundingBox: BoundingBox?,
        @SerializedName("frame_metadata")
        override val frameMetadata: FrameMetadata,
        override val image: String? = null
    ) : ScanMatch()

    /** Multiple barcode candidates in frame. */
    data class BarcodeCandidates(
        val items: List<ScanItem>,
        @SerializedName("frame_metadata")
        override val frameMetadata: FrameMetadata,
        override val image: String? = null
    ) : ScanMatch() {
        /**
         * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
         * copy and toString, and two lists with different boxes still compare equal; no shown code
         * assigns it, so it keeps its null start.
         */
        override var boundingBox: BoundingBox? = null
            private set
    }

    /** OCR with recognized fields */
    data class Ocr(
        val fields: Map<String, String>?,
        @SerializedName("bounding_box")
        override val boundingBox: BoundingBox?,
        @SerializedName("frame_metadata")
        override val frameMetadata: FrameMetadata,
        override val image: String? = null
    ) : ScanMatch()

    /** Multiple OCR candidate lines in frame. */
    data class OcrCandidates(
        val lines: List<RecognizedLine>,
        @SerializedName("frame_metadata")
        override val frameMetadata: FrameMetadata,
        override val image: String? = null
    ) : ScanMatch() {
        /**
         * Same body-declared, null-initialised box as BarcodeCandidates, kept out of data class
         * equality.
         */
        override var boundingBox: BoundingBox? = null
            private set
    }

    /** QR with value + pattern */
    data class Qr(
        val value: String,
        val pattern: String,
        @SerializedName("bounding_box")
        override val boundingBox: BoundingBox?,
        @SerializedName("frame_metadata")
        override val frameMetadata: FrameMetadata,
        override val image: String? = null
    ) : ScanMatch()

    /** Multiple QR candidates in frame. */
    data class QrCandidates(
        val items: List<ScanItem>,
        @SerializedName("frame_metadata")
        override val frameMetadata: FrameMetadata,
        override val image: String? = null
    ) : ScanMatch() {
        override var boundingBox: BoundingBox? = null
            private set
    }

    /** Frame with image */
    data class Frame(
        @SerializedName("frame_metadata")
        override val frameMetadata: FrameMetadata,
        override val image: String
    ) : ScanMatch() {
        /**
         * A plain frame gets the same body-declared null box as the candidate variants.
         */
        override var boundingBox: BoundingBox? = null
            private set
    }

    abstract val boundingBox: BoundingBox?
    abstract val frameMetadata: FrameMetadata
    /**
     * Nullable here, yet Frame narrows it to a non-null String.
     */
    abstract val image: String?
}
