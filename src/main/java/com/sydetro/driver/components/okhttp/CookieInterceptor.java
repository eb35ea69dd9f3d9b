package com.sydetro.driver.components.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Registered on the api client; passes each request on down the chain.
 */
public class CookieInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());

    }
}
