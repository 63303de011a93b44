/*
 * Base view model holding a challenge and four LiveData streams that a KYCBaseFragment observes.
 * Each stream is public read-only over a private mutable one, and the post methods feed them via
 * postValue. onViewCreated triggers initChallengeRender, which posts the challenge header if there
 * is one.
 */
package com.quanerex.android.remedy.challenges.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.dtos.ChallengeHeader
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody

@Suppress("TooManyFunctions")
abstract class KYCBaseViewModel(val challengeReceived: Challenge) : ViewModel() {

    private val _value = MutableLiveData<String>()
    val value: LiveData<String> = _value

    private val _valueList = MutableLiveData<List<ChallengeBody>>()
    val valueList: LiveData<List<ChallengeBody>> = _valueList

    private val _linkable = MutableLiveData<Linkable>()
    val linkable: LiveData<Linkable> = _linkable

    private val _challengeHeader = MutableLiveData<ChallengeHeader>()
    val challengeHeader: LiveData<ChallengeHeader> = _challengeHeader

    fun onViewCreated() {
        initChallengeRender()
    }

    /**
     * If the challenge has no header, nothing is posted and the header observer never fires from
     * here.
     */
    open fun initChallengeRender() {
        challengeReceived.header?.run {
            _challengeHeader.postValue(this)
        }
    }

    open fun postValue(value: String) {
        // postValue hands the value to the main thread later, and several posts made before
        // delivery keep only the last value.
        _value.postValue(value)
    }

    open fun postValueList(valueList: List<ChallengeBody>) {
        _valueList.postValue(valueList)
    }

    open fun postLinkable(linkable: Linkable) {
        _linkable.postValue(linkable)
    }
}
