package com.quanerex.android.andes.components.helper

/**
 * The emphasis indicates the hierarchy of the information conveyed by the helper.
 * For instance, parent indicates that it is the most important information contained within the body
 * of a form section. Child indicates that it is information that's closely related to another piece of information, which is called parent.
 */
@kotlin.jvm.JvmInline
value class AndesHelperHierarchy private constructor(val value: Int) {

    /**
     * The private constructor limits values to UNSPECIFIED (0), PARENT (1) and CHILD (2). As an
     * inline class, two hierarchies are equal when their Int values are equal.
     */
    companion object {

        /**
         * No hierarchy set: a style holding it keeps the other style's hierarchy when merged.
         */
        val UNSPECIFIED = AndesHelperHierarchy(0)

        /**
         * Indicates the most important information contained within the body of a form section.
         */
        val PARENT = AndesHelperHierarchy(1)

        /**
         * Closely related to information that carries more emphasis
         */
        val CHILD = AndesHelperHierarchy(2)
    }
}
