package com.quanerex.android.mp3.sdui.core

/**
 * This data class is a description of a SDUI action declared in mp3. It is used for action
 * deserialization. Actions supported by mp3 are defined in [FujiSDUI.actionDefinitions].
 *
 * @property [type] The action type.
 * @property [params] The action parameters object type.
 * @property [action] The action real instance.
 */
data class ActionDefinition(
    override val type: String,
    override val params: Class<Any>,
    val action: FujiSDUIAction<*>
) : SDUIDescriptor
