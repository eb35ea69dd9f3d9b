/*
 * pickIntent builds the request a caller starts for a result; picked takes that result and streams
 * the chosen content into a new temporary file, returning the file's path or null.
 */
package com.sydetro.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.frameproj.library.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The system picture picker; a picked picture is copied into the cache dir for the upload.
 */
public class PictureUtil {

    public static Intent pickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /**
     * The path of the picked picture's copy, or null.
     */
    public static String picked(Context context, int resultCode, Intent data) {
        // A cancelled pick, or a result that carries no content URI, yields null without showing a
        // toast.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            File file = File.createTempFile("picture", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream; the loop also stops on a read of zero
                // bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getPath();
        } catch (Exception e) {
            ToastUtil.showToast("图片读取失败");
            return null;
        }
    }
}
