/*
 * Checks that a location request turns the last known network fix into province, city, district,
 * street and full address. The geocoder is replaced by the AddressGeocoder shadow, which answers
 * every lookup with the one Address stored in its static field, so the result depends on that
 * field and not on the coordinates.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.fishingjoy2016.BaiduLBSAdapter;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Registers the shadow for this class's tests only.
 */
@Config(shadows = LocationTest.AddressGeocoder.class)
public class LocationTest extends GameTestBase {
	/** The geocoding service: every Geocoder answers the one address set here. */
	@Implements(Geocoder.class)
	public static class AddressGeocoder {
		/**
		 * Static because Robolectric creates shadow instances itself; it must be set before
		 * requestLocation, or lookups return a list holding null.
		 */
		static Address address;

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			// Coordinates and maxResults are ignored.
			return Collections.singletonList(address);
		}
	}

	@Test
	public void fixGivesTheAddressFields() {
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(22.54);
		fix.setLongitude(113.95);
		fix.setTime(System.currentTimeMillis());
		LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		// Set as the last known network location for the adapter to pick up.
		shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
		Address address = new Address(Locale.CHINA);
		address.setAdminArea("Guangdong");
		address.setLocality("Shenzhen");
		address.setSubLocality("Nanshan");
		address.setThoroughfare("Keyuan Road");
		address.setAddressLine(0, "Keyuan Road, Nanshan, Shenzhen, Guangdong");
		AddressGeocoder.address = address;

		BaiduLBSAdapter.requestLocation();
		// idle runs any main-thread work the request posted before the getters are checked.
		idle();
		assertEquals("Guangdong", BaiduLBSAdapter.getProvince());
		assertEquals("Shenzhen", BaiduLBSAdapter.getCity());
		assertEquals("Nanshan", BaiduLBSAdapter.getDistrict());
		assertEquals("Keyuan Road", BaiduLBSAdapter.getStreet());
		assertEquals("Keyuan Road, Nanshan, Shenzhen, Guangdong", BaiduLBSAdapter.getAddress());
	}
}
