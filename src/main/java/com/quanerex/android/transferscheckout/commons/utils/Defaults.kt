/*
 * Holds only an empty companion; the private constructor blocks instantiation.
 */
package com.quanerex.android.transferscheckout.commons.utils

public class Defaults private constructor() {

    public companion object
}
