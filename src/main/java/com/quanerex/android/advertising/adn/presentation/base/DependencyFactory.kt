/*
 * Builds one object on each call, chosen by the integer code fixed at construction and built from
 * the held Context. Codes 0 to 28 map to a view-model factory, feature-flag checks, view bindings,
 * package metadata, shared preferences, a system service, image sources, report service parts, a
 * file validator, a permission manager or analytics. Any other code returns the same analytics
 * call as code 27. Nothing is cached here: only the context and the code are stored, and each
 * invoke runs the selected branch again.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.databinding.FloatingMenuBinding
import com.quanerex.android.andesui.flag.FeatureFlags
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.di.factory.ViewModelFactory2
import com.quanerex.android.credits.ui_components.components.databinding.BottomSheetBinding
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.utils.CustomLegend
import com.quanerex.android.everest_canvas.core.base.decode.ImageSources
import com.quanerex.android.everest_canvas.core.configurator.image.bitmapConfigurator
import com.quanerex.android.everest_canvas.core.configurator.image.bitmapDataSource
import com.quanerex.android.in_app_report.core.di.ReportDependencies
import com.quanerex.android.in_app_report.core.domain.actions.ReportActionHolder
import com.quanerex.android.in_app_report.core.domain.actions.RemoveFileCreatedAction
import com.quanerex.android.in_app_report.core.infrastructure.models.ApplicationId
import com.quanerex.android.in_app_report.core.infrastructure.models.UserId
import com.quanerex.android.in_app_report.core.infrastructure.models.AppVersion
import com.quanerex.android.in_app_report.core.infrastructure.services.DraftRepositoryHolder
import com.quanerex.android.in_app_report.core.infrastructure.services.MultipartCreator
import com.quanerex.android.in_app_report.core.infrastructure.services.ReportContext
import com.quanerex.android.in_app_report.core.infrastructure.services.ReportRepositoryHolder
import com.quanerex.android.in_app_report.core.infrastructure.services.impl.ReportDtoFactory
import com.quanerex.android.in_app_report.core.infrastructure.services.impl.ReportServiceImpl
import com.quanerex.android.in_app_report.core.presentation.ReportViewHelper
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.mlwebkit.utils.FileUriValidator
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.app_monitoring.setup.infra.storage.SharedPreferencesStorage

/**
 * Factory of common dependencies built from a [Context], selected by [forDependency].
 */
