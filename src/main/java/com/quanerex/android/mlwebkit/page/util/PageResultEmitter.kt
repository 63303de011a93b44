/*
 * An empty class with just a companion object, adding no behavior.
 */
package com.quanerex.android.mlwebkit.page.util

class PageResultEmitter {
    companion object
}
