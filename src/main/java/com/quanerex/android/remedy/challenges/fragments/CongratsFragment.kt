/*
 * Stylized fragment showing the content of the activity-scoped KycCongratsViewModel. onCreateView
 * obtains the view model before delegating to the parent. createChallengeError copies the current
 * congrats value's fields into a new ChallengeError whose last argument is true.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.databinding.RemedyCongratsNoStyleBinding
import com.quanerex.android.remedy.dtos.ChallengeError
import com.quanerex.android.remedy.mvvm.viewmodels.KycCongratsViewModel

class CongratsFragment : StylizedFragment<RemedyCongratsNoStyleBinding>(RemedyCongratsNoStyleBinding::inflate) {
    /**
     * Null until onCreateView assigns it.
     */
    private var congratsViewModel: KycCongratsViewModel? = null

    override fun createChallengeError(): ChallengeError {
        // !! throws NullPointerException when the view model or its current congrats value is
        // null.
        return congratsViewModel?.congrats?.value?.run {
            ChallengeError(
                title,
                description,
                icon,
                style,
                closeButton,
                primaryButton,
                secondaryButton,
                tertiaryButton,
                true
            )
        }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the congrats data set elsewhere in that activity is visible
        // here.
        congratsViewModel = requireActivity().run {
            ViewModelProvider(this).get(KycCongratsViewModel::class.java)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
