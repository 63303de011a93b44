package com.quanerex.android.in_app_report.core.domain.entities

data class Description(val value: String){

    init {
        // A blank description is reported as DescriptionRequired.
        try {
            // Whitespace-only strings count as blank, so they are rejected too.
            require(value.isNotBlank())
        } catch (e: IllegalArgumentException) {
            throw DescriptionRequired
        }
    }
}
