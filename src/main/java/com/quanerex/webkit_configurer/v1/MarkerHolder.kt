/*
 * Declares an empty class with an empty companion object.
 */
package com.quanerex.webkit_configurer.v1

class MarkerHolder {

    companion object
}
