/*
 * Defines the deep-link paths for the two face-authentication flows, creation and validation.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.activity

/**
 * Each constant carries the path string of its flow.
 */
enum class FaceAuthDeepLinkPath(val path: String) {
    CREATE("/face-auth/create"),
    VALIDATE("/face-auth/validation");
}
