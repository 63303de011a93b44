/*
 * Holds no state: the private constructor blocks instances and the companion object is empty.
 */
package com.quanerex.android.advertising.adn.presentation.brand

class BrandStyles private constructor() {
    companion object
}
