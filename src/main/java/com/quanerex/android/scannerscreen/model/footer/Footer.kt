/*
 * Footer model holding an optional primary button, null by default, as a Parcelable
 * TrackableElement with no tracking override.
 */
package com.quanerex.android.scannerscreen.model.footer

import android.os.Parcelable
import com.quanerex.android.ccapsdui.common.TrackableElement
import com.quanerex.android.scannerscreen.model.button.Button
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Footer(val primaryButton: Button? = null) :
    Parcelable, TrackableElement
