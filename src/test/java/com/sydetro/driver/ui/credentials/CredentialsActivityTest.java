/*
 * Robolectric test that CredentialsActivity uploads a plate number and three picked pictures. The
 * server then marks business auth as 2 and serves back the business picture. A freshly opened
 * screen reloads the plate and can resubmit.
 */
package com.sydetro.driver.ui.credentials;

import static com.sydetro.driver.ui.idCard.IdCardActivityTest.pick;
import static com.sydetro.driver.ui.idCard.IdCardActivityTest.served;
import static org.junit.Assert.assertEquals;

import com.sydetro.driver.TestUtil;
import com.sydetro.driver.api.common.CommonApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CredentialsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestUtil.startServer();
        TestUtil.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void submitsAndReadsBack() throws Exception {
        CredentialsActivity activity = Robolectric.buildActivity(CredentialsActivity.class).setup().get();
        activity.editCarNO.setText("辽A12345");
        // pick takes a label here; served later turns the returned photo field back into the label
        // that was picked for it.
        pick(activity, activity.credentialsCard1, "jia");
        pick(activity, activity.credentialsCard2, "xin");
        pick(activity, activity.credentialsCard3, "business");
        activity.mTextUpload.performClick();
        TestUtil.await(activity::isFinishing);
        assertEquals(2, server.driver("13800000001").flgAuthBusiness);
        assertEquals("business", served(TestUtil.component().getCommonApi().authBusinessQuery()
                .flatMap(CommonApi::flatResponse).blockingFirst().getPhotoBusiness()));

        CredentialsActivity again = Robolectric.buildActivity(CredentialsActivity.class).setup().get();
        // The second screen fills the plate from the server's stored data; waiting for it shows
        // the earlier submission was read back.
        TestUtil.await(() -> "辽A12345".contentEquals(again.editCarNO.getText()));
        // Resubmitting without picking the pictures again still finishes the screen.
        again.mTextUpload.performClick();
        TestUtil.await(again::isFinishing);
    }
}
