/*
 * Lazily supplies one of two objects for BaseContactListActivity, chosen by the integer given at
 * construction. Type 0 yields an InputBottomSheet bound to the activity. Any other value builds
 * the contacts dependency container and returns its view-model factory. The container is stored on
 * the activity, so this call also changes activity state.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view;

import android.app.Application;

import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer;
import com.mercadopago.android.mpcontacts.core.v2.presentation.factory.ContactSynchronizerViewModelFactory;
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.InputBottomSheet;

import kotlin.jvm.functions.Function0;

public final class BaseContactListProvider implements Function0 {
    public final int type;
    public final BaseContactListActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseContactListActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = BaseContactListActivity.defaultRequestCode;
                return new InputBottomSheet(activity, activity);
            default:
                int i2 = BaseContactListActivity.defaultRequestCode;
                // When getApplication returns null, no new container is built, and whatever
                // contactSynchronizerComponent already holds is used.
                Application application = activity.getApplication();
                if (application != null) {
                    (activity.contactSynchronizerComponent = new ContactsContainer(application)).buildDependencies();
                }
                ContactsContainer contactsContainer = activity.contactSynchronizerComponent;
                if (contactsContainer != null) {
                    ContactSynchronizerViewModelFactory factory = contactsContainer.getViewModelFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached when there is no container or it returns no factory.
                // ClassNotFoundException leaves here unchecked through sneakyThrow, and the throw
                // keyword only marks this path as ending, since sneakyThrow never returns
                // normally.
                throw sneakyThrow(new ClassNotFoundException());
        }
    }

    public BaseContactListProvider(BaseContactListActivity baseContactListActivity, int i) {
        this.type = i;
        this.activity = baseContactListActivity;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
