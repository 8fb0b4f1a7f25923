/*
 * Four hooks for one HttpUtils request. onRequestBefore runs on the caller's thread before
 * sending. Then exactly one of onFailure, onSuccess or onError is posted to the main looper.
 */
package io.virtualapp_1.mylibrary.callback;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Result of a request to the app's server, called on the main thread.
 */
public abstract class BaseCallback<T> {

    public abstract void onRequestBefore();

    /**
     * The server could not be reached.
     */
    public abstract void onFailure(Request request, Exception e);

    public abstract void onSuccess(Response response, T t);

    /**
     * The server answered with an error status or a body that does not parse.
     */
    public abstract void onError(Response response, int errorCode, Exception e);
}
