/*
 * Acts as an activity behaviour that, on creation, opens the onboarding URI as a deeplink intent
 * when a stored registration-completed flag is true, then sets that flag to false so a set flag
 * triggers one launch. The flag lives in shared preferences reached through a lazily built wrapper
 * that is null without a context; then nothing launches and nothing is cleared. getComponent hands
 * this object out as OnboardingPresenter. Its parcel form is a single int that is read back and
 * ignored.
 */
package com.quanerex.android.onboarding.onboarding.presentation.onboarding

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.onboarding.onboarding.data.repository.local.OnboardingSharedPreferencesImpl
import com.quanerex.android.onboarding.onboarding.domain.OnboardingURIProvider
import com.quanerex.android.onboarding.onboarding.utils.DeeplinkIntentFactory

class OnboardingBehaviour : Behaviour(), OnboardingPresenter {

    /**
     * lazy caches its first result, so if context is null on first access the wrapper stays null
     * for this instance's lifetime.
     */
    private val onboardingSharedPrefs by lazy {
        context?.let { OnboardingSharedPreferencesImpl(it) }
    }

    companion object CREATOR : Parcelable.Creator<OnboardingBehaviour> {
        override fun createFromParcel(parcel: Parcel): OnboardingBehaviour {
            // Consumes the marker int from writeToParcel to keep the parcel position aligned; no
            // state is restored.
            parcel.readInt()
            return OnboardingBehaviour()
        }

        override fun newArray(size: Int): Array<OnboardingBehaviour?> {
            return arrayOfNulls(size)
        }
    }

    fun disabledRegistrationCompletedFlag() {
        onboardingSharedPrefs?.apply {
            sharedPreferences.edit().putBoolean("is_registration_completed", false).apply()
        }
    }

    override fun <Component : Any> getComponent(componentClass: Class<Component>): Component? {
        // This is true for OnboardingPresenter and for any supertype of it, such as Any, so those
        // requests also return this object.
        if (componentClass.isAssignableFrom(OnboardingPresenter::class.java)) {
            return this as Component
        }
        return super.getComponent(componentClass)
    }

    fun getOnboardingUri(): Uri {
        return OnboardingURIProvider().buildUri()
    }

    fun launchWebView(onboardingUri: Uri) {
        context?.let { ctx ->
            val intent = DeeplinkIntentFactory.buildDeeplinkIntent(ctx, onboardingUri)
            // With a context but no activity, the intent is built but never started.
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldLaunch()) {
            launchWebView(getOnboardingUri())
        }
        // Clearing must come after shouldLaunch; in the reverse order the check would always read
        // false.
        disabledRegistrationCompletedFlag()
    }

    fun shouldLaunch(): Boolean {
        return onboardingSharedPrefs?.let {
            it.sharedPreferences.getBoolean("is_registration_completed", false)
        } ?: false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
