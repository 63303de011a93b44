package com.quanerex.android.atc_custom_stepper.inputstepper

/**
 * Input stepper events.
 */
enum class AndesInputStepperEvent {
    /**
     * Only two values, so a when over them needs no else.
     */
    PREVIOUS,
    NEXT;
}
