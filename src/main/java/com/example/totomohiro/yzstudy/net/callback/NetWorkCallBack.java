package com.example.totomohiro.yzstudy.net.callback;

/**
 * The answer to a request made through HttpFactory, on the main thread. T is the bean the reply is
 * parsed into.
 */
public abstract class NetWorkCallBack<T> {
    /** A reply that the server counts as a success. */
    public abstract void onSuccess(T bean);

    /** A business error (the reply's code) or an HTTP error (the status), with its message. */
    public abstract void onError(int code, String message);

    /** The request failed, or its reply could not be read. */
    public abstract void onFail(String message);
}
