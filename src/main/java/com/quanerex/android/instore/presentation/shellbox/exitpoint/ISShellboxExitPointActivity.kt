/*
 * Receives the outcome of a shellbox flow from its launching Intent, turns it into an ExitResult
 * and acts on it. In onCreate the parcel extra is read and its subtype mapped to one of five
 * results, which is handed to the view model. The view model answers through an effect flow that
 * collectEffects reads only while the activity is at least STARTED. A resolved effect either opens
 * deeplinks, where this app's own schemes are pinned to its package, or hands checkout data to the
 * navigator. Every effect ends by setting an activity result and finishing, except a checkout,
 * which waits for an activity result that is fed back to the view model. The waitingForResult flag
 * is the only state kept between effects.
 */
package com.quanerex.android.instore.presentation.shellbox.exitpoint

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.domain.shellbox.model.CheckoutResult
import com.quanerex.android.instore.domain.shellbox.model.DeepLinkResult
import com.quanerex.android.instore.domain.shellbox.model.ExitResult
import com.quanerex.android.instore.domain.shellbox.model.MobileActionResult
import com.quanerex.android.instore.domain.shellbox.model.RequiredActionsResult
import com.quanerex.android.instore.domain.shellbox.model.ScreensResult
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.presentation.shellbox.exitpoint.model.ActivityResultEffect
import com.quanerex.android.instore.presentation.shellbox.exitpoint.model.CancelledEffect
import com.quanerex.android.instore.presentation.shellbox.exitpoint.model.ResolvedEffect
import com.quanerex.android.instore.presentation.shellbox.exitpoint.model.ResultEffect
import com.quanerex.android.instore.presentation.shellbox.exitpoint.model.SuccessEffect
import com.quanerex.android.instore.presentation.shellbox.navigation.ShellboxNavigator
import kotlinx.coroutines.launch

/**
 * Exit point of ISShellbox: maps the [ISShellboxResolveResultParcel] of the incoming Intent to an
 * [ExitResult], hands it to [ISShellboxExitPointViewModel] and performs the resulting navigation.
 */
internal class ISShellboxExitPointActivity : AbstractActivity() {

    /**
     * ViewModelProvider keeps the same instance across configuration changes, which is what lets
     * onCreate read isRestored on a recreated activity.
     */
    private val viewModel: ISShellboxExitPointViewModel by lazy {
        ViewModelProvider(this)[ISShellboxExitPointViewModel::class.java]
    }

    // While set, a resolved effect does not finish this activity.
    private var waitingForResult = false

