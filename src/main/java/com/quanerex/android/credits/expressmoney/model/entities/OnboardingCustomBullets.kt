/*
 * Carries a list of onboarding bullets across an Android Parcel. writeToParcel writes a count and
 * then each bullet's own parcel form. The nested creator reads that count back and rebuilds that
 * many bullets through OnboardingBullet.CREATOR. Both sides must therefore agree on the order and
 * on each bullet's layout.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OnboardingCustomBullets(val bullets: List<OnboardingBullet>) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<OnboardingCustomBullets> = OnboardingCustomBulletsCreator()
    }

    override fun toString(): String = "OnboardingCustomBullets(bullets=$bullets)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // List size first, then each bullet in order
            writeInt(bullets.size)
            bullets.forEach { bullet -> bullet.writeToParcel(this, flags) }
        }
    }

    class OnboardingCustomBulletsCreator : Parcelable.Creator<OnboardingCustomBullets> {

        override fun createFromParcel(parcel: Parcel): OnboardingCustomBullets {
            // An empty list writes a count of zero, so the loop reads no bullets and an empty list
            // is rebuilt.
            val size = parcel.readInt()
            val bullets = ArrayList<OnboardingBullet>(size)
            for (i in 0 until size) {
                bullets.add(OnboardingBullet.CREATOR.createFromParcel(parcel))
            }
            return OnboardingCustomBullets(bullets)
        }

        override fun newArray(size: Int): Array<OnboardingCustomBullets?> = arrayOfNulls(size)
    }
}
