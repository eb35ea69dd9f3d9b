/*
 * Robolectric test that LocateService reports the driver's GPS position and geocoded address to
 * the local server, and keeps reporting after a MapActivity has been opened and stopped. Each test
 * starts the server and logs a driver in first. placeDevice is a public helper that the map tests
 * also use: it gives the shadow LocationManager a fix and primes the geocoder with an address.
 */
package com.sydetro.driver.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.LocationClient;
import com.sydetro.driver.TestUtil;
import com.sydetro.driver.ui.Map.MapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import server.OrderRoutes;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LocateServiceTest {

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

    /**
     * Puts the device at a GPS fix whose address the geocoder gives; the fix is also the last known.
     */
    public static Location placeDevice(double lat, double lng, String addressLine) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // Setting the fix as the last known location lets code that asks for it get this fix
        // without waiting for an update.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, addressLine);
        // The geocoder returned by LocationClient.geocoder(app) is primed, so any reverse lookup
        // through it returns this single address.
        shadowOf(LocationClient.geocoder(app)).setFromLocation(Collections.singletonList(address));
        return fix;
    }

    @Test
    public void reportsTheDriversPositionToTheServerAlsoAfterAMapClosed() throws Exception {
        placeDevice(31.2, 121.5, "浦东新区金科路2889号");
        // startCommand(0, 1) passes no flags and start id 1, as for a first start of the service.
        Robolectric.buildService(LocateService.class).create().startCommand(0, 1);

        // await runs the work posted to the main thread until the server holds a position for this
        // driver, for at most fifteen seconds.
        TestUtil.await(() -> server.position("13800000001") != null);
        OrderRoutes.Position position = server.position("13800000001");
        // Longitude and latitude are doubles, so they are compared with a 1e-9 tolerance.
        assertEquals(121.5, position.lng, 1e-9);
        assertEquals(31.2, position.lat, 1e-9);
        assertEquals("浦东新区金科路2889号", position.address);

        // A map for order 14 is opened and then stopped before the next fix, so the check below
        // shows that the service's reports continue after that activity goes away.
        Robolectric.buildActivity(MapActivity.class, new Intent().putExtra("orderId", 14)).setup().stop();
        Location fix = placeDevice(31.3, 121.6, "浦东新区");
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation delivers the new fix to listeners; the wait passes only once the
        // server's stored latitude has changed from 31.2 to 31.3.
        shadowOf(manager).simulateLocation(fix);
        TestUtil.await(() -> server.position("13800000001").lat == 31.3);
    }
}
