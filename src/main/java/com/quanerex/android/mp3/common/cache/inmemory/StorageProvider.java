/*
 * Packs thirty factory branches into one Function0 class. Each instance stores a switchId, and
 * invoke returns the value from the matching static factory, covering cache storage, Room DAOs,
 * design-system defaults and kotlinx serializers. Callers create an instance with the id they need
 * and invoke it when the value is required, so nothing is built until invoke runs. For example,
 * new StorageProvider(4).invoke() returns RoomStorage.resolveDatabase(), while 29, or any id
 * outside 0 to 28, yields the AccordionSize serializer.
 */
package com.quanerex.android.mp3.common.cache.inmemory;

import com.quanerex.android.mp3.common.cache.room.Migration1To2;
import com.quanerex.android.mp3.common.cache.room.RoomStorage;
import com.quanerex.android.mp3.components.FujiFeatureFlagsKt;
import com.quanerex.android.mp3.components.bottomsheet.header.BottomSheetHeaderKt;
import com.quanerex.android.mp3.components.cross.FujiBordersWidthToken;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiRadiusToken;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.components.snackbar.FujiSnackbarKt;
import com.quanerex.android.mp3.components.text.redactable.FujiRedactableProviderKt;
import com.quanerex.android.mp3.components.tracking.FujiPrintableKt;
import com.quanerex.android.mp3.components.tracking.FujiPrinterKt;
import com.quanerex.android.mp3.components.tracking.FujiSubcomponentVisibilityCallbackKt;
import com.quanerex.android.mp3.components.utils.FujiSafeClickProviderKt;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.quanerex.android.mp3.components.view.FujiViewStateKt;
import com.quanerex.android.mp3.foundations.BordersKt;
import com.quanerex.android.mp3.foundations.ColorSchemeKt;
import com.quanerex.android.mp3.foundations.SpacingKt;
import com.quanerex.android.mp3.foundations.TypographyKt;
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult;
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.AudienceChecked;
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.FlowSkipped;
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.InvalidCallback;
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.KillSwitchActive;
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.NoStateChange;
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.RefreshFailed;
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.RestylingEnabledFromLogin;
import com.quanerex.android.mp3.sdui.components.accordion.AccordionSize;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class StorageProvider implements Function0 {
	/**
	 * Selects the branch in invoke. It is set only in the constructor, so one instance always
	 * produces the same kind of value.
	 */
	public final int switchId;

	public StorageProvider(int i) {
		this.switchId = i;
	}

	@Override
	public final Object invoke() {
		// Cases 0 to 5 cover storage: the in-memory authentication instance, the migration's
		// authentication, and the Room request and response DAOs, database and authentication.
		switch (this.switchId) {
			case 0:
				return InMemoryStorage.getAuthenticationInstance();
			case 1:
				return Migration1To2.resolveAuthentication();
			case 2:
				return RoomStorage.resolveRequestDao();
			case 3:
				return RoomStorage.resolveResponseDao();
			case 4:
				return RoomStorage.resolveDatabase();
			case 5:
				return RoomStorage.resolveAuthentication();
			// Cases 6 to 26 return defaults for feature flags, the bottom-sheet close callback,
			// serializers for the border, color, radius, spacing and typography tokens, the
			// snackbar, tracking and view helpers, and theme fallbacks.
			case 6:
				return FujiFeatureFlagsKt.createDefaultFeatureFlags();
			case 7:
				return BottomSheetHeaderKt.closeCallbackInitialState();
			case 8:
				return BottomSheetHeaderKt.closeCallbackInteractionSource();
			case 9:
				return BottomSheetHeaderKt.closeCallbackOnClick();
			case 10:
				return FujiBordersWidthToken.createSerializer();
			case 11:
				return FujiColorToken.createSerializer();
			case 12:
				return FujiRadiusToken.createSerializer();
			case 13:
				return FujiSpacingToken.createSerializer();
			case 14:
				return FujiTypographyToken.createSerializer();
			case 15:
				return FujiSnackbarKt.fujiSnackbarFakeState();
			case 16:
				return FujiRedactableProviderKt.defaultLocalFujiRedactable();
			case 17:
				return FujiPrintableKt.defaultFujiSubcomponentsTracks();
			case 18:
				return FujiPrinterKt.defaultFujiPrinter();
			case 19:
				return FujiSubcomponentVisibilityCallbackKt.defaultSubcomponentVisibilityCallback();
			case 20:
				return FujiSafeClickProviderKt.defaultSafeClick();
			case 21:
				return FujiViewKt.defaultThemeInitialized();
			case 22:
				return FujiViewStateKt.defaultLocalFujiViewState();
			case 23:
				return BordersKt.fallbackBorders();
			case 24:
				return ColorSchemeKt.fallbackColorScheme();
			case 25:
				return SpacingKt.localSpacingDefault();
			case 26:
				return TypographyKt.defaultTypography();
			case 27:
				// Reading the static Companion field makes the JVM initialise
				// PreStartupRestylingSwitchResult before its serializer is assembled.
				PreStartupRestylingSwitchResult.Companion.getClass();
				// Builds the polymorphic serializer for the sealed result type by hand. The KClass
				// array and the KSerializer array are parallel, so the serializer at position n
				// handles the subclass at position n, and both arrays must list the same seven
				// subclasses in the same order. InvalidCallback gets an ObjectSerializer built
				// from its INSTANCE and full class name, while the other six reuse their
				// serializerHolder instances.
				SealedClassSerializer sealedClassSerializer = new SealedClassSerializer("com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult", Reflection.getOrCreateKotlinClass(PreStartupRestylingSwitchResult.class), new KClass[]{Reflection.getOrCreateKotlinClass(AudienceChecked.class), Reflection.getOrCreateKotlinClass(FlowSkipped.class), Reflection.getOrCreateKotlinClass(InvalidCallback.class), Reflection.getOrCreateKotlinClass(KillSwitchActive.class), Reflection.getOrCreateKotlinClass(NoStateChange.class), Reflection.getOrCreateKotlinClass(RefreshFailed.class), Reflection.getOrCreateKotlinClass(RestylingEnabledFromLogin.class)}, new KSerializer[]{AudienceChecked.serializerHolder.INSTANCE, FlowSkipped.serializerHolder.INSTANCE, new ObjectSerializer("com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.InvalidCallback", PreStartupRestylingSwitchResult.InvalidCallback.INSTANCE, new Annotation[0]), KillSwitchActive.serializerHolder.INSTANCE, NoStateChange.serializerHolder.INSTANCE, RefreshFailed.serializerHolder.INSTANCE, RestylingEnabledFromLogin.serializerHolder.INSTANCE}, new Annotation[0]);
				return sealedClassSerializer;
			case 28:
				// Returns the same kind of InvalidCallback serializer that case 27 embeds, but as
				// a new instance on each call.
				return new ObjectSerializer("com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchResult.InvalidCallback", PreStartupRestylingSwitchResult.InvalidCallback.INSTANCE, new Annotation[0]);
			default:
				// The default branch also catches unexpected ids, so a wrong id returns a
				// serializer instead of throwing.
				return AccordionSize.createSerializer();
		}
	}
}
