package com.quanerex.android.login.data

import com.quanerex.android.login.StringResourceIds

/**
 * Complaint code.
 *
 * @param code The code that represents the complaint
 * @param resourceNameIcon The name of the icon resource
 * @param resourceText The text resource
 * */
enum class ComplaintCode(val code: String, val resourceNameIcon: String, val resourceText: Int) {

    /**
     * Sole entry: pairs the device_take_over code with its security_problem icon and text.
     */
    DTO("device_take_over", "security_problem", StringResourceIds.login_dto_have_security_problem)
}
