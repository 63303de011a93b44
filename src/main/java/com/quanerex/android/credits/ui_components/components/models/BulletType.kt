/*
 * Names the two bullet kinds, OL and UL.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class BulletType {
    OL, UL;

    /**
     * An empty companion still lets extensions be called as BulletType.name().
     */
    companion object
}
