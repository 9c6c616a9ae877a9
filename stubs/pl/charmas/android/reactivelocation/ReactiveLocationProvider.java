// Stand-in for ReactiveLocationProvider (RxJava 1 location helper): the device's LocationManager
// and Geocoder as Observables.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /** The newest last-known fix at subscription, or nothing when the device has none. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(new Func0<Observable<Location>>() {
            @Override
            public Observable<Location> call() {
                Location fix = LocationServices.lastFix(context);
                return fix == null ? Observable.<Location>empty() : Observable.just(fix);
            }
        });
    }

    /** Fixes as the request asks, ending after its number of updates; unsubscribing stops them. */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                final android.location.LocationListener registered = LocationServices.forward(manager, request,
                        new com.google.android.gms.location.LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                subscriber.onNext(location);
                            }
                        });
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        manager.removeUpdates(registered);
                    }
                }));
            }
        }).take(request.getNumUpdates());
    }

    public Observable<List<Address>> getReverseGeocodeObservable(final double latitude, final double longitude, final int maxResults) {
        return Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                return new Geocoder(context).getFromLocation(latitude, longitude, maxResults);
            }
        });
    }

    /**
     * SUCCESS when the providers the requests need are on (GPS for high accuracy, else GPS or
     * network), RESOLUTION_REQUIRED otherwise.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest settingsRequest) {
        return Observable.fromCallable(new Callable<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult call() {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean ok = gps || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                for (LocationRequest r : settingsRequest.getLocationRequests()) {
                    ok &= gps || r.getPriority() != LocationRequest.PRIORITY_HIGH_ACCURACY;
                }
                return new LocationSettingsResult(new Status(ok ? CommonStatusCodes.SUCCESS : CommonStatusCodes.RESOLUTION_REQUIRED));
            }
        });
    }

    /** The device has no activity-recognition sensor: no detection ever comes. */
    public Observable<ActivityRecognitionResult> getDetectedActivity(int detectionIntervalMillis) {
        return Observable.never();
    }
}
