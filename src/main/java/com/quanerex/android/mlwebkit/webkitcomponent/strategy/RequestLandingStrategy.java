/*
 * Turns landing params into a request and runs it. handle reads the nested "request" map and
 * copies its method, params and path into a RequestActionData. It wraps that data and the result
 * callback in a ShareImageCommand, then calls the command's downloader with the linker's context.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.content.Context;

import com.google.gson.internal.LinkedTreeMap;
import com.quanerex.android.mlwebkit.webkitcomponent.commands.RequestActionData;
import com.quanerex.android.mlwebkit.webkitcomponent.commands.ShareImageCommand;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.List;

//Clase que tiene como objetivo representar la estrategia (strategy) de ejecutar un request con los datos recibidos
public class RequestLandingStrategy implements LandingStrategy {

    @Override
    public final void handle(LandingStrategyLinker linker, Object params, ResultCallback resultCallback) {
        // params must be a Gson LinkedTreeMap holding a "request" map, e.g. {"request": {"method":
        // "GET", "path": "/items", "params": []}}. Any other params type throws
        // ClassCastException, and a missing "request" key throws NullPointerException at the first
        // get below. method and path must be Strings and params a List, or the casts throw.
        LinkedTreeMap requestAux = (LinkedTreeMap)((LinkedTreeMap) params).get("request");

        RequestActionData requestActionData = new RequestActionData()
                .withMethod((String) requestAux.get("method"))
                .withParams((List) requestAux.get("params"))
                .withPath((String) requestAux.get("path"));

        ShareImageCommand command = new ShareImageCommand(resultCallback, requestActionData);
        Context context = linker.getContext();
        command.downloader.request(context, requestActionData);
    }
}
