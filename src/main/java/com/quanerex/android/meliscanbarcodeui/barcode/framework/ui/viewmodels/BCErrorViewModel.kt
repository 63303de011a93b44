/*
 * Backs an error screen: loadParameters reads the JSON in the Uri's error_screen query parameter,
 * deserializes it as an ErrorScreen and posts the result, possibly null, through populateScreen
 * for the observing view.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.GsonSerializer
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.JsonConverter
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base.BCBaseViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.model.ErrorScreen

internal class BCErrorViewModel(
    private val gson: GsonSerializer,
) : BCBaseViewModel() {

    private val _populateScreen = MutableLiveData<ErrorScreen?>()
    internal val populateScreen: LiveData<ErrorScreen?> = _populateScreen

    /**
     * A null Uri or a missing parameter passes null to deserialize, and whatever it returns is
     * posted unchanged.
     */
    fun loadParameters(uri: Uri?) {
        val errorScreenString = uri?.getQueryParameter(ERROR_SCREEN)
        val errorScreen = (gson as JsonConverter)
            .deserialize(errorScreenString, ErrorScreen::class.java)

        _populateScreen.value = errorScreen
    }

    private companion object {
        private const val ERROR_SCREEN = "error_screen"
    }
}
