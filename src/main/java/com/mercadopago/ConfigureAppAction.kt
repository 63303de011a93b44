/*
 * Runs one of two application-startup steps against an ApplicationScope, chosen by the integer
 * given at construction. The class is itself a function from ApplicationScope to Unit, so it can
 * be handed anywhere such a callback is accepted, and it runs through invoke. A value of 0 hands
 * the whole step to MainApplication.configureApplicationScope. Every other value registers a
 * cookie strategy class with WebkitCookieManager and then passes a long, fixed sequence of feature
 * configurers to the scope, mostly through D.b. The application instance is shared with the
 * configurers that are built from it, such as the site provider and the support page extension.
 */
package com.mercadopago

import com.google.android.gms.internal.mlkit_vision_common.D
import com.google.android.gms.internal.mlkit_vision_common.E
import com.quanerex.android.amountscreen.di.AmountScreenConfigurer
import com.quanerex.android.authpasskeys.passkeys.presentation.configuration.PasskeyWebkitConfiguration
import com.quanerex.android.barcode.ScannerModuleCheck
import com.quanerex.android.cart.manager.configurator.CartManagerConfigurer
import com.quanerex.android.commons.site.configurator.SiteCommonsConfigurator
import com.quanerex.android.congrats.di.FeedbackScreenConfigurer
import com.quanerex.android.cx.support.yoshi.meliphone.CxSupportYoshiWebKitPageExtensionConfiguration
import com.quanerex.android.da_management.commons.DaManagementConfigurer
import com.quanerex.android.data_privacy_helper.libdataprivacy.configurer.DataPrivacyConfigurer
import com.quanerex.android.dogfooding.configure.configurer.configuration.DogfoodConfigurator
import com.quanerex.android.dogfooding.configure.configurer.webkit.DogfoodConfigWebKitPageExtension
import com.quanerex.android.dogfooding.configure.configurer.webkit.DogfoodConfiguratorWebKit
import com.quanerex.android.errorhandler.v2.configure.ErrorHandlerConfig
import com.quanerex.android.errorhandler.v2.configure.ErrorHandlerConfigurator
import com.quanerex.android.errorhandler.v2.configure.RedirectionProvider
import com.quanerex.android.fuji.maskable.FujiMaskableConfigurator
import com.quanerex.android.i18n.intl.configurator.I18nConfigurator
import com.quanerex.android.instore.buyerqr.configurers.BuyerQrConfigurer
import com.quanerex.android.loyalty.config.LoyaltyConfigurer
import com.quanerex.android.maxwell_integrations.components.fab.config.GlobalFabConfigurer
import com.quanerex.android.meliplaces_ui.configurer.MeliplacesConfigurer
import com.quanerex.android.mlwebkit.core.config.webview.WebkitCookieManager
import com.quanerex.android.mobile_actions.webkit.ActionsWebkitAppExtensionConfigurator
import com.quanerex.android.mobile_contacts.core.configurator.ContactsConfigurator
import com.quanerex.android.mobile_permissions.permissions.configurator.PermissionConfigurator
import com.quanerex.android.mp3.common.cache.FujiCacheConfigurer
import com.quanerex.android.mp3.migrationassistant.audienceff.AudienceRefreshConfigurable
import com.quanerex.android.nfcpayments.core.configurer.NfcCoreModuleConfigurator
import com.quanerex.android.nfcpayments.payments.configurer.NfcPaymentsModuleConfigurator
import com.quanerex.android.nfcpushprovisioning.core.configurer.NfcPushProvisioningConfigurator
import com.quanerex.android.notifications.configurer.NotificationsConfigurer
import com.quanerex.android.onboarding.onboarding.configurer.FirstInstallConfigurer
import com.quanerex.android.pay_ticket_on.payticket.configurer.PayTicketOnConfigurer
import com.quanerex.android.portable_widget.configurable.PortableWidgetConfigurer
import com.quanerex.android.remedychallenge.di.RemedyChallengeConfigurer
import com.quanerex.android.security.attestation.configuration.AttestationActivityRegistry
import com.quanerex.android.security.attestation.configuration.AttestationConfiguration
import com.quanerex.android.security.security_preferences.webkit.extension.SecuritySettingsWebkitPageConfiguration
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.webkitConfigurator.configurator.QrConformityWebViewWebkitConfiguration
import com.quanerex.android.security_two_fa.totpinapp.work.domain.usecase.STFConfigurator
import com.quanerex.android.sessions_fix_binding.fixbinding.presentation.SessionsFixBindingConfigurer
import com.quanerex.android.sessionscope.configurer.presentation.ScopedSessionsConfigConfigurer
import com.quanerex.android.sessionscope.configurer.presentation.SessionsAuthorizationWebKitConfigurer
import com.quanerex.android.share.core.ShareConfigurator
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsConfigurer
import com.quanerex.android.startupinitializer.application.scope.ApplicationScope
import com.quanerex.android.ua_andes_orchestrator.migration.application.UARestylingMigrationWebkitConfigurator
import com.quanerex.android.webkitextensions.mp.config.AtoComplaintPageExtension
import com.quanerex.applicationconfig.ThemeCookieConfig
import com.quanerex.notifications_helpers_configurer.NotificationsHelpersConfigurer
import com.quanerex.webkit_configurer.ChromeCustomTabConfigurer
import com.mercadopago.android.digital_accounts_components.commons.DaComponentsConfigurer
import com.mercadopago.android.moneyout.commons.MoneyOutConfigurer
import com.mercadopago.android.mpcontacts.core.v2.nativeAction.MPContactsConfiguration
import com.mercadopago.android.prepaid.common.configuration.SPPrepaidConfigurer
import com.mercadopago.notification.params.NotificationParams

