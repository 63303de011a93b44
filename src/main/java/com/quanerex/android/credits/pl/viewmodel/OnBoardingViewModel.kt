/*
 * Turns the onboarding step's data into an ordered list of PageData and publishes it as an
 * OnBoardingState. renderStep parses an OnBoarding component, walks pagesOrder and looks up each
 * key in pages. It converts each page's data map into PageData with a Gson round trip. Unlike the
 * other step view models, it overrides neither sendRequest nor the URL with a real endpoint.
 */
package com.quanerex.android.credits.pl.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.credits.pl.model.dto.components.OnBoarding
import com.quanerex.android.credits.pl.model.dto.components.data.PageData
import com.quanerex.android.credits.pl.views.state.OnBoardingState
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class OnBoardingViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    private val liveData: MutableLiveData<OnBoardingState> = MutableLiveData()

    fun getLiveData(): LiveData<OnBoardingState> {
        return liveData
    }

    override fun getComponentClasses(): MutableList<Class<*>> {
        return mutableListOf(
                OnBoarding::class.java,
                PageData::class.java
        )
    }

    override fun getUrl(): String {
        return ""
    }

    override fun getPathPrefix(): String {
        return ""
    }

    override fun renderStep(step: Step) {
        // parseComponent may yield null; pagesOrder is then null, and an empty Loaded list is
        // posted.
        val onBoarding = getComponentParser().parseComponent(OnBoarding::class.java, step.getData())
        val pagesOrder = onBoarding?.pagesOrder
        val pages = mutableListOf<PageData>()
        // Pages are added in the order given by pagesOrder, not in the map's own order, and the !!
        // is reached only when onBoarding was non-null.
        pagesOrder?.forEach { order ->
            pages.add(toPageData(onBoarding!!.pages[order]?.getData()))
        }
        liveData.value = OnBoardingState.Loaded(pages)
    }

    /**
     * A key missing from pages sends null data into this conversion.
     */
    private fun toPageData(arg: HashMap<String, Any>?): PageData {
        // LOWER_CASE_WITH_UNDERSCORES binds a field such as imageUrl to a map key image_url.
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        // Turning the map into a JSON tree and parsing it back lets Gson bind the untyped values
        // to PageData's typed fields.
        val jsonElement = gson.toJsonTree(arg)
        return gson.fromJson(jsonElement, PageData::class.java)
    }

    override fun handleOutput(outputValue: String) {
    }
}
