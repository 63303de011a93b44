/*
 * Distinguishes an illustration resource from a Lottie animation resource.
 */
package com.quanerex.android.mobile_permissions.permissions.enums

enum class TypeResource {
    ILLUSTRATION,
    LOTTIE
}
