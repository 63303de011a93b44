/*
 * Holds one nullable IntroScreenModel in LiveData, so observers react to changes and callers can
 * read the current value directly. The bitmaps of its screens are recycled only in onCleared, not
 * when a new model replaces the old one.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

class SharedIntroScreenViewModel : ViewModel() {

    private val _introScreenModel = MutableLiveData<IntroScreenModel?>()

    val introScreenModel: LiveData<IntroScreenModel?> = _introScreenModel

    fun setIntroScreenModel(model: IntroScreenModel?) {
        // Assigning value directly requires the main thread under LiveData's rules.
        _introScreenModel.value = model
    }

    fun getCurrentIntroScreenModel(): IntroScreenModel? = _introScreenModel.value

    private fun clearBitmaps() {
        _introScreenModel.value?.screens?.forEach { screen ->
            screen.bitmap?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            // The reference is nulled even when the bitmap was already recycled, so later readers
            // never get a recycled bitmap.
            screen.bitmap = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        clearBitmaps()
    }
}
