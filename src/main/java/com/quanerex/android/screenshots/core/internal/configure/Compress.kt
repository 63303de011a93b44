/*
 * Compression presets, each carrying a quality number from LOW 10 to HIGH 90.
 */
package com.quanerex.android.screenshots.core.internal.configure

enum class Compress constructor(
    val quality: Int
) {

    LOW(10),
    MEDIUM(50),
    HIGH(90)
}
