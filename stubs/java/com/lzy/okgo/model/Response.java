// Stand-in for OkGo (com.lzy.okgo): the result handed to a request callback, the body of a
// successful call (null after a failure).
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;

    private Response(T body) {
        this.body = body;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body);
    }

    public static <T> Response<T> error() {
        return new Response<>(null);
    }

    public T body() {
        return body;
    }
}