    /**
     * Both callbacks given to the navigator set RESULT_OK before finishing, so the result code
     * alone does not tell the caller which one ran.
     */
    private val navigator: ShellboxNavigator by lazy {
        ShellboxNavigator(
            host = this,
            onSuccess = {
                setResult(RESULT_OK)
                finish()
            },
            onFailure = {
                setResult(RESULT_OK)
                finish()
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 8293 are forwarded to the view model.
        if (requestCode == 8293) {
            // Only the result code is passed on, and the Intent data is dropped; whatever the view
            // model emits in response reaches the activity through the collector in
            // collectEffects.
            viewModel.process(ActivityResultEffect(resultCode))
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // PXBehaviour is added after the base behaviours, so it joins the collection of this
        // activity.
        behaviourCollection.add(PXBehaviour())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector is launched before any result is processed, but it only starts reading
        // once the activity reaches STARTED, so effects sent earlier wait in the view model's
        // channel.
        collectEffects()

        // The incoming result is processed on first creation, or when the view model has not
        // processed it yet.
        if (savedInstanceState == null || !viewModel.isRestored) {
            // On API 33 and above the typed extension resultParcel() is used; older releases fall
            // back to the deprecated untyped getParcelableExtra under the key
            // "shellbox_exit_result".
            val parcel: ISShellboxResolveResultParcel? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.resultParcel()
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra("shellbox_exit_result")
                }
            // The when has one branch for each of the five parcel subtypes and yields a non-null
            // result; a Waiting parcel becomes a ScreensResult, which the collector later treats
            // as a failure.
            val result: ExitResult? = parcel?.let {
                when (it) {
                    is ISShellboxResolveResultParcel.Waiting         -> ScreensResult(it.screensInfoJson, it.dataToRetry)
                    is ISShellboxResolveResultParcel.Checkout        -> CheckoutResult(it.checkoutData)
                    is ISShellboxResolveResultParcel.RequiredActions -> RequiredActionsResult(it.actionDeeplinks)
                    is ISShellboxResolveResultParcel.MobileAction    -> MobileActionResult(it.deepLink, it.args)
                    is ISShellboxResolveResultParcel.Deeplink        -> DeepLinkResult(it.uri)
                }
            }
            // The result is null only when the Intent carries no parcel extra under the expected
            // key.
            if (result != null) {
                viewModel.process(ResultEffect(result))
            } else {
                // A missing parcel bypasses the view model entirely, and the caller gets
                // RESULT_CANCELED.
                Log.e(TAG, "ISShellboxExitPointActivity received null result — reporting failure")
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun collectEffects() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on each return, so no effect is handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is ResolvedEffect -> {
                            // The flag is cleared first, so the check at the end of this branch
                            // finishes the activity for every result except a checkout.
                            waitingForResult = false
                            when (val result = effect.result) {
                                is CheckoutResult -> {
                                    // A parse exception and a null return from Gson, which Gson
                                    // gives for empty input, both end up as null and lead to
                                    // onFailure.
                                    val checkoutData = runCatching {
                                        navigator.gson.fromJson(result.checkoutData, CheckoutData::class.java)
                                    }.getOrNull()
                                    if (checkoutData == null) {
                                        Log.e(ShellboxNavigator.TAG, "Failed to deserialize CheckoutData — cannot launch PX")
                                        navigator.onFailure()
                                    } else {
                                        navigator.onSuccess(checkoutData)
                                    }
                                }
                                is DeepLinkResult -> {
                                    val host = navigator.host
                                    // No activity is started from a host that is already finishing
                                    // or destroyed; that case counts as a failure.
                                    if (!host.isFinishing && !host.isDestroyed) {
                                        runCatching {
                                            val uri = Uri.parse(result.uri)
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            // Own schemes are resolved inside this app only.
                                            if (uri.scheme in ShellboxNavigator.INTERNAL_SCHEMES) {
                                                // Pinning the package keeps an internal scheme from
                                                // being resolved by another installed app.
                                                intent.setPackage(host.packageName)
                                            }
                                            host.startActivity(intent)
                                        }.onFailure {
                                            // The exception is logged but the uri is not, and any
                                            // error in parsing or starting, such as
                                            // ActivityNotFoundException, becomes a failure.
                                            Log.e(ShellboxNavigator.TAG, "ISShellbox deeplink failed (uri redacted)", it)
                                            navigator.onFailure()
                                        }
                                    } else {
                                        navigator.onFailure()
                                    }
                                }
                                is MobileActionResult -> {
                                    val host = navigator.host
                                    if (!host.isFinishing && !host.isDestroyed) {
                                        runCatching {
                                            val builder = Uri.parse(result.deepLink).buildUpon()
                                            for ((key, value) in result.args) {
                                                builder.appendQueryParameter(key, value)
                                            }
                                            val uri = builder.build()
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            if (uri.scheme in ShellboxNavigator.INTERNAL_SCHEMES) {
                                                intent.setPackage(host.packageName)
                                            }
                                            host.startActivity(intent)
                                        }.onFailure {
                                            Log.e(ShellboxNavigator.TAG, "ISShellbox mobile action failed (deepLink redacted)", it)
                                            navigator.onFailure()
                                        }
                                    } else {
                                        navigator.onFailure()
                                    }
                                }
                                is RequiredActionsResult -> {
                                    val deeplinks = result.actionDeeplinks
                                    if (deeplinks.isEmpty()) {
                                        Log.w(ShellboxNavigator.TAG, "RequiredActions received but actionDeeplinks list is empty")
                                        navigator.onFailure()
                                    } else {
                                        val host = navigator.host
                                        // mapNotNull drops each deeplink that fails to parse, so a
                                        // size mismatch below counts the invalid ones.
                                        val intents = deeplinks.mapNotNull { deeplink ->
                                            runCatching {
                                                val uri = Uri.parse(deeplink)
                                                // A link without a scheme, such as "foo/bar", throws
                                                // here and is caught by runCatching, so it is
                                                // dropped.
                                                checkNotNull(uri.scheme) { "Malformed deeplink — missing scheme" }
                                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                                if (uri.scheme in ShellboxNavigator.INTERNAL_SCHEMES) {
                                                    intent.setPackage(host.packageName)
                                                }
                                                intent
                                            }.onFailure {
                                                Log.e(ShellboxNavigator.TAG, "RequiredAction deeplink invalid (deeplink redacted)")
                                            }.getOrNull()
                                        }
                                        // Nothing is started unless every deeplink is valid.
                                        if (intents.size == deeplinks.size) {
                                            // Intents start in list order, and the loop stops at
                                            // the first one that throws, while the activities
                                            // already started stay open.
                                            for (intent in intents) {
                                                val error = runCatching { host.startActivity(intent) }.exceptionOrNull()
                                                if (error != null) {
                                                    Log.e(ShellboxNavigator.TAG, "RequiredAction deeplink failed (deeplink redacted)", error)
                                                    navigator.onFailure()
                                                    break
                                                }
                                            }
                                        } else {
                                            // The count is the number of entries mapNotNull
                                            // dropped; for example 3 deeplinks with 1 invalid logs
                                            // "1 invalid deeplink(s)".
                                            Log.e(
                                                ShellboxNavigator.TAG,
                                                "RequiredActions: " + (deeplinks.size - intents.size) +
                                                    " invalid deeplink(s) — aborting dispatch"
                                            )
                                            navigator.onFailure()
                                        }
                                    }
                                }
                                is ScreensResult -> {
                                    // Waiting results are meant to be consumed before this
                                    // activity is reached, so arriving here is reported as a
                                    // failure.
                                    Log.e(ShellboxNavigator.TAG, "Waiting must be handled by the host, not the exit point")
                                    navigator.onFailure()
                                }
                            }
                            // A checkout keeps this activity open until its result arrives.
                            if (!waitingForResult && effect.result !is CheckoutResult) {
                                // For deeplink, mobile action, required-action and screens
                                // results, this runs after the branch above whether it succeeded
                                // or called navigator.onFailure.
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                        // SuccessEffect and CancelledEffect are matched by value rather than by
                        // type, so each must be a single object instance.
                        SuccessEffect -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                        CancelledEffect -> {
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used only for the missing-parcel log in onCreate, while the effect handling logs under
         * ShellboxNavigator.TAG.
         */
        private const val TAG = "ISShellboxExitPointActivity"
    }
}
