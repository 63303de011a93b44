package com.quanerex.android.rpm_error_tracking.integration.model

enum class Repository {
    DYNAMIC_APP_ICON
}
