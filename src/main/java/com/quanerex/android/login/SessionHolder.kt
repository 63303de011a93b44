/*
 * Holds one nullable shared SessionHolder reference, exposed to Java as a plain static field.
 */
package com.quanerex.android.login

class SessionHolder {

    companion object{
        @JvmField
        var instance: SessionHolder? = null
    }
}
