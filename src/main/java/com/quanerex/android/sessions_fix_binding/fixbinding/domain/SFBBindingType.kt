/*
 * Enumerates the three binding types, with NONE among them.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain

enum class SFBBindingType {
    NONE,
    FIX_BINDING,
    ENROLMENT_DEVICE
}
