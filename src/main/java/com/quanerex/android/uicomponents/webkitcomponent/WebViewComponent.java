/*
 * A layout that hosts a WebView and carries JSON messages in both directions between native code
 * and the page. The page calls executeNative through the interface registered in setUp. Messages
 * are parsed with Gson, moved to the main thread, validated, and dispatched by message_type. A
 * connect message supplies the script and placeholder used for every later native-to-page send;
 * until it arrives, sendToJs drops messages and fails their callbacks with webview_not_connected.
 * Native requests get numeric ids kept in pendingCallbacks and matched against js_execution_result
 * replies, while page requests go to the delegate and are answered with native_execution_result or
 * native_multi_execution_result.
 */
package com.quanerex.android.uicomponents.webkitcomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.quanerex.android.uicomponents.webkitcomponent.bridge.WebViewCallback;
import com.quanerex.android.uicomponents.webkitcomponent.bridge.WebViewDelegate2;
import com.quanerex.android.uicomponents.webkitcomponent.client.MarshmallowWebViewClient;
import com.quanerex.android.uicomponents.webkitcomponent.client.NougatWebViewClient;
import com.quanerex.android.uicomponents.webkitcomponent.client.PreMarshmallowWebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewComponent extends RelativeLayout {

    private WebView webView;
    /**
     * Bound to the main looper; JavascriptInterface calls arrive on a non-UI thread, so work is
     * posted here before it touches the WebView.
     */
    Handler mainHandler;

    WebViewDelegate2 delegate;

    /**
     * Set only by onConnect; resetState leaves it unchanged.
     */
    private boolean handshakeDone;

    private String callScript;
    private String callPlaceholder;
    /**
     * Incremented before use, so the first id handed out is "1".
     */
    private int callbackCounter;
    private Map<String, WebViewCallback> pendingCallbacks;

    private WebViewHistory navigationHistory;

    public WebViewComponent(Context context) {
        this(context, null);
    }

    public WebViewComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addNativeBridge(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /*
     * Setup
     */

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setUp() {
        mainHandler = new Handler(getContext().getMainLooper());

        // Create WebView with layout parameters
        webView = new WebView(getContext());
        // The client subclass is chosen by API level in createWebViewClient.
        webView.setWebViewClient(createWebViewClient());
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(UserAgentHelper.getUserAgent(getContext()));
        // Exposes this object to page scripts under that name, making executeNative callable from
        // JavaScript.
        webView.addJavascriptInterface(this, "WebviewSDKCommunicationChannel");

        // Remove scroll bar and over scroll
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(OVER_SCROLL_NEVER);

        // Setup helper variables
        navigationHistory = new WebViewHistory(webView);

        addView(webView);

        // Reset state for first usage
        resetState();
    }

    private WebViewClient createWebViewClient() {
        // For example, API 22 gets the pre-Marshmallow client, API 23 the Marshmallow one, and API
        // 24 or later the Nougat one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return new PreMarshmallowWebViewClient(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return new MarshmallowWebViewClient(this);

        return new NougatWebViewClient(this);
    }

    /*
     * Navigation
     */

    public boolean canNavigateBy(int value) {
        // Positive values step forward and negative values step back through the history.
        return webView.canGoBackOrForward(value);
    }

    public void navigateBy(int value) {
        webView.goBackOrForward(value);
    }

    public void saveWebState(Bundle outState) {
        webView.saveState(outState);
    }

    public void restoreWebState(Bundle savedInstanceState) {
        webView.restoreState(savedInstanceState);
    }

    public int getWebviewListSize() {
        return webView.copyBackForwardList().getSize();
    }

    /**
     * Replaces the map without invoking the callbacks it held; setUp is its only caller.
     */
    private void resetState() {
        callbackCounter = 0;
        pendingCallbacks = new HashMap<>();
    }

    /*
     * Send
     */

    // Serializes the message and runs it through the script given by the page on connect
    private void sendToJs(Map<String, Object> message, WebViewCallback callback) {
        // Before the handshake there is no call script, so the message is dropped. The callback
        // still learns of the failure, but later, through a post.
        if (!handshakeDone) {
            if (callback != null)
                mainHandler.post(() -> reportNotConnected(callback));

            return;
        }

        if (callback != null) {
            // Ids count up per sent request, for example "1" and then "2". The id is written into
            // the caller's map under callback_msg so the page can echo it back.
            callbackCounter += 1;
            String callbackId = Integer.toString(callbackCounter);
            pendingCallbacks.put(callbackId, callback);
            message.put("callback_msg", callbackId);
        }

        String jsonMessage = new Gson().toJson(message);
        // Every occurrence of the placeholder in the page-supplied script is replaced with the
        // JSON text.
        String script = callScript.replace(callPlaceholder, jsonMessage);
        // A javascript: url runs the script inside the current page instead of navigating.
        webView.loadUrl("javascript:" + script);
    }

    private static void reportNotConnected(WebViewCallback callback) {
        Map<String, String> error = new HashMap<>();
        error.put("code", "webview_not_connected");

        callback.execute(null, error);
    }

    public void sendRequest(String method, Object args, WebViewCallback callback) {
        // A null or empty method is ignored and its callback is never invoked.
        if (method == null || method.isEmpty())
            return;

        mainHandler.post(() -> dispatchRequest(method, args, callback));
    }

    private void dispatchRequest(String method, Object args, WebViewCallback callback) {
        buildRequest(method, args, callback);
    }

    void buildRequest(String method, Object args, WebViewCallback callback) {
        Map<String, Object> outerMessage = new HashMap<>();
        outerMessage.put("message_type", "native_request");
        outerMessage.put("method", method);
        if (args != null) {
            outerMessage.put("args", args);
        }

        sendToJs(outerMessage, callback);
    }

    @JavascriptInterface
    public void executeNative(String jsonMessage) {
        // Parsed into a raw Map, so JSON numbers come back as Double and nested objects as maps.
        // The result is then posted because this method runs off the main thread.
        Map<String, Object> deserializedMessage = new Gson().fromJson(jsonMessage, Map.class);
        mainHandler.post(() -> dispatchNative(deserializedMessage));
    }

    private void dispatchNative(Map<String, Object> deserializedMessage) {
        handleMessage(deserializedMessage);
    }

    private boolean isValidMessage(Map<String, Object> message) {
        if (message == null) return false;

        // A missing message_type is null, which the list does not contain, so it is rejected
        // before the equals call below.
        String messageType = (String) message.get("message_type");
        List<String> messageTypes = Arrays.asList("connect", "js_request", "js_multi_request", "js_execution_result");
        if (!messageTypes.contains(messageType)) return false;

        if (messageType.equals("js_multi_request")) {
            Object args = message.get("args");
            // A batch must be a non-empty list because runMultiRequest reads element 0
            // unconditionally.
            if (!(args instanceof List) || ((List) args).isEmpty()) return false;
        }

        return true;
    }

    void handleMessage(Map<String, Object> message) {
        if(!isValidMessage(message))
            return;

        String messageType = (String) message.get("message_type");
        // Connect and execution results are posted once more; requests go to the delegate
        // directly, since dispatchNative already runs on the main thread.
        switch (messageType) {
            case "connect":
                mainHandler.post(() -> handleConnect(message));
                break;
            case "js_execution_result":
                mainHandler.post(() -> handleExecutionResult(message));
                break;
            case "js_request":
                if (delegate != null) {
                    String method = (String) message.get("method");
                    Object args = message.get("args");
                    delegate.handleRequest(this, method, args, new WebViewCallback() {
                        @Override
                        public void execute(Object result, Object error) {
                            // The page's own message, which carries its callback_msg, is passed
                            // along so the reply can be matched on the page side.
                            mainHandler.post(() -> sendExecutionResult(message, result, error));
                        }
                    });
                }
                break;
            case "js_multi_request":
                if (delegate != null) {
                    // Starts the chain at index 0 with an empty results list that every step
                    // appends to.
                    runMultiRequest(new ArrayList(), (List) message.get("args"), message, 0);
                }
                break;
        }
    }

    private void handleConnect(Map<String, Object> deserializedMessage) {

        onConnect(deserializedMessage);
    }

    private void handleExecutionResult(Map<String, Object> deserializedMessage) {
        onExecutionResult(deserializedMessage);
    }

    void onExecutionResult(Map<String, Object> deserializedMessage) {
        // Unknown or already consumed ids find nothing, because remove makes each callback fire at
        // most once.
        String callbackId = (String) ((Map<String, Object>) deserializedMessage.get("args")).get("callback_msg");
        WebViewCallback callback = pendingCallbacks.remove(callbackId);
        if (callback == null) return;

        Object result = ((Map<String, Object>) deserializedMessage.get("args")).get("result");
        Object error = ((Map<String, Object>) deserializedMessage.get("args")).get("error");
        Map<String, Object> argsError = null;
        // A page error is wrapped as code webview_error, with the page's value kept under data.
        if (error != null) {
            argsError = new HashMap<>();
            argsError.put("code", "webview_error");
            argsError.put("data", error);
        }
        callback.execute(result, argsError);
    }

    void sendExecutionResult(Map message, Object result, Object error) {
        Object callbackId = message.get("callback_msg");
        // A message without callback_msg expects no reply, so nothing is sent.
        if (callbackId == null) return;

        Map<String, Object> args = new HashMap<>();
        args.put("result", result);
        if (error != null) {
            args.put("error", error);
        }

        Map<String, Object> response = new HashMap<>();
        response.put("message_type", "native_execution_result");
        response.put("callback_msg", callbackId);
        response.put("args", args);

        sendToJs(response, null);
    }

    void onConnect(Map<String, Object> deserializedMessage) {
        handshakeDone = true;
        // Reads args.js_invocation.call_script and call_placeholder, which sendToJs combines for
        // every later send.
        callScript = (String) ((Map<String, Object>) ((Map<String, Object>) deserializedMessage.get("args")).get("js_invocation")).get("call_script");
        callPlaceholder = (String) ((Map<String, Object>) ((Map<String, Object>) deserializedMessage.get("args")).get("js_invocation")).get("call_placeholder");
        Map<String, Object> device = new HashMap<>();
        device.put("model", Build.MODEL);
        // handshakeDone is set above first; otherwise this reply to connect would be dropped by
        // sendToJs. The reply carries the device model.
        sendExecutionResult(deserializedMessage, device, null);
    }

    // Runs the calls one after another, stopping at the first error, then sends all results back
    void runMultiRequest(List<Map> results, List<Map> calls, Map message, int idx) {
        // Rechecked on each step because the delegate can be cleared while a batch is in progress.
        if (delegate == null) return;

        Map call = calls.get(idx);
        String method = (String) call.get("method");
        Object args = call.get("args");
        delegate.handleRequest(this, method, args, new WebViewCallback() {
            @Override
            public void execute(Object result, Object argsError) {
                Map<String, Object> stepResult = new HashMap<>();
                stepResult.put("result", result);
                if (argsError != null) stepResult.put("error", argsError);
                results.add(stepResult);
                // With 3 calls: index 0 succeeds, so index 1 runs. If index 1 fails, 2 results are
                // sent; if it succeeds, index 2 runs and, being the last index, sends 3 results.
                if (argsError != null || idx >= calls.size() - 1) {
                    mainHandler.post(() -> sendResults(message, results));
                } else {
                    // Posting runs the next step on a later turn of the main loop rather than
                    // inside the delegate's callback.
                    mainHandler.post(() -> runNextStep(results, calls, message, idx));
                }
            }

            private void runNextStep(List results, List calls, Map message, int idx) {
                runMultiRequest(results, calls, message, idx + 1);
            }

            private void sendResults(Map message, List results) {
                sendMultiExecutionResult(message, results, null);
            }
        });
    }

    /**
     * The only shown caller passes a null error, so the response carries just the collected
     * results.
     */
    void sendMultiExecutionResult(Map message, Object results, Object error) {
        Object callbackId = message.get("callback_msg");
        if (callbackId == null) return;

        Map<String, Object> args = new HashMap<>();
        args.put("result", results);
        if (error != null) {
            args.put("error", error);
        }

        Map<String, Object> response = new HashMap<>();
        response.put("message_type", "native_multi_execution_result");
        response.put("callback_msg", callbackId);
        response.put("args", args);

        sendToJs(response, null);
    }

    /**
     * Custom headers to identify a webkit_landing request
     *
     * @return a map with the custom headers
     */
    private Map<String, String> getCustomHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-webkit-landing", "true");
        return headers;
    }

    /**
     * Whether the web view can navigate back in the history
     *
     * @return can navigate back
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * Tells the web view to navigate back in the navigation history
     */
    public void goBack() {
        webView.goBack();
    }

    /**
     * Tells the web view to load an url
     *
     * @param url to load
     */
    public void loadUrl(String url) {
        loadUrlWithToken(url, null);
    }

    /**
     * @param url   to be loaded
     * @param token an access token sent as a request header, or null
     */
    public void loadUrlWithToken(String url, String token) {
        // A new map is built on each call, so a token added here never carries into later loads.
        Map<String, String> headers = getCustomHeaders();

        if (token != null)
            headers.put("x-access-token", token);

        webView.loadUrl(url, headers);
    }

    public WebViewDelegate2 getDelegate() {
        return delegate;
    }

    public void setDelegate(WebViewDelegate2 delegate) {
        this.delegate = delegate;
    }

    /**
     * @return the title of the current url loaded by the web view
     */
    public String getTitle() {
        return webView.getTitle();
    }

    /**
     * @return the navigation history of the WebView
     */
    public WebViewHistory getNavigationHistory() {
        return navigationHistory;
    }

    /**
     * Use this to attach a {@link WebChromeClient} for receiving Web Chrome events.
     *
     * @param client the web chrome client
     */
    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

}
