/*
 * Holds one nested enum with the two switch alignments, LEFT and RIGHT.
 */
package com.quanerex.credits_sdui_engine.ui.renderers.andesswitch.utils

class AndesSwitchMapper {
    enum class SwitchAlignment { LEFT, RIGHT }
}
