/*
 * Registers the image brick type with its view builder class and data class on a Flox builder.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.image

import com.quanerex.android.flox.engine.Flox

fun Flox.Builder.register() {
    registerViewBrick(
        ImageBrickData.TYPE,
        ImageBrickViewBuilder::class.java,
        ImageBrickData::class.java,
    )
}
