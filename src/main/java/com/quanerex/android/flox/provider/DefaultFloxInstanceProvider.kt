package com.quanerex.android.flox.provider

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.setup.FloxCommonSetup
import com.quanerex.android.flox.engine.setup.FloxInstanceRegistry
import com.quanerex.android.flox.engine.setup.factory.FloxSharedInstancesFactory
import com.quanerex.android.flox.engine.storage.FloxStorage
import java.io.Serializable

/**
 * Makes a flox instance for a screen from its id: the setup (registered bricks, events, types and
 * settings) and the shared storage, brick data source and notification handler of that id, taken
 * from the registry or, after a process restart, from the saved state.
 */
class DefaultFloxInstanceProvider : FloxInstanceProvider {

    private val sharedInstances = FloxSharedInstancesFactory()

    override fun provideFlox(floxId: String, activity: AppCompatActivity, bundle: Bundle?): Flox? {
        val setup = sharedInstances.getFloxCommonSetup(floxId, bundle) ?: return null
        @Suppress("UNCHECKED_CAST")
        val builder = Flox.Builder(
            activity,
            sharedInstances.getNotificationHandler(floxId, bundle),
            sharedInstances.getFloxStorage(floxId, bundle) as FloxStorage<Serializable>,
            sharedInstances.getBrickDataSource(floxId, bundle),
            floxId,
            setup.module.orEmpty(),
        )
        apply(setup, builder)
        return builder.build()
    }

    /** Forgets the shared state of the instance, once none of its screens is left. */
    fun removeFlox(floxId: String) {
        FloxInstanceRegistry.remove(floxId)
    }

    private fun apply(setup: FloxCommonSetup, builder: Flox.Builder) {
        builder.baseUrl = setup.baseUrl
        builder.scope = setup.scope
        builder.accessToken = setup.accessToken
        builder.trackModule = setup.trackModule
        builder.crashContext = setup.crashContext
        builder.errorTeam = setup.errorTeam
        builder.customError = setup.customError
        builder.errorCatalog = setup.errorCatalog
        builder.screenOrientation = setup.screenOrientation
        builder.firstAnimationScreenType = setup.firstAnimationScreenType
        setup.supportedActivities.forEach { (type, activityClass) -> builder.floxConfiguration.registerActivity(type, activityClass) }
        setup.supportedFragments.forEach { (type, fragmentClass) -> builder.floxConfiguration.registerFragment(type, fragmentClass) }
        setup.viewBuilderRecord.forEach { record ->
            record.builderClass?.let { builder.registerViewBrick(record.brickType, it, record.dataClass) }
        }
        setup.composeBuilderRecord.forEach { builder.registerComposeBrick(it.brickType, it.builderClass, it.dataClass) }
        setup.dataTypesRecord.forEach { builder.registerBrickDataType(it.dataClass, it.brickType) }
        setup.eventPerformers.forEach { builder.registerEventPerformer(it.type, it.performerClass, it.eventDataClass) }
    }
}
