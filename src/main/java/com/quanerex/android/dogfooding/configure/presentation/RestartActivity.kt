/*
 * Sets this screen's layout, asks for portrait orientation except on API 26, and passes the
 * is_dogfooder and message strings into the andesui modal builder chain, whose built result
 * receives this activity through i1. The callback set on the builder finishes the activity, and it
 * is the only place onCreate ends it.
 */
package com.quanerex.android.dogfooding.configure.presentation

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.modal.common.c
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.dogfooding.configure.StringRes
import com.quanerex.android.dogfooding.configure.databinding.ActivityRestartBinding

class RestartActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityRestartBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Portrait is requested on every API level other than exactly 26 (Oreo); on 26 the
        // orientation stays whatever the manifest or system gives.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val closeModal: () -> Unit = {
            finish()
        }

        com.quanerex.android.andesui.modal.a.b(
            c(
                getString(StringRes.is_dogfooder),
                getString(StringRes.message)
            )
        )
            .apply {
                c(AndesModalCardContentVariation.NONE)
                g = true
                a = false
                b = closeModal
            }.a().also { modal ->
                modal.i1(this)
            }
    }
}