// action selects which startup step this instance runs
class ConfigureAppAction(
    private val application: MainApplication,
    private val action: Int
) : (ApplicationScope) -> Unit {
    /**
     * Builds new configurer objects on each call, so running the same instance twice passes fresh
     * instances to the scope again instead of reusing earlier ones. Nothing is returned, and every
     * effect goes through the given scope, the static WebkitCookieManager call or MainApplication.
     */
    override fun invoke(applicationScope: ApplicationScope) {
        // Only 0 is matched explicitly, and any other value, for example 1 or -1, falls into the
        // else branch, so a new number cannot select a third behaviour.
        when (action) {
            0 -> MainApplication.configureApplicationScope(application, applicationScope)
            else -> {
                // Registered before any configurer is passed to the scope; the strategy is given
                // as a KClass rather than an instance, so no ThemeCookieConfig object is created
                // here.
                WebkitCookieManager.addStrategyClass(ThemeCookieConfig::class)

                // The calls below run strictly in source order, one per line, so moving a line
                // changes when that configurer reaches the scope relative to the others.
                D.b(applicationScope, AmountScreenConfigurer())
                D.b(applicationScope, FeedbackScreenConfigurer())
                D.b(applicationScope, RemedyChallengeConfigurer())
                D.b(applicationScope, NfcPaymentsModuleConfigurator())
                D.b(applicationScope, NfcCoreModuleConfigurator())
                D.b(applicationScope, NfcPushProvisioningConfigurator())
                D.b(applicationScope, LoyaltyConfigurer())
                D.b(applicationScope, BillPaymentsConfigurer())
                D.b(applicationScope, SPPrepaidConfigurer())
                D.b(applicationScope, BuyerQrConfigurer())
                D.b(applicationScope, ChromeCustomTabConfigurer())
                D.b(applicationScope, CartManagerConfigurer())
                D.b(applicationScope, MoneyOutConfigurer())
                D.b(applicationScope, DaComponentsConfigurer())
                D.b(applicationScope, DaManagementConfigurer())
                D.b(applicationScope, MeliplacesConfigurer())
                D.b(applicationScope, PayTicketOnConfigurer())
                D.b(applicationScope, NotificationsHelpersConfigurer())
                // Unlike its neighbours, AttestationActivityRegistry is passed without
                // parentheses, so it is referenced as an existing object rather than newly
                // constructed. It also goes through E.a instead of D.b, just before the
                // attestation configuration that follows.
                E.a(applicationScope, AttestationActivityRegistry)
                D.b(applicationScope, AttestationConfiguration())
                D.b(applicationScope, PortableWidgetConfigurer())
                D.b(applicationScope, ScannerModuleCheck())
                D.b(applicationScope, DogfoodConfigurator(false))

                D.b(applicationScope, DataPrivacyConfigurer())
                D.b(applicationScope, ScopedSessionsConfigConfigurer())
                D.b(applicationScope, SessionsFixBindingConfigurer())
                D.b(applicationScope, SessionsAuthorizationWebKitConfigurer())
                // The error handler configuration is assembled inline: a builder seeded with
                // RedirectionProvider.HomeDefault supplies its provider, and the second
                // ErrorHandlerConfig argument is given as null.
                D.b(
                    applicationScope,
                    ErrorHandlerConfigurator(
                        ErrorHandlerConfig(ErrorHandlerConfig.Builder(RedirectionProvider.HomeDefault).provider, null)
                    )
                )
                D.b(applicationScope, ActionsWebkitAppExtensionConfigurator())
                D.b(applicationScope, DogfoodConfiguratorWebKit())
                D.b(applicationScope, DogfoodConfigWebKitPageExtension())

                D.b(applicationScope, ContactsConfigurator())
                D.b(applicationScope, ShareConfigurator())
                D.b(applicationScope, PermissionConfigurator())
                // The site commons configurer receives a SiteCommonsProvider built from the
                // application, which ties it to this action's application instance.
                D.b(applicationScope, SiteCommonsConfigurator(SiteCommonsProvider(application)))
                D.b(applicationScope, FirstInstallConfigurer())
                D.b(applicationScope, I18nConfigurator())
                // Fully qualified because a different class with the same simple name, from the
                // mobile_contacts package, is imported and already used above; both are passed to
                // the scope.
                D.b(applicationScope, com.quanerex.contacts_configurer.ContactsConfigurator())
                D.b(applicationScope, AudienceRefreshConfigurable())
                D.b(applicationScope, STFConfigurator())
                D.b(applicationScope, PasskeyWebkitConfiguration())
                D.b(applicationScope, QrConformityWebViewWebkitConfiguration())
                D.b(applicationScope, FujiCacheConfigurer())
                D.b(applicationScope, MPContactsConfiguration())
                // Like the site provider above, this page extension is constructed with the
                // application itself.
                D.b(applicationScope, CxSupportYoshiWebKitPageExtensionConfiguration(application))
                D.b(applicationScope, AtoComplaintPageExtension())
                // Added directly on the scope instead of through D.b. The configurable is supplied
                // as a lambda that builds it from the application, paired with an explicit string
                // name.
                applicationScope.addConfigurable(
                    { LifecycleCallbackMonitoringConfigurable(application) },
                    "LifecycleCallbackMonitoringConfigurable"
                )
                D.b(applicationScope, SecuritySettingsWebkitPageConfiguration())
                D.b(applicationScope, FujiMaskableConfigurator())
                // The notifications configurer is created with a default-constructed
                // NotificationParams.
                D.b(applicationScope, NotificationsConfigurer(NotificationParams()))
                D.b(applicationScope, GlobalFabConfigurer())
                D.b(applicationScope, UARestylingMigrationWebkitConfigurator())
            }
        }
    }
}
