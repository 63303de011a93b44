/*
 * Formats badgeNumber as badge text capped at max, which is 99 unless overridden: null gives no
 * badge, 42 gives "42", and 150 gives "99+".
 */
package com.quanerex.android.mp3.components.image

interface IconWithNumberBadge : IconWithBadge {
    val badgeNumber: Int?
    val max: Int
        get() = 99

    override val badge: String?
        get() {
            val number = badgeNumber
            return when (number) {
                null -> null
                0 -> "0"
                else -> {
                    val badgeValue = number.coerceAtMost(max)
                    if (number > max) "$badgeValue+" else badgeValue.toString()
                }
            }
        }
}
