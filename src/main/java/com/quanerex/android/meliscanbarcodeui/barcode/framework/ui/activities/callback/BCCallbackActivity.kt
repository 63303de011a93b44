/*
 * Displays a callback result by copying the "data" query parameter of the launching intent's URI
 * into the result text view.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.callback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.ActivityBccallbackBinding

internal class BCCallbackActivity : AppCompatActivity() {

    private val binding: ActivityBccallbackBinding by lazy {
        ActivityBccallbackBinding.inflate(layoutInflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val data = intent.data
        // An intent without a URI leaves the result text as the layout defines it.
        if (data != null) {
            binding.callbackResult.text = data.getQueryParameter("data")
        }
    }

    companion object {
        const val NO_FLAG = 0
    }
}
