/*
 * Stand-in for dexmaker's ProxyBuilder (com.android.dx.stock): makes an object of a given type
 * whose methods all go to an InvocationHandler. dexmaker writes a subclass as dex bytecode at
 * run time, which the JVM host cannot load; this stand-in instead uses java.lang.reflect.Proxy
 * for interfaces and, for the abstract classes this app proxies (the print callbacks of
 * android.print.PrintDocumentAdapter), a subclass written here that forwards every method.
 * Other classes are refused with an IOException, as a failed generation would be.
 */
package com.android.dx.stock;

import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;

public final class ProxyBuilder<T> {
    private final Class<T> baseClass;
    private InvocationHandler handler;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        return new ProxyBuilder<>(clazz);
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    public T build() throws IOException {
        if (handler == null) throw new IllegalArgumentException("handler == null");
        final InvocationHandler h = handler;
        if (baseClass.isInterface()) {
            return baseClass.cast(Proxy.newProxyInstance(baseClass.getClassLoader(),
                    new Class<?>[]{baseClass}, h));
        }
        if (baseClass == PrintDocumentAdapter.LayoutResultCallback.class) {
            return baseClass.cast(new LayoutResultProxy(h));
        }
        if (baseClass == PrintDocumentAdapter.WriteResultCallback.class) {
            return baseClass.cast(new WriteResultProxy(h));
        }
        throw new IOException("cannot generate a proxy subclass of " + baseClass.getName()
                + " on this runtime");
    }

    static Object call(InvocationHandler h, Object proxy, Class<?> owner, String name,
                       Class<?>[] types, Object... args) {
        try {
            Method method = owner.getMethod(name, types);
            return h.invoke(proxy, method, args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }

    /**
     * Only the three callback methods reach the handler here; equals, hashCode and toString run
     * the inherited code, whereas a dexmaker-built subclass sends those to the handler too.
     */
    private static final class LayoutResultProxy extends PrintDocumentAdapter.LayoutResultCallback {
        private final InvocationHandler h;

        LayoutResultProxy(InvocationHandler h) {
            this.h = h;
        }

        @Override
        public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
            call(h, this, PrintDocumentAdapter.LayoutResultCallback.class, "onLayoutFinished",
                    new Class<?>[]{PrintDocumentInfo.class, boolean.class}, info, changed);
        }

        @Override
        public void onLayoutFailed(CharSequence error) {
            call(h, this, PrintDocumentAdapter.LayoutResultCallback.class, "onLayoutFailed",
                    new Class<?>[]{CharSequence.class}, error);
        }

        @Override
        public void onLayoutCancelled() {
            call(h, this, PrintDocumentAdapter.LayoutResultCallback.class, "onLayoutCancelled",
                    new Class<?>[0]);
        }
    }

    private static final class WriteResultProxy extends PrintDocumentAdapter.WriteResultCallback {
        private final InvocationHandler h;

        WriteResultProxy(InvocationHandler h) {
            this.h = h;
        }

        @Override
        public void onWriteFinished(PageRange[] pages) {
            call(h, this, PrintDocumentAdapter.WriteResultCallback.class, "onWriteFinished",
                    new Class<?>[]{PageRange[].class}, (Object) pages);
        }

        @Override
        public void onWriteFailed(CharSequence error) {
            call(h, this, PrintDocumentAdapter.WriteResultCallback.class, "onWriteFailed",
                    new Class<?>[]{CharSequence.class}, error);
        }

        @Override
        public void onWriteCancelled() {
            call(h, this, PrintDocumentAdapter.WriteResultCallback.class, "onWriteCancelled",
                    new Class<?>[0]);
        }
    }
}
