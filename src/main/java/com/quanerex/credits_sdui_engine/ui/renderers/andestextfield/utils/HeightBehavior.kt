/*
 * Declares three height modes, visible only inside this module as internal.
 */
package com.quanerex.credits_sdui_engine.ui.renderers.andestextfield.utils

internal enum class HeightBehavior { SINGLE_LINE, MULTILINE, TEXT_AREA }
