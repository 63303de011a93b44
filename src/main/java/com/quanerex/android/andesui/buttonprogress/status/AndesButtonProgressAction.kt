package com.quanerex.android.andesui.buttonprogress.status

/**
 * Commands to a button's timed progress indicator: START runs it from the start value to the end
 * value over the duration, PAUSE and RESUME hold and continue it, CANCEL and STOP end it and
 * bring the button back, IDLE is the state with no progress shown.
 */
enum class AndesButtonProgressAction {
    IDLE,
    START,
    PAUSE,
    RESUME,
    CANCEL,
    STOP,
}
