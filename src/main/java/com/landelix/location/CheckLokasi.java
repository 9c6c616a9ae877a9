/*
 * Sets up reactive location streams and reads the device's last known position into static fields.
 * CheckLokasi is a method, not a constructor. It creates the ReactiveLocationProvider and builds
 * three streams: a settings-checked update stream, a reverse-geocoded address stream and an
 * activity stream. It then calls onLocationPermissionGranted, which subscribes to the last known
 * location and writes Latitude and Longtitude. The boolean result only reports whether those
 * static fields hold values, so it can reflect a location stored by an earlier call or by another
 * instance.
 */
package com.landelix.location;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.landelix.location.utils.AddressToStringFunc;

import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Checks the device location through reactive location observables.
 */
public class CheckLokasi extends AppCompatActivity {

  private static final int REQUEST_CHECK_SETTINGS = 0;
  private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
  private String placeId;

  private Observable<android.location.Location> lastKnownLocationObservable;
  private Observable<android.location.Location> locationUpdatesObservable;

  private Observable<ActivityRecognitionResult> activityObservable;
  private Observable<String> addressObservable;

  private ReactiveLocationProvider locationProvider;
  private CompositeSubscription compositeSubscription;
  /**
   * Static, so every instance reads and writes the same pair. Both stay null until a non-null last
   * known location arrives.
   */
  private static  Double Latitude;
  private static Double Longtitude;

  private static final String TAG = CheckLokasi.class.getSimpleName();

  public boolean CheckLokasi(Context MContext, final Activity MActivity) {
    locationProvider = new ReactiveLocationProvider(MContext);

    lastKnownLocationObservable = locationProvider.getLastKnownLocation();
    // High-accuracy request limited to five fixes, asking for one every 100 ms. The same request
    // feeds the settings check and both update streams.
    final LocationRequest locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setNumUpdates(5)
            .setInterval(100);
    // Building the chain starts nothing, because RxJava observables run only once subscribed. The
    // settings result is inspected first so a resolution dialog can open before updates are
    // requested.
    locationUpdatesObservable =
            locationProvider.checkLocationSettings(
                    new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                            .setAlwaysShow(true)
                            .build()
            )
                    .doOnNext(new Action1<LocationSettingsResult>() {
                      @Override
                      public void call(LocationSettingsResult locationSettingsResult) {
                        Status status = locationSettingsResult.getStatus();
                        // RESOLUTION_REQUIRED means the user can fix settings through a system
                        // dialog, whose outcome returns to MActivity under request code 0. Other
                        // status codes pass through unchanged, and flatMap still requests updates.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                          try {
                            status.startResolutionForResult(MActivity, REQUEST_CHECK_SETTINGS);
                          } catch (IntentSender.SendIntentException th) {
                            Log.e("AutoRuns", "Error opening settings activity.", th);
                          }
                        }
                      }
                    })
                    .flatMap(new Func1<LocationSettingsResult, Observable<android.location.Location>>() {
                      @Override
                      public Observable<android.location.Location> call(LocationSettingsResult locationSettingsResult) {
                        return locationProvider.getUpdatedLocation(locationRequest);
                      }
                    });

    // Each update is reverse geocoded, asking for at most one address.
    addressObservable = locationProvider.getUpdatedLocation(locationRequest)
            .flatMap(new Func1<android.location.Location, Observable<List<android.location.Address>>>() {
              @Override
              public Observable<List<android.location.Address>> call(android.location.Location location) {
                return locationProvider.getReverseGeocodeObservable(
                        location.getLatitude(), location.getLongitude(), 1);
              }
            })
            .map(new Func1<List<android.location.Address>, android.location.Address>() {
              @Override
              public android.location.Address call(List<android.location.Address> addresses) {
                // A null or empty geocoder list becomes a null Address, which is passed on to
                // AddressToStringFunc.
                return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
              }
            })
            .map(new AddressToStringFunc())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    activityObservable = locationProvider.getDetectedActivity(50);

    onLocationPermissionGranted();

    // True only when both static coordinates are non-null at the moment of return.
    return (Latitude!=null && Longtitude !=null) && String.valueOf(Latitude)!="null" && String.valueOf(Longtitude) !="null";
  }

  protected void onLocationPermissionGranted() {
    // Each call replaces the field with a new CompositeSubscription, which holds the
    // last-known-location subscription.
    compositeSubscription = new CompositeSubscription();


    compositeSubscription.add(
            locationProvider.getLastKnownLocation()
                    .subscribe(new Action1<android.location.Location>() {
                      @Override
                      public void call(android.location.Location location) {
                        // A null location leaves the static coordinates at their previous values.
                        if(location != null) {
                          Latitude = location.getLatitude();
                          Longtitude = location.getLongitude();
                          Log.i(TAG, "" + String.valueOf(Latitude));
                          Log.i(TAG, "" + String.valueOf(Longtitude));
                        }

                      }
                    }));
  }

}
