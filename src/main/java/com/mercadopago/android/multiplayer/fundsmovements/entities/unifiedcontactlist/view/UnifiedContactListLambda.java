/*
 * Supplies no-argument callbacks for the contact list activity, each chosen by the action number
 * given at construction. The actions parse the launch intent's data URI, press the action button,
 * create the unified bottom sheet, build the contacts factory, or handle bottom-sheet dismissal.
 * Every Throwable from a branch is rethrown as is through sneakyThrow, so checked exceptions leave
 * invoke without being declared.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view;

import android.app.Application;
import android.net.Uri;

import com.quanerex.android.melidata.utils.DeeplinkParser;
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsComponent;
import com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet.UnifiedBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Providers and callbacks for UnifiedContactListActivity, chosen by action.
public final class UnifiedContactListLambda implements Function0 {
    public final int action;
    public final UnifiedContactListActivity activity;

    public UnifiedContactListLambda(UnifiedContactListActivity unifiedContactListActivity, int i) {
        this.action = i;
        this.activity = unifiedContactListActivity;
    }

    @Override
    public final Object invoke() {
        try {
            UnifiedContactListActivity unifiedContactListActivity = this.activity;
            switch (this.action) {
                case 0:
                    Uri data = unifiedContactListActivity.getIntent().getData();
                    return DeeplinkParser.DeeplinkParserCompanion.parse(data);
                case 1:
                    // This simulates a tap on the action button, so that button's own click
                    // listener runs.
                    unifiedContactListActivity.getBinding().actionButton.performClick();
                    return Unit.INSTANCE;
                case 2:
                    return new UnifiedBottomSheet(unifiedContactListActivity, unifiedContactListActivity);
                case 3:
                    Application application = unifiedContactListActivity.getApplication();
                    // When the application is available, a new ContactsComponent is created,
                    // stored on the activity and initialized, replacing any earlier one. Without
                    // an application, the existing component, if any, is used.
                    if (application != null) {
                        (unifiedContactListActivity.contactsComponent = new ContactsComponent(application)).initialize();
                    }
                    ContactsComponent component = unifiedContactListActivity.contactsComponent;
                    if (component != null) {
                        Object factory = component.getFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    // If there is no component or its factory is null, this throws
                    // ClassNotFoundException, which reaches the caller unwrapped.
                    throw new ClassNotFoundException();
                default:
                    // The dismissal callback runs before bottomSheet is cleared, so the field is
                    // still set during that call.
                    unifiedContactListActivity.onBottomSheetDismissed();
                    unifiedContactListActivity.bottomSheet = null;
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown without
        // wrapping. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
