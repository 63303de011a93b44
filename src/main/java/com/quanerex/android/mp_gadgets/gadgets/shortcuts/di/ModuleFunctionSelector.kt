/*
 * Maps an integer selector to a single dependency-provider or mapper call, so one function type
 * can stand in for many factories. The caller fixes the selector when constructing the object,
 * then passes the matching argument to invoke, which casts it and forwards it to a module function
 * chosen by the selector. Most selectors expect a DependencyResolver. The object holds no state
 * beyond the selector, so the same instance always performs the same call.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import android.net.Uri
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.mobile_action.GadgetsActionHandler
import com.quanerex.android.mp_gadgets.tracking.di.ShortcutTrackerModule
import com.quanerex.android.mp_gadgets.tracking.widget.di.WidgetTrackerModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDataModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDomainModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetPresentationModule
import com.quanerex.android.mp_home.home.data.mapper.toDomain
import com.quanerex.android.mp_home.home.data.remote.model.SectionResponse
import com.quanerex.android.mp_home.home.di.HomeModule

/**
 * The selector is fixed for the object's lifetime, so each instance acts as one specific factory
 * function.
 */
class ModuleFunctionSelector(private val selector: Int) : (Any?) -> Any? {
	/**
	 * The input is cast to whatever the chosen branch needs. If the input is the wrong type, or is
	 * null, the cast throws instead of returning null.
	 */
	override fun invoke(input: Any?): Any? {
		// Selectors 0 to 28 each pick one branch; every other value, for example 29 or -1, falls
		// through to the else branch. Selectors 1 and 2 take a Uri instead of a resolver. Selector
		// 20 takes a SectionResponse and converts it to its domain form rather than resolving a
		// dependency.
		return when (selector) {

			//GADGETS
			0 -> TrackingModule.provideTrackShortcutManager(input as DependencyResolver)
			// Selectors 1 and 2 hand the same Uri to two different action builders on
			// GadgetsActionHandler.
			1 -> GadgetsActionHandler.createShortcutAction(input as Uri)
			2 -> GadgetsActionHandler.createAssistantAction(input as Uri)

			//SHORTCUT
			3 -> ShortcutTrackerModule.provideTrackerRepository(input as DependencyResolver)
			4 -> ShortcutTrackerModule.provideTrackShortcutManager(input as DependencyResolver)

			//ASSISTANT WIDGET
			5 -> WidgetTrackerModule.resolveTrackerRepository(input as DependencyResolver)
			6 -> WidgetTrackerModule.resolveTrackWidgetManager(input as DependencyResolver)

			// Selectors 7 to 9 call the assistant widget core data module's creators.
			7 -> AssistantWidgetCoreDataModule.createMapper(input as DependencyResolver)
			8 -> AssistantWidgetCoreDataModule.createLocalDataSource(input as DependencyResolver)
			9 -> AssistantWidgetCoreDataModule.createRepository(input as DependencyResolver)

			// Selectors 10 to 16 call the assistant widget core domain module's providers.
			10 -> AssistantWidgetCoreDomainModule.provideSystemTimeSource(input as DependencyResolver)
			11 -> AssistantWidgetCoreDomainModule.provideCacheStorage(input as DependencyResolver)
			12 -> AssistantWidgetCoreDomainModule.provideSiteInfo(input as DependencyResolver)
			13 -> AssistantWidgetCoreDomainModule.provideAssistantWidgetStateResolver(input as DependencyResolver)
			14 -> AssistantWidgetCoreDomainModule.provideAssistantWidgetCache(input as DependencyResolver)
			15 -> AssistantWidgetCoreDomainModule.provideAssistantWidgetDataUseCase(input as DependencyResolver)
			16 -> AssistantWidgetCoreDomainModule.provideAssistantWidgetLogoutUseCase(input as DependencyResolver)

			// Selectors 17 to 19 call the assistant widget presentation module's creators.
			17 -> AssistantWidgetPresentationModule.createWidgetSizeCalculator(input as DependencyResolver)
			18 -> AssistantWidgetPresentationModule.createRemoteViewFactory(input as DependencyResolver)
			//Assistant widget
			19 -> AssistantWidgetPresentationModule.createViewModel(input as DependencyResolver)

			//HOME
			20 -> (input as SectionResponse).toDomain()
			// Selectors 21 to 28, plus any unmatched value, resolve through HomeModule.
			21 -> HomeModule.provideCompanionProvider(input as DependencyResolver)
			22 -> HomeModule.provideIsAccessibilityPillFeatureFlagEnabledUseCase(input as DependencyResolver)
			23 -> HomeModule.provideFsuUIDProvider(input as DependencyResolver)
			24 -> HomeModule.provideInstantActionApi(input as DependencyResolver)
			25 -> HomeModule.provideInstantActionStorage(input as DependencyResolver)
			26 -> HomeModule.provideInstantActionRepository(input as DependencyResolver)
			27 -> HomeModule.provideConfirmInstantActionSeenUseCase(input as DependencyResolver)
			28 -> HomeModule.provideShouldLaunchInstantActionUseCase(input as DependencyResolver)
			else -> HomeModule.provideDismissContentApi(input as DependencyResolver)
		}

	}
}
