/*
 * Runs an enrollment screen by collecting EnrollmentViewModel's state and event streams while the
 * view is at least STARTED. Each state becomes a view visibility change, a Google sign-in request,
 * an error display, actions handed to the host activity, or finishing that activity. Sign-in runs
 * as its own job through Credential Manager and returns its outcome through onSignInResult, so the
 * view model chooses the next state. Events are only forwarded to metrics, tagged with the team
 * flag. binding and signInJob follow the view lifecycle and are cleared in onDestroyView.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.quanerex.android.dogfooding.configure.configurer.subscription.DogfoodEnrollmentManager
import com.quanerex.android.dogfooding.configure.configurer.subscription.SubscriptionConfig
import com.quanerex.android.dogfooding.configure.core.di.AppModule
import com.quanerex.android.dogfooding.configure.core.di.NetworkModule
import com.quanerex.android.dogfooding.configure.databinding.FragmentEnrollmentBinding
import com.quanerex.android.dogfooding.configure.domain.model.SignInResult
import com.quanerex.android.dogfooding.configure.domain.usecase.SignInUseCase
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.TrackingType
import com.quanerex.android.dogfooding.configure.infrastructure.services.impl.AuthServiceImpl
import com.quanerex.android.dogfooding.configure.presentation.EnrollmentListener
import com.quanerex.android.dogfooding.configure.presentation.error.ErrorPresenter
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.EnrollmentEvent
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.EnrollmentState
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.EnrollmentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollmentFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the state handlers dereference it and
     * rely on collection running only while the view lifecycle is STARTED.
     */
    private var binding: FragmentEnrollmentBinding? = null

    /**
     * Tracks the running sign-in coroutine so a repeated SignInRequiredState does not start a
     * second credential request while one is still active.
     */
    private var signInJob: Job? = null

    /**
     * viewModels scopes the instance to this fragment, so the factory is asked to create it only
     * when none exists yet.
     */
    private val viewModel: EnrollmentViewModel by viewModels {
        ViewModelFactory()
    }

    private val errorPresenter = ErrorPresenter()

    private val metrics by lazy { AppModule.metricsProvider() }
    /**
     * Lazy so that requireContext is called on first use, once the fragment is attached.
     */
    private val credentialManager by lazy { CredentialManager.create(requireContext()) }
    private val coroutineLauncher by lazy { AppModule.coroutineLauncher() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEnrollmentBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling stops a pending sign-in from reporting after the view is gone; clearing the
        // reference lets a recreated view start a new request.
        signInJob?.cancel()
        signInJob = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched on
            // return, so a state seen again after a restart is handled again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // start collecting state
                launch {
                    viewModel.state.collect { state ->
                        when (state) {
                            is EnrollmentState.IdleState -> { /* do nothing */ }
                            is EnrollmentState.SignInRequiredState -> {
                                // Starts sign-in when there is no job yet or the last one has
                                // completed or been cancelled, for example a new
                                // SignInRequiredState after the user dismissed the sheet.
                                if (signInJob == null || signInJob?.isActive == false) {
                                    startGoogleSignIn()
                                }
                            }

                            is EnrollmentState.LoadingState -> {
                                binding!!.loadingView.visibility = View.VISIBLE
                                binding!!.loadingView.showLoading()
                            }

                            is EnrollmentState.ErrorState -> {
                                binding!!.loadingView.hideLoading()
                                binding!!.loadingView.visibility = View.GONE
                                binding!!.enrollmentForm.visibility = View.GONE
                                // The form and spinner are hidden first so only the error view
                                // remains visible.
                                binding!!.enrollmentErrorView.visibility = View.VISIBLE

                                // Retry clears the error in the view model, which then emits the
                                // next state for this collector.
                                errorPresenter.show(
                                    errorView = binding!!.enrollmentErrorView,
                                    errorModel = state.errorModel,
                                    origin = "EnrollmentScreen",
                                    retry = { viewModel.clearError()}
                                )
                            }

                            is EnrollmentState.SuccessState -> {
                                binding!!.loadingView.hideLoading()
                                binding!!.loadingView.visibility = View.GONE

                                // The host activity must implement EnrollmentListener; the cast
                                // below throws ClassCastException otherwise.
                                val context: Context = requireActivity()
                                val packageName = context.packageName
                                (context as EnrollmentListener).setActions(
                                    shareAction = { text: String ->
                                        val shareIntent = Intent(Intent.ACTION_SEND)
                                            .setType("text/plain")
                                            .putExtra(Intent.EXTRA_SUBJECT, packageName)
                                            .putExtra(Intent.EXTRA_TEXT, text)
                                        startActivity(Intent.createChooser(shareIntent, null))
                                    },
                                    deepLinkAction = { url: String ->
                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    }
                                )
                            }

                            is EnrollmentState.FinishedState -> {
                                // Closes the whole host activity, not just this fragment.
                                requireActivity().finish()
                            }
                        }
                    }
                }
                // start collecting events
                launch {
                    // Events are one-off tracking signals and do not change any views.
                    viewModel.events.collect { event ->
                        when (event) {
                            is EnrollmentEvent.RegisterFailedEvent -> {
                                trackEnrollmentEvent("register_failed", TrackingType.VIEW)
                            }
                            is EnrollmentEvent.ReviewEvent -> {
                                trackEnrollmentEvent("review", TrackingType.VIEW)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startGoogleSignIn() {
        signInJob?.cancel()
        // Launched through coroutineLauncher rather than the view's scope, so nothing ties it to
        // the view lifecycle except the explicit cancel in onDestroyView.
        signInJob = coroutineLauncher.launch {
            // If the fragment is already detached, the job ends without reporting any result to
            // the view model.
            val activity = this@EnrollmentFragment.activity ?: return@launch
            val result = try {
                val signInOption = GetSignInWithGoogleOption.Builder("")
                    .build()

                val request = GetCredentialRequest.Builder()
                    .addCredentialOption(signInOption)
                    .build()

                val result = credentialManager.getCredential(
                    context = activity,
                    request = request
                )

                // A credential of another type makes the cast or parse throw, and the generic
                // catch below turns that into SignInError.
                val credential = result.credential as CustomCredential
                val googleIdTokenCredential = GoogleIdTokenCredential
                    .createFrom(credential.data)
                SignInResult.SignInSuccess(googleIdTokenCredential.idToken)
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                // Rethrowing cancellation lets cancel() from onDestroyView or a restarted sign-in
                // actually stop the job instead of reporting it as an error.
                throw e
            } catch (_: GetCredentialCancellationException) {
                // Dismissing the credential sheet is reported as SignInCancelled, kept apart from
                // failures.
                SignInResult.SignInCancelled
            } catch (e: Throwable) {
                // Any other failure becomes SignInError, using "unknown" when the exception has no
                // message.
                SignInResult.SignInError(e.message ?: "unknown", e)
            }
            // Reached for success, cancellation and error alike, so each attempt that is not
            // cancelled hands the view model exactly one outcome.
            viewModel.onSignInResult(result)
        }
    }

    private fun trackEnrollmentEvent(eventName: String, trackingType: TrackingType) {
        // The flag is read from SubscriptionConfig.config on every call; when config is null,
        // toString yields the string "null".
        val additionalData = mutableMapOf(
            "team_flag" to SubscriptionConfig.config?.teamFlag.toString()
        )
        when (trackingType) {
            // Names get an "enrollment/" prefix, so "review" is sent as "enrollment/review".
            TrackingType.VIEW -> metrics.trackView("enrollment/$eventName", additionalData)
            TrackingType.EVENT -> metrics.trackEvent("enrollment/$eventName", additionalData)
            TrackingType.APP -> metrics.trackApp("enrollment/$eventName", additionalData)
        }
    }

    private class ViewModelFactory: ViewModelProvider.Factory {
        /**
         * modelClass is ignored and an EnrollmentViewModel is always returned; the unchecked cast
         * holds only because viewModels requests exactly that type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // Each create builds a new AuthServiceImpl around the network module's API service.
            val authService = AuthServiceImpl(
                apiService = NetworkModule.apiService(),
                metricsTracker = AppModule.metricsProvider()
            )

            return EnrollmentViewModel(
                configManager = DogfoodEnrollmentManager,
                signInUseCase = SignInUseCase(authService),
                metrics = AppModule.metricsProvider()
            ) as T
        }
    }
}
