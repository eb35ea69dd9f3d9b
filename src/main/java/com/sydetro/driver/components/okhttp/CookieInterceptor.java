package com.sydetro.driver.components.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Registered interceptor that always returns null instead of calling chain.proceed, so no response
 * ever comes back through it.
 */
public class CookieInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;

    }
}
