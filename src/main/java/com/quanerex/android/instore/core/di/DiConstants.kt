/*
 * An empty class with an empty companion object that Kotlin extensions can target.
 */
package com.quanerex.android.instore.core.di

class DiConstants {
    companion object
}
