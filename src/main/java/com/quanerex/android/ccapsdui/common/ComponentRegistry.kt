/*
 * Builds the component map from every SDUIComponentType, keyed by typeName.
 */
package com.quanerex.android.ccapsdui.common

import com.quanerex.android.ccapsdui.model.SDUIComponentType

object ComponentRegistry : RegistrableElement<String, Class<out Any>>() {

    /**
     * If two entries share a typeName, associate keeps the last one.
     */
    override val registry: MutableMap<String, Class<out Any>> = SDUIComponentType.values().associate {
        it.typeName to it.classType
    }.toMutableMap()
}
