/*
 * Lists the three shapes a Confetti particle's shape property can take.
 */
package com.quanerex.android.mp.banking.presentation.animations

enum class ConfettiShape {
    RECTANGLE, DIAMOND, STAR
}
