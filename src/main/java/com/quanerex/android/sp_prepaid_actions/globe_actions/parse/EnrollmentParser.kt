/*
 * Turns action arguments into an Enrollment; parseWithEnrollId adds an enroll_id check before
 * delegating to parse.
 */
package com.quanerex.android.sp_prepaid_actions.globe_actions.parse

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.sp_prepaid_actions.globe_actions.dto.Enrollment

object EnrollmentParser {
    @JvmStatic
    fun parse(args: ActionArgs): Enrollment {
        // A missing or non-Int code, even a Long, throws IllegalArgumentException; other fields
        // fall back to null.
        return Enrollment(
            operatorCode = args.get("cod_operator") as? Int
                ?: throw IllegalArgumentException("Invalid cod_operator"),
            applicationCode = args.get("cod_app") as? Int
                ?: throw IllegalArgumentException("Invalid cod_app"),
            key = args.get("key") as? String,
            uuid = args.get("uuid") as? String,
            enrollId = args.get("enroll_id") as? Int
        )
    }

    @JvmStatic
    fun parseWithEnrollId(args: ActionArgs): Enrollment {
        // Rejects a missing or non-Int enroll_id, which parse would otherwise leave null.
        if (args.get("enroll_id") !is Int) {
            throw IllegalArgumentException("Invalid enroll_id")
        }
        return parse(args)
    }
}
