/*
 * Empty holder class whose only member is an unnamed companion object.
 */
package com.quanerex.android.mp_home.home.domain.usecase

class HomeStateHolder {
    companion object
}
