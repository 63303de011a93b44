/*
 * Content-type function that returns null for every item given.
 */
package com.quanerex.android.mp_home.home.presentation.ui

object ItemsDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
