/*
 * Turns a fetched card response into what the card view shows, then starts a new fetch when the
 * response carries request settings. bindCard applies orientation, height, background, sections
 * and tag colour to the view, and then reveals the content container in place of the shimmer
 * skeleton. callApi builds a REST client from the request's timeout and launches callApiBlock on a
 * coroutine scope on the main thread. That means a response can lead to another call through
 * bindCard, as long as each response carries a request with a URL.
 */
package com.quanerex.android.cardsminicard.cardwidget.card

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetResourceIds
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import com.quanerex.android.cardsminicard.cardwidget.models.RequestConfigurations
import com.quanerex.android.cardsminicard.cardwidget.service.CardRepository
import com.quanerex.android.cardsminicard.cardwidget.service.MiniCardService
import com.quanerex.android.cardsminicard.cardwidget.utils.MiniCardLogger
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class CardPresenter(private val view: MinicardView) {

    private var retryCount: Int = 0
    /**
     * Created on the first call to callApi and then shared by every later launch. The
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings.
     */
    private val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    fun callApi(requestConfigurations: RequestConfigurations) {
        val url = requestConfigurations.url
        if (url != null) {
            // A missing timeout becomes 1 second. The same value is used for both connect and
            // read, so a timeout of 5 allows 5 seconds for each.
            val timeOut = (requestConfigurations.timeout ?: 1).toLong()
            val restClientBuilder = RestClient.createBuilder("https://api.minicard.example/")
            restClientBuilder.setConnectTimeout(timeOut, TimeUnit.SECONDS)
            restClientBuilder.setReadTimeout(timeOut, TimeUnit.SECONDS)
            val restClient = restClientBuilder.createService(MiniCardService::class.java)
            val repository = CardRepository(restClient)
            try {
                scope.value.launch {
                    // Hands the presenter and a repository made for this call to callApiBlock, and
                    // waits for nothing.
                    callApiBlock(requestConfigurations, this@CardPresenter, repository)
                }
            } catch (e: CancellationException) {
                CrashReporter.reportTagged("MiniCard", null, TrackableException("The job was canceled", e))
            }
        }
    }

    fun bindCard(response: CardResponse?) {
        // A null response changes nothing on the view and starts no further request.
        response?.let { res ->
            res.orientation?.let { view.setOrientation(it) }
            res.height?.let { view.setHeight(it.toInt()) }

            val backgroundImage = res.backgroundImage
            val backgroundColor = res.backgroundColor
            val backgroundImageScale = res.backgroundImageScale
            // An image takes priority over a colour. Image "a.png" with colour "#FFF" uses both,
            // and image only uses the image alone. Colour only gets the gradient path, and with
            // neither the default dark colour is used.
            when {
                backgroundImage != null -> {
                    // Only null is checked here, so an empty colour string is still passed along
                    // with the image.
                    if (backgroundColor != null) {
                        view.setBackgroundImageAndColor(backgroundImage, backgroundColor, backgroundImageScale)
                    } else {
                        view.setBackgroundImage(backgroundImage, backgroundImageScale)
                    }
                }

                // An empty colour string with no image falls through to the default below.
                backgroundColor != null && backgroundColor.isNotEmpty() -> {
                    view.setGradientBackgroundColor(backgroundColor)
                }

                else -> {
                    view.setBackgroundColor("#232A37")
                }
            }

            // Sections are drawn through CardView, so this presenter expects its view to be a
            // CardView.
            res.sections?.let { (view as CardView).drawSections(it) }
            res.tagColor?.let { view.setTagColor(it) }

            // Shows the card content and hides the loading skeleton
            val cardView = view as CardView
            try {
                // Either lookup can return null if the id is missing from the layout, and the safe
                // calls below then skip that view.
                val container: ConstraintLayout? = cardView.findViewById(CardWidgetResourceIds.minicardContainer)
                val skeleton: ShimmerFrameLayout? = cardView.findViewById(CardWidgetResourceIds.minicardSkeleton)

                container?.visibility = View.VISIBLE
                skeleton?.visibility = View.GONE
            } catch (e: Exception) {
                if (MiniCardLogger.isErrorLoggingEnabled()) {
                    MiniCardLogger.logError("Minicard - Draw Card Exception: ${e.message}")
                }
            }

            // Runs after drawing, so the card becomes visible before any follow-up request starts.
            // callApi does nothing when the request has no URL.
            res.configurations?.request?.let { callApi(it) }
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
