/*
 * Checks real-name submission: with only the front photo picked, upload is refused with a toast.
 * After the back photo is picked, the submission finishes the activity, the StubServer marks the
 * driver approved, and PersonalProfileActivity is started. The test then reads the stored front
 * photo back over HTTP and posts a back-photo URL that was never uploaded. pick and served are
 * public and static so PersonalProfileActivityTest can reuse them.
 */
package com.sydetro.driver.ui.idCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.sydetro.driver.TestUtil;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.ui.personalprofile.PersonalProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class IdCardActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server and a logged-in driver before it builds any activity.
        server = TestUtil.startServer();
        TestUtil.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Taps the photo view and answers the picker with a small file holding the text (idling, as
     * ButterKnife takes one click per main-looper turn).
     */
    public static void pick(Activity activity, View photo, String text) throws Exception {
        // The text becomes the file's bytes in the platform default charset.
        pick(activity, photo, text.getBytes());
    }

    public static void pick(Activity activity, View photo, byte[] content) throws Exception {
        // The file sits in the activity's cache directory, and its URI is what the picker result
        // hands back.
        File file = File.createTempFile("test", ".jpg", activity.getCacheDir());
        Files.write(file.toPath(), content);
        shadowOf(Looper.getMainLooper()).idle();
        photo.performClick();
        // Answers the activity that the click started for a result. If the click started none,
        // getNextStartedActivityForResult has nothing to give and this line fails.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The second idle lets the work posted by the result handling run before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fetches the address and returns what a single read of up to 64 bytes delivers, enough for
     * the short contents the tests upload, such as "front" or "avatar".
     */
    public static String served(String address) throws Exception {
        try (InputStream in = new URL(address).openStream()) {
            byte[] bytes = new byte[64];
            return new String(bytes, 0, in.read(bytes));
        }
    }

    @Test
    public void refusesAMissingPhotoThenSubmitsAndIsApproved() throws Exception {
        IdCardActivity activity = Robolectric.buildActivity(IdCardActivity.class).setup().get();
        activity.mEditName.setText("王五");
        activity.mEditIdCard.setText("110101198506010011");
        pick(activity, activity.mImgViewFrount, "front");
        activity.mTextUpload.performClick();
        // The refusal asks for the back photo of the ID card.
        assertEquals("请选择身份证反面照", ShadowToast.getTextOfLatestToast());

        pick(activity, activity.mImgViewPoris, "back");
        activity.mTextUpload.performClick();
        // Finishing the activity is the sign that the submission was accepted.
        TestUtil.await(activity::isFinishing);
        // 2 is the approved state the test expects after submission.
        assertEquals(2, server.driver("13800000001").flgAuthRealName);
        assertEquals(PersonalProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        CommonApi api = TestUtil.component().getCommonApi();
        String front = api.realNameQuery().flatMap(CommonApi::flatResponse).blockingFirst().getPhotoFront();
        // The URL the server stored for the front photo serves back the exact bytes picked,
        // "front".
        assertEquals("front", served(front));
        // front + "x" names a photo that was never uploaded, so the answer names the photoBack
        // field as not uploaded.
        assertEquals("照片未上传：photoBack",
                api.authRealName("王五", "110101198506010011", front, front + "x").blockingFirst().getMsg());
    }
}
