/*
 * Wraps a byte array with optional metadata, comparing, hashing and printing the array by its
 * contents rather than its reference.
 */
package com.quanerex.android.facevalidation.obfuscated.video

class FVVideoStreamData(
    val metadata: VideoStreamMetadata?,
    val streamData: ByteArray,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FVVideoStreamData
        if (metadata != other.metadata) return false
        // Arrays are compared by content, not by reference
        return streamData.contentEquals(other.streamData)
    }

    override fun hashCode(): Int {
        val metadataHash = metadata?.hashCode() ?: 0
        // A null metadata hashes as 0, so an instance without metadata hashes to the array's
        // content hash alone.
        return metadataHash * 31 + streamData.contentHashCode()
    }

    override fun toString(): String {
        return "FVVideoStreamData(metadata=$metadata, streamData=${streamData.contentToString()})"
    }
}
