package com.quanerex.android.personvalidation.camera.infrastructure.domain

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Domain model class used as input to build error dialog.
 *
 * @property errorType error type.
 * @property imageUrl content image to show in dialog.
 * @property title content title to show in dialog.
 * @property subtitle content subtitle to show in dialog.
 * @property continueActionTitle text action to show in dialog action.
 * @property closeActionTitle content title to show in dialog secondary action.
 * @property continueActionRedirectDeeplink DeepLink for the dialog continue action.
 */
@Parcelize
@Model
data class PVErrorModel(
    val errorType: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val continueActionTitle: String = "Continue",
    val closeActionTitle: String? = null,
    val continueActionRedirectDeeplink: String? = null
) : Parcelable