class DependencyFactory(
    val appContext: Context,
    val forDependency: Int,
) : () -> Any? {

    constructor(owner: Any?, appContext: Context, forDependency: Int) : this(appContext, forDependency)

    /**
     * The result is typed Any?, so callers must cast it themselves; a mismatched code gives a
     * different type, which the caller's cast would reject.
     */
    override fun invoke(): Any? = when (forDependency) {
        // The factory gets the application context rather than appContext itself, which may be a
        // shorter-lived context such as an Activity.
        0 -> ViewModelFactory2.create(appContext.applicationContext, AdnComponentViewModel::class.java)

        1 -> ViewModelFactory2.create(appContext.applicationContext, AdnComponentViewModel::class.java)

        2 -> {
            // getDimension returns the resource already converted to pixels, as a float.
            val dimension = appContext.resources.getDimension(R.dimen.andes_bottom_sheet_default_radius)
            ReflectionHelper.createGradientDrawable(0).apply {
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the top corners are rounded; a 16px dimension gives
                // 16,16,16,16,0,0,0,0.
                cornerRadii = floatArrayOf(dimension, dimension, dimension, dimension, 0.0f, 0.0f, 0.0f, 0.0f)
            }
        }

        // Codes 3 and 4 return the flag state as a Boolean, boxed into Any?.
        3 -> FeatureFlags.instance.isFlagActive(appContext, "andes_token_metrics")

        4 -> FeatureFlags.instance.isFlagActive(appContext, "andes_slot_metrics")

        // The one-argument inflate uses no parent, so the binding's root stays detached until a
        // caller adds it somewhere.
        5 -> FloatingMenuBinding.inflate(LayoutInflater.from(appContext))

        6 -> appContext.packageName

        // If the package lookup throws, the result is null; versionName itself can also be null.
        7 -> try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }

        8 -> runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).let { packageInfo ->
                val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode
                }
                versionCode.toString()
            }
        }.getOrNull()

        9 -> SharedPreferencesStorage(appContext)

        // MODE_PRIVATE keeps the file private to this app, and repeated calls with the same name
        // share one store.
        10 -> appContext.getSharedPreferences("app_monitoring_prefs", Context.MODE_PRIVATE)

        11 -> appContext.getSharedPreferences("com.quanerex.android.cardform.store", Context.MODE_PRIVATE)

        // The cast throws if the service lookup returns null.
        12 -> appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Any exception from getInstance, not only a missing setup, leads to the initialize
        // branch, and an exception from the second getInstance is not caught.
        13 -> runCatching {
            StringLookupProvider.getInstance()
        }.let {
            when (it.exceptionOrNull()) {
                null -> it.getOrNull()

                // Provider not initiated yet, so initialize it and return the instance
                else -> StringLookupProvider.initialize(appContext).let {
                    StringLookupProvider.getInstance()
                }
            }
        }

        14 -> CustomLegend.createLayoutInflater(appContext)

        // Inflating with a null parent and attachToRoot false drops the root's layout_ attributes
        // and leaves the view detached until it is added.
        15 -> BottomSheetBinding.bind(
            LayoutInflater.from(appContext).inflate(
                ComponentLayouts.credits_ui_components_bottom_sheet,
                null,
                false,
            ),
        )

        // Codes 16 to 19 return image data sources and configurators, each bound to the held
        // context.
        16 -> ImageSources.drawableDataSource(appContext)
        17 -> ImageSources.drawableConfigurator(appContext)
        18 -> bitmapDataSource(appContext)
        19 -> bitmapConfigurator(appContext)

        20 -> appContext.getSharedPreferences("fury_ff_metadata", Context.MODE_PRIVATE)

        21 -> {
            // A failed lookup and a null versionName both fall back to "no set", so AppVersion
            // always receives text.
            val versionName = runCatching {
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: "no set"
            }.getOrDefault("no set")
            val appVersion = AppVersion(versionName)
            // A null user id becomes an empty string, but if getUserId throws, null is passed
            // instead.
            val userId = UserId(
                runCatching { AuthenticationFacade.getUserId() ?: "" }.getOrNull(),
            )
            val applicationId = ApplicationId(appContext.packageName)
            val site = SiteProvider.getInstance()
            val reportContext = ReportContext(
                appVersion,
                applicationId,
                userId,
                site,
                context = appContext,
            )
            // toMutableMap copies the parameters, so changes made through the factory leave the
            // configuration's own map untouched.
            val dtoFactory = ReportDtoFactory(ReportDependencies.configuration.parameters.toMutableMap())
            val multipartCreator = MultipartCreator(appContext)
            ReportServiceImpl(reportContext, dtoFactory, multipartCreator)
        }

        // Codes 22 and 23 wrap a provideRepository result in two different holder types, calling
        // it separately each time.
        22 -> ReportRepositoryHolder(ReportDependencies.provideRepository(appContext))

        23 -> DraftRepositoryHolder(ReportDependencies.provideRepository(appContext))

        24 -> ReportActionHolder(ReportDependencies.provideActionService(appContext))

        25 -> RemoveFileCreatedAction(appContext, ReportViewHelper())

        26 -> FileUriValidator(appContext)

        27 -> FirebaseAnalytics.getInstance(appContext.applicationContext)

        28 -> PermissionManager(appContext)

        else -> FirebaseAnalytics.getInstance(appContext.applicationContext)
    }
}
