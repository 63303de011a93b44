/*
 * Groups the three Component parts of a screen tagged with the loan_renewal_hub_screen UI type and
 * makes them Parcelable. writeToParcel writes buttonAction, customizableHeader and radioList as
 * nested parcelables in that order. CREATOR reads them back by position into the same constructor
 * slots, so the two methods must change together.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "loan_renewal_hub_screen")
internal data class LoanRenewalHubScreen(
    val buttonAction: Component,
    val customizableHeader: Component,
    val radioList: Component
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(buttonAction, flags)
        parcel.writeParcelable(customizableHeader, flags)
        parcel.writeParcelable(radioList, flags)
    }

    companion object CREATOR : Parcelable.Creator<LoanRenewalHubScreen> {
        /**
         * This class's class loader resolves each concrete Component subclass. All three fields
         * share one type, so reordering the reads would not fail; it would silently swap the
         * components.
         */
        override fun createFromParcel(parcel: Parcel) = LoanRenewalHubScreen(
            parcel.readParcelable<Component>(LoanRenewalHubScreen::class.java.classLoader)!!,
            parcel.readParcelable<Component>(LoanRenewalHubScreen::class.java.classLoader)!!,
            parcel.readParcelable<Component>(LoanRenewalHubScreen::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<LoanRenewalHubScreen?> {
            return arrayOfNulls(size)
        }
    }
}
