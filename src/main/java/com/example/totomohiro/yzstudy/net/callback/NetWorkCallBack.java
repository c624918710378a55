package com.example.totomohiro.yzstudy.net.callback;

/**
 * The answer to a request made through HttpFactory, on the main thread. T is the bean the reply is
 * parsed into.
 */
public abstract class NetWorkCallBack<T> {
    /** A reply the server answered with an OK status; its code tells whether it succeeded. */
    public abstract void onSuccess(T bean);

    /** An HTTP error status, with the reply's message. */
    public abstract void onError(int code, String message);

    /** The request failed, or its reply could not be read. */
    public abstract void onFail(String message);
}
