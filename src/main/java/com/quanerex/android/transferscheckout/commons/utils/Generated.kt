/*
 * Declares a marker annotation that is kept at runtime, documented, tagged as Model, and protected
 * from code shrinking by Keep.
 */
package com.quanerex.android.transferscheckout.commons.utils

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Model
@Retention(AnnotationRetention.RUNTIME)
@Keep
annotation class Generated
