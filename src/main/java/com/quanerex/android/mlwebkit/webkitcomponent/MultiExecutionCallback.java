/*
 * Drives a chain of JavaScript calls run one after another. Each callback stores its execution's
 * outcome in the shared results list. It then asks the component to dispatch the next execution
 * with a new callback. On an error, or after the last execution, it instead posts all collected
 * results back to the page as one message.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiExecutionCallback implements com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback {

   public final WebViewComponent webViewComponent;
   public final List results;
   public final int index;
   public final List executions;
   public final Map options;

    public MultiExecutionCallback(final WebViewComponent webViewComponent, final List results, final int index, final List executions, final Map options) {
        this.webViewComponent = webViewComponent;
        this.results = results;
        this.index = index;
        this.executions = executions;
        this.options = options;
    }

    @Override
    public final void onResult(final Object result, final Object error) {
        final Map resultMap = new HashMap<String, Object>();
        resultMap.put("result", result);
        if (error != null) {
            resultMap.put("error", error);
        }
        results.add(resultMap);
        // Stops on the first error or after the last execution and reports all results.
        if (error != null || index >= executions.size() - 1) {
            final Object callbackMsg = options.get("callback_msg");
            // Without a callback_msg option, the collected results are not sent anywhere.
            if (callbackMsg != null) {
                final Map args = new HashMap<String, Object>();
                args.put("result", results);

                final HashMap<String, Object> data = new HashMap<>();
                data.put("message_type", "native_multi_execution_result");
                data.put("callback_msg", callbackMsg);
                data.put("args", args);
                webViewComponent.sendToJavascript(data);
            }
            return;
        }

        webViewComponent.dispatchJsCall(results, executions, options, index + 1);
    }
}
