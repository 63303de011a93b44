/*
 * Turns a request action command into a SaveImageCommand and runs it through the linker. handle
 * reads method, params and path from the nested "request" map into a RequestActionData. It then
 * calls executeCommand with the permissions the command needs.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.Manifest;
import android.os.Build;

import com.google.gson.internal.LinkedTreeMap;
import com.quanerex.android.mlwebkit.webkitcomponent.commands.RequestActionData;
import com.quanerex.android.mlwebkit.webkitcomponent.commands.SaveImageCommand;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.List;

/**
 * Handles method request action webkit command.
 */
public class RequestActionStrategy implements LandingStrategy {

    @Override
    public final void handle(final LandingStrategyLinker linker,
                             final Object methodData,
                             final ResultCallback callback) {
        // The payload must be a LinkedTreeMap holding another under "request"; other shapes throw
        // ClassCastException, and a missing request throws NullPointerException on get.
        LinkedTreeMap request = (LinkedTreeMap) ((LinkedTreeMap) methodData).get("request");
        final RequestActionData requestData = new RequestActionData()
                .withMethod((String) request.get("method"))
                .withParams((List) request.get("params"))
                .withPath((String) request.get("path"));

        linker.executeCommand(
                new SaveImageCommand(requestData, callback),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                        new String[0] :
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
        );
    }
}
