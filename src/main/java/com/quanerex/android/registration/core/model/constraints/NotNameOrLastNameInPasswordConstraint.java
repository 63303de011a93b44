/*
 * Rejects a password that contains the user's first or last name. The names come from NameEvent
 * and LastNameEvent posted on the default EventBus. The constructor registers the instance, the
 * onEvent handlers store the names lower-cased, and an ExitFlowEvent unregisters it. Validation
 * uses whatever names have arrived so far, so before any event every password passes.
 */
package com.quanerex.android.registration.core.model.constraints;

import android.text.TextUtils;

import com.quanerex.android.commons.bus.EventBus;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.view.RegistrationPresenter;
import com.quanerex.android.registration.core.view.default_step.validation.LastNameEvent;
import com.quanerex.android.registration.core.view.default_step.validation.NameEvent;

import java.io.Serializable;
import java.util.Locale;

@Model
public class NotNameOrLastNameInPasswordConstraint extends Constraint implements Serializable{
    private static final long serialVersionUID = 9034245282593664861L;

    /**
     * Both fields stay null until their event arrives. They are lower-cased with the default
     * locale, the same way validate lowers the password, so the comparison ignores case.
     */
    private String lastName;
    private String name;

    public NotNameOrLastNameInPasswordConstraint(final  String errorMessage,final String type) {
        super(errorMessage, type, "");
        // Each constructed instance registers itself and keeps receiving name events until an
        // ExitFlowEvent reaches it.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean validate(String password){

        // && binds tighter than ||, so this reads: empty, or (no last name and no name). With name
        // "ana", "Ana99!" lowers to "ana99!" and fails.
        return TextUtils.isEmpty(password) || isNotContainingLastName(password.toLowerCase(Locale.getDefault())) && isNotContainingName(password.toLowerCase(Locale.getDefault()));
    }

    private boolean isNotContainingLastName(String password) {
        return TextUtils.isEmpty(lastName) || !password.contains(lastName);
    }


    private boolean isNotContainingName(String password) {
        return TextUtils.isEmpty(name) || !password.contains(name);
    }

    public void onEvent(NameEvent event) {
        name = event.getName().toLowerCase(Locale.getDefault());
    }

    public void onEvent(LastNameEvent event) {
        lastName = event.getLastName().toLowerCase(Locale.getDefault());
    }

    public void onEvent(RegistrationPresenter.ExitFlowEvent event) {
        // Checking registration first means a second ExitFlowEvent does not try to unregister an
        // instance that is already gone.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public String toString() {
        // Prints only the stored names, not the base error message, type or value.
        return "Name: "+name+ " Last Name " + lastName;
    }
}
