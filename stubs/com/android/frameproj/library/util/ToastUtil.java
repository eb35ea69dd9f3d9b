// Stand-in for the frameproj library's ToastUtil: shows a short Toast with the application
// context, which the application hands over once with init(Context).
package com.android.frameproj.library.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private static Context sContext;

    private ToastUtil() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static void showToast(String message) {
        if (sContext == null) {
            throw new IllegalStateException("ToastUtil.init(Context) has not been called");
        }
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }
}
