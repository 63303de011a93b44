package com.quanerex.android.security.security_ui.presentation.model

/**
 * Kind of on-demand resource whose load failed; its lower-case name is the tracked "resource_type".
 */
enum class ResourceType {
    IMAGE,
    LOTTIE
}
