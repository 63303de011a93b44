package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form

/**
 * Hears the form's options menu open and close (a pick, a tap outside or the back key): opening
 * runs the brick's onOpen event, closing its onClose. A missing event is skipped.
 */
class BackPressListener(private val brickContext: FormBrickContext) : (Boolean) -> Unit {

    override fun invoke(opened: Boolean) {
        val data = brickContext.brick.data ?: return
        val event = if (opened) data.onOpen else data.onClose
        event?.let(brickContext.flox::performEvent)
    }
}
