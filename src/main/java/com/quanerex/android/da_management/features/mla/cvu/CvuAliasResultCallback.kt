/*
 * Handles an activity result: when it is RESULT_OK and its extras carry CVU_REQUEST_CODE 987, it
 * reads an AliasResponseDto stored under the DTO's class name and passes it, possibly null, to the
 * CheckCvuActivity view model.
 */
package com.quanerex.android.da_management.features.mla.cvu

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.da_management.features.mla.cvu_alias.model.AliasResponseDto

class CvuAliasResultCallback(val activity: CheckCvuActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Results without an intent or extras are ignored, and a missing request code reads as 0,
        // which never matches.
        result.data?.extras?.run {
            val requestCode = getInt("CVU_REQUEST_CODE")
            if (result.resultCode == Activity.RESULT_OK && result.data != null && requestCode == 987) {
                var aliasResponseDto: AliasResponseDto? = null
                // API 33 and up go through EventExtras, while older versions use the deprecated
                // untyped getter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    aliasResponseDto =
                        EventExtras.getAliasResponse(result.data!!, AliasResponseDto::class.java.name) as AliasResponseDto?
                } else {
                    @Suppress("DEPRECATION")
                    aliasResponseDto = result.data!!.getParcelableExtra<AliasResponseDto>(AliasResponseDto::class.java.name)
                }
                activity.viewModel.getDataFromAliasResponse(aliasResponseDto)
            }
        }
    }
}
