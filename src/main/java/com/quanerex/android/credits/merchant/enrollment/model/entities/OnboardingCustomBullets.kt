/*
 * Parcels an icon string together with a list of TextModel bullets: the icon first, then the
 * bullet count, then each bullet through Java serialization. The creator reads the count back to
 * know how many serialized objects follow, so the write and read sequences have to stay aligned.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel

@Model
data class OnboardingCustomBullets(
    val icon_bullet: String,
    val bullets: List<TextModel>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(icon_bullet)
            writeInt(bullets.size)
            for (bullet in bullets) {
                writeSerializable(bullet)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingCustomBullets> = OnboardingCustomBulletsParcelCreator()
    }

    class OnboardingCustomBulletsParcelCreator : Parcelable.Creator<OnboardingCustomBullets> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val iconBullet = readString()
            val size = readInt()
            val bullets = ArrayList<TextModel>(size)
            // A count of 0 leaves the list empty and reads nothing further.
            repeat(size) {
                // The cast throws ClassCastException if the stream holds anything other than a
                // TextModel.
                bullets.add(readSerializable() as TextModel)
            }
            OnboardingCustomBullets(
                iconBullet!!,
                bullets
            )
        }

        override fun newArray(size: Int): Array<OnboardingCustomBullets?> = arrayOfNulls(size)
    }
}
