/*
 * Has no fields, so any reply body parsed into it keeps no data.
 */
package com.quanerex.android.security.security_preferences.data.model

internal class EnrollmentResponse
