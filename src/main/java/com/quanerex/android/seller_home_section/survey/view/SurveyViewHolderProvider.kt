/*
 * Builds the home view holder for survey sections: inflates the survey layout, binds it with
 * SurveyBinding and wraps the binding and parent in a SurveyViewHolder.
 */
package com.quanerex.android.seller_home_section.survey.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import com.quanerex.android.seller_home_section.survey.R
import com.quanerex.android.seller_home_section.survey.databinding.SurveyBinding
import com.quanerex.android.wallet.home.api.view.HomeViewHolder
import com.quanerex.android.wallet.home.api.view.HomeViewHolderProvider

@Keep
class SurveyViewHolderProvider : HomeViewHolderProvider {
    companion object {
        const val TYPE = "SURVEY"
    }

    override fun provide(parent: ViewGroup): HomeViewHolder {
        // Inflating with attachToRoot false leaves adding the view to the parent.
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.seller_home_section_survey, parent, false)
        val binding = SurveyBinding.bind(rootView)

        return SurveyViewHolder(binding, parent)
    }
}
