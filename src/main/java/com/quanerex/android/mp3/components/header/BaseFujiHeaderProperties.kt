/*
 * Declares the header settings that every concrete header properties class must supply.
 */
package com.quanerex.android.mp3.components.header

abstract class BaseFujiHeaderProperties {
    abstract val title: String?

    abstract val background: FujiHeaderBackground

    abstract val titleLineLimit: Int

    abstract val hierarchy: FujiHeaderHierarchy

    abstract val actions: List<FujiHeaderAction>
}
