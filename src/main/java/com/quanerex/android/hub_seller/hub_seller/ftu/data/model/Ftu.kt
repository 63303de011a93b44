/*
 * Sealed Parcelable outcome with three cases. NotFound and Failed carry no data, and Updated
 * carries a ScreenContent.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.model

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over Ftu can cover all three cases without an else branch.
 */
@Model
@Parcelize
sealed class Ftu : Parcelable {
    @Parcelize
    object NotFound : Ftu()

    @Parcelize
    object Failed : Ftu()

    @Parcelize
    class Updated(val screenContent: ScreenContent) : Ftu()
}
