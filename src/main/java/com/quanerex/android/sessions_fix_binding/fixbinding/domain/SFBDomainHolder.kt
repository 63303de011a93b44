/*
 * An empty class with an unnamed companion, which can serve as a receiver for companion
 * extensions.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain

class SFBDomainHolder {

    companion object
}
