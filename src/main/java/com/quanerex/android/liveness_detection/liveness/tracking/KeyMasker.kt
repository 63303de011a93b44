/*
 * Shortens keys to their visible edges around a fixed mask before they are tracked.
 */
package com.quanerex.android.liveness_detection.liveness.tracking

class KeyMasker {
    
    companion object {
        private const val MIN_KEY_LENGTH_FOR_FULL_MASKING = 8
        private const val MASK_SUFFIX = "****"
        private const val VISIBLE_PREFIX_LENGTH = 4
        private const val VISIBLE_SUFFIX_LENGTH = 4
    }
    
    // Keeps only a few leading (and, for longer keys, trailing) characters visible.
    fun maskKey(key: String?): String? {
        if (key == null) return null
        
        return when {
            // Keys of up to 8 characters keep at most 4: "abcdef" becomes "abcd****", while
            // "abcdefghij" becomes "abcd****ghij".
            key.length <= MIN_KEY_LENGTH_FOR_FULL_MASKING -> 
                "${key.take(VISIBLE_PREFIX_LENGTH)}$MASK_SUFFIX"
            else -> "${key.take(VISIBLE_PREFIX_LENGTH)}$MASK_SUFFIX${key.takeLast(VISIBLE_SUFFIX_LENGTH)}"
        }
    }
}
