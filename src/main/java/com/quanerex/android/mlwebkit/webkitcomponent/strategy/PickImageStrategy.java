/*
 * Starts an image pick from the device's external image collection and routes the outcome back
 * through an activity-result subscription. handle stores the linker and callback on this instance,
 * subscribes a CallbackAdapter built from this instance and the params, and then hands an
 * ACTION_PICK intent to the linker's startActivity2.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.content.Intent;
import android.provider.MediaStore;

import com.quanerex.android.mlwebkit.component.CallbackAdapter;
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

//Clase que tiene como objetivo representar la estrategia (strategy) de elegir una imagen de la galeria
public class PickImageStrategy implements LandingStrategy {

    public ResultCallback callback;
    public LandingStrategyLinker linker;

    @Override
    public final void handle(LandingStrategyLinker linker, Object params, ResultCallback resultCallback) {
        this.callback = resultCallback;
        this.linker = linker;

        // The subscription is made before the intent is handed to the linker, so the adapter is
        // already registered on "activity_for_result_topic" when a result is published there.
        WebkitEvents.subscribeCallback("activity_for_result_topic", new CallbackAdapter(this, params, 4));

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.linker.startActivity2(intent);
        intent.setType("image/*");
    }
}
