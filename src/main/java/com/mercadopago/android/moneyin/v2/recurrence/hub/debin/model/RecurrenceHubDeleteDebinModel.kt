package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubState

@Generated
@Keep
data class RecurrenceHubDeleteDebinModel(
   val status: String?,
   val message: String?
) : HubState(), Parcelable {

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
         writeString(status)
         writeString(message)
      }
   }

   class RecurrenceHubDeleteDebinModelCreator : Parcelable.Creator<RecurrenceHubDeleteDebinModel> {
      override fun createFromParcel(parcel: Parcel) = RecurrenceHubDeleteDebinModel(parcel.readString(), parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<RecurrenceHubDeleteDebinModel>(size)
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<RecurrenceHubDeleteDebinModel> = RecurrenceHubDeleteDebinModelCreator()
   }
}
