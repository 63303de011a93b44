/*
 * Shows a fallback screen for a deeplink or screen name whose Activity is gone. onCreate turns the
 * incoming data URI, or the "deleted_screen_name" extra, into a lookup key with no query or
 * fragment. It resolves that key against deeplinkRoutes to an Activity class name and builds an
 * error model holding both values. It then renders a Compose message naming that class, with an OK
 * text that closes the screen.
 */
package com.quanerex.android.instore.proxy

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder

class DeeplinkNotFoundActivity : AbstractActivity() {

    companion object {
        /**
         * Keys are deeplinks without query or fragment, plus fully qualified class names that map
         * to themselves, so a class-name extra resolves unchanged. Lookup is an exact string
         * match, so a trailing slash or a different scheme misses the map.
         */
        private val deeplinkRoutes = mapOf(
            "meli://mp/calculator" to "com.quanerex.android.instore.calculator.ui.CalculatorActivity",
            "mercadopago://mp/calculator" to "com.quanerex.android.instore.calculator.ui.CalculatorActivity",
            "meli://instore/calculator" to "com.quanerex.android.instore.calculator.ui.CalculatorActivity",
            "mercadopago://instore/calculator" to "com.quanerex.android.instore.calculator.ui.CalculatorActivity",
            "com.quanerex.android.instore.calculator.ui.CalculatorActivity" to "com.quanerex.android.instore.calculator.ui.CalculatorActivity",
            "meli://instore/odr_image_viewer" to "com.quanerex.android.instore.framework.ui.activities.odrimageviewer.ISOdrImageViewerActivity",
            "mercadopago://instore/odr_image_viewer" to "com.quanerex.android.instore.framework.ui.activities.odrimageviewer.ISOdrImageViewerActivity",
            "com.quanerex.android.instore.framework.ui.activities.odrimageviewer.ISOdrImageViewerActivity" to "com.quanerex.android.instore.framework.ui.activities.odrimageviewer.ISOdrImageViewerActivity",
            "com.quanerex.android.instore.scanner.ui.ScannerShortcutFlowActivity" to "com.quanerex.android.instore.scanner.ui.ScannerShortcutFlowActivity",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Deeplink without query and fragment, used as lookup key
        val sourceDeeplink = Uri.parse(
            intent?.data?.toString()
                ?: intent?.getStringExtra("deleted_screen_name")
                ?: "unknown"
        )
            .buildUpon()
            .clearQuery()
            .fragment(null)
            .build()
            .toString()

        // Tries three sources in order: the mapped class name, then the raw "deleted_screen_name"
        // extra, then the key itself. For example, a data URI ending in
        // "/instore/calculator?amount=5#top" reduces to the bare ".../instore/calculator" key and
        // resolves to the calculator Activity name. With neither data nor extra, the key stays
        // "unknown" and is shown as is.
        val deletedActivity = deeplinkRoutes[sourceDeeplink]
            ?: intent?.getStringExtra("deleted_screen_name")
            ?: sourceDeeplink

        val errorContext = ErrorModelBuilder(
            "FGR",
            1,
            deletedActivity
        ).apply {
            // Stores both the resolved name and the normalized key, which differ whenever the map
            // or the extra supplied the name.
            addData("deleted_activity", deletedActivity)
            addData("source_deeplink", sourceDeeplink)
        }.build()

        setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The outer Box centers everything in the padded screen. This column keeps the
                // header and message block 16dp apart from the OK text, and the inner column
                // spaces header and message 8dp apart.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        BasicText(text = "FGR")
                        // The quoted name may be a class name, the raw extra or the normalized
                        // deeplink, depending on which fallback matched.
                        BasicText(
                            text = "The requested Activity \"$deletedActivity\" doesn't exist anymore",
                            style = TextStyle(textAlign = TextAlign.Center)
                        )
                    }
                    // OK is plain text made clickable; tapping it finishes the Activity, so the
                    // screen below on the back stack shows again.
                    BasicText(
                        text = "OK",
                        modifier = Modifier.clickable { finish() }
                    )
                }
            }
        }
    }
}
