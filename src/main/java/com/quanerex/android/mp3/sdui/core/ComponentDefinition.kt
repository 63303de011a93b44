package com.quanerex.android.mp3.sdui.core

import kotlin.reflect.KClass

/**
 * This data class is a description of a SDUI component declared in mp3.
 *
 * @property [type] The component type.
 * @property [params] The component parameters object type.
 * @property [renderer] The component renderer class.
 */
data class ComponentDefinition(
    override val type: String,
    override val params: Class<Any>,
    val renderer: KClass<out FujiSDUIComponent<*>>
): SDUIDescriptor
