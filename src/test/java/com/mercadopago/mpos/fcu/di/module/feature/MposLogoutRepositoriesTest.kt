package com.mercadopago.mpos.fcu.di.module.feature

import androidx.preference.PreferenceManager
import com.mercadopago.android.isp.point.entrypoint.di.module.ContextModule
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.helpers.FcuRepositories
import com.mercadopago.payment.flow.fcu.core.di.FcuCommonsModule
import com.mercadopago.payment.flow.fcu.core.di.module.CoreModule
import com.mercadopago.payment.flow.fcu.core.di.module.RepositoriesModule
import com.mercadopago.payment.flow.fcu.core.di.module.ServicesModule
import com.mercadopago.payment.flow.fcu.core.di.module.datasource.DataSourceModule2
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.point.pos.PoiType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * On logout the app resets the payment-flow locator, installs the payment flow's base modules,
 * then MiscFeatureModule and LocalRepositoryFeatureModule, resolves FcuRepositories and clears the
 * paired reader's data through its repositories.
 */
@RunWith(RobolectricTestRunner::class)
class MposLogoutRepositoriesTest {

    @Test
    fun `the repositories logout resolves clear the selected reader and its settings`() {
        val context = RuntimeEnvironment.getApplication()
        // CoreModule binds the Context's default preferences file.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences.edit().clear()
            .putString("reader_selected", PoiType.PAX_D175.name)
            .putString("site_config", "{\"readers\":[]}")
            .putString("sleep_mode_code", "1234")
            .putBoolean("must_show_on_boarding", false)
            .commit()
        // The payment flow's base modules, as logout installs them after ContextModule: CoreModule
        // (SharedPreferences, Gson), ServicesModule (PtmServiceHolder), DataSourceModule2
        // (AdviceDataSourceFactory over the SharedPreferences binding), RepositoriesModule (UserRepo)
        // and FcuCommonsModule. The backend is faked at the PtmService the holder resolves.
        val ptmService = Proxy.newProxyInstance(
            PtmService::class.java.classLoader, arrayOf(PtmService::class.java)
        ) { _, _, _ -> null } as PtmService
        val fakeBackend = FlowDiInjector { container ->
            container.createBinder(PtmService::class.java).bindInstance(ptmService)
        }
        ServiceLocator.reset()
        ServiceLocator.install(ContextModule(context))
        ServiceLocator.installAll(
            CoreModule(), ServicesModule(), DataSourceModule2(), RepositoriesModule(), FcuCommonsModule(), fakeBackend
        )
        ServiceLocator.installAll(MiscFeatureModule(), LocalRepositoryFeatureModule())

        val repositories = ServiceLocator.resolveWithParams(FcuRepositories::class.java, null)
        val deviceRepository = repositories.deviceRepository as DeviceRepositoryImpl
        assertEquals(PoiType.PAX_D175, deviceRepository.getReaderSelected())
        (deviceRepository.dataSource as PreferencesDataSourceImpl).remove("sleep_mode_code")
        deviceRepository.setReaderSelected(null)
        deviceRepository.setSiteConfiguration(null)
        ((repositories.flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("must_show_on_boarding", true)

        assertEquals(PoiType.UNKNOWN, deviceRepository.getReaderSelected())
        assertNull(deviceRepository.getSiteConfiguration())
        assertFalse(preferences.contains("reader_selected"))
        assertFalse(preferences.contains("sleep_mode_code"))
        assertTrue(preferences.getBoolean("must_show_on_boarding", false))
    }
}
