/*
 * Process-wide facade over HttpManager and AuthenticationManager. init must run before createProxy
 * and setCurrentHandler, because the shared Authenticator is created only there. Only the first
 * init call takes effect; later calls are logged and ignored. Every proxy created here shares that
 * one authenticator, whose handler is the activity most recently set through setCurrentHandler.
 */
package com.quanerex.android.restclient;

import android.content.Context;
import android.net.Uri;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.authentication.core.Session;
import com.quanerex.android.c.a_2;
import com.quanerex.android.networking.HttpManager;
import com.quanerex.android.networking.RequestWatcher;
import com.quanerex.android.networking.authentication.Authenticator;
import com.quanerex.android.networking.common.HttpClient;
import com.quanerex.android.restclient.networking.AuthNetworking;
import com.quanerex.android.restclient.networking.MeliAuthBridge;

public class RestClient {

// No-sonar because this is the way singletons are created
  private static RestClient INSTANCE = null; //NOSONAR
  /**
   * Static once-only flag for init. It is read through initWasCalled.
   */
  private static boolean initCalled = false;
  /**
   * One Authenticator shared by all proxies. It stays null until init runs.
   */
  private static Authenticator authenticator;
  private Uri loginUri;

  private RestClient() {
    //Constructor empty
  }

  public static synchronized RestClient getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new RestClient();
    }
    return INSTANCE;
  }

  /**
   * Synchronized so that two concurrent first calls cannot both initialise. The first call starts
   * AuthenticationManager if it is not already started, keeps the login URI, builds the
   * authenticator, and sets the connect, read and write timeouts of the shared HttpClient to 10.
   */
  public synchronized void init(final Context context,
                                final String applicationId,
                                final String applicationSecret,
                                final Uri loginUri) {
    if (!initWasCalled()) {
      if (!AuthenticationManager.isStarted()) {
        AuthenticationManager.getInstance().start(context, applicationId, applicationSecret,
            new AuthNetworking());
      }

      this.loginUri = loginUri;
      authenticator = new Authenticator(new MeliAuthBridge());
      HttpClient httpClient = HttpManager.getInstance().getHttpClient();
      httpClient.setConnectTimeout(10L);
      httpClient.setReadTimeout(10L);
      httpClient.setWriteTimeout(10L);
      initCalled = true;
    }
  }

  /**
   * Calls made through the returned proxy go through the shared authenticator, which can ask the
   * current handler to log the user in.
   */
  public <I> I createProxy(final String urlBase, final Class<I> serviceInterface, final String servicePath) {
    return HttpManager.getInstance().create(urlBase, authenticator, serviceInterface, servicePath);
  }

  public <I> I createProxy(final Class<I> serviceInterface, final String servicePath) {
    return HttpManager.getInstance().create(authenticator, serviceInterface, servicePath);
  }

  @Deprecated
  public <I> I createProxy(final String urlBase, final Class<I> serviceInterface) {
    return HttpManager.getInstance().create(urlBase, authenticator, serviceInterface);
  }

  /**
   * The handler is registered for asynchronous call results under the given context id. It must be
   * unregistered with the same id.
   */
  public void registerToCallbacks(final Object handler, final String contextId) {
    HttpManager.getInstance().registerAsyncCallHandler(handler, contextId);
  }

  public void unregisterToCallbacks(final Object handler, final String contextId) {
    HttpManager.getInstance().unregisterAsyncCallHandler(handler, contextId);
  }

  @Deprecated
  public void registerToCallbacks(final Object handler) {
    HttpManager.getInstance().registerAsyncCallHandler(handler);
  }

  @Deprecated
  public void unregisterToCallbacks(final Object handler) {
    HttpManager.getInstance().unregisterAsyncCallHandler(handler);
  }

  /**
   * Replaces any previous handler. AuthActivity calls this in onCreate and onStart.
   */
  public void setCurrentHandler(final Authenticator.AuthenticationHandler handler) {
    authenticator.setAuthenticationHandler(handler);
  }

  public boolean isRequestRunning(final int callIdentifier) {
    return HttpManager.getInstance().isRequestRunning(callIdentifier);
  }

  public void addRequestWatcher(final RequestWatcher watcher) {
    HttpManager.getInstance().addWatcher(watcher);
  }

  public Session getUserInfo() {
    return AuthenticationManager.getInstance().getActiveSession();
  }

  public boolean isUserLogged() {
    return AuthenticationManager.getInstance().isUserLogged();
  }

  public Uri getLoginUri() {
    return loginUri;
  }

  public void invalidateActiveSession() {
    AuthenticationManager.getInstance().invalidateActiveSession();
  }

  /**
   * When the flag is already set, also passes a notice to a_2.a before returning true.
   */
  private static boolean initWasCalled() {
    if (initCalled) {
      a_2.a(RestClient.class.getSimpleName(), "Init in RestClient class, was all ready called. This second invocation was ignored.");
    }
    return initCalled;
  }
}
