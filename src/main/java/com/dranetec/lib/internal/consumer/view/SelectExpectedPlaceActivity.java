/*
 * Map screen for choosing a destination Place, which can come from a search suggestion, the user's
 * own location, or the map centre after panning. A camera-idle event reverse-geocodes the camera
 * target through FetchAddressIntentService, and AddressResultReceiver writes the address and name
 * into destinationPlace and the search box. destinationLatLng and destinationPlace are the state
 * shared between the listeners, the receiver and sendResult. sendResult finishes the activity only
 * once destinationPlace has a location. onMapReady must run before panning, my-location selection
 * or the done button take effect.
 */
package com.dranetec.lib.internal.consumer.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.dranetec.lib.DraneTec;
import com.dranetec.lib.R;
import com.dranetec.lib.callbacks.DraneTecCallback;
import com.dranetec.lib.internal.common.logging.HTLog;
import com.dranetec.lib.internal.common.util.HTTextUtils;
import com.dranetec.lib.internal.consumer.service.FetchAddressIntentService;
import com.dranetec.lib.internal.consumer.view.SelectExpectedPlace.PlaceResult;
import com.dranetec.lib.internal.consumer.view.SelectExpectedPlace.PlaceResultHelper;
import com.dranetec.lib.internal.consumer.view.SelectExpectedPlace.SelectExpectedPlaceView;
import com.dranetec.lib.models.ErrorResponse;
import com.dranetec.lib.models.DraneTecLocation;
import com.dranetec.lib.models.Place;
import com.dranetec.lib.models.SuccessResponse;

import java.util.List;

/**
 * Map screen for picking a destination. On success it stores the Place as a recent place and
 * returns it as the "com.dranetec:DestinationPlace" extra with RESULT_OK.
 */
public class SelectExpectedPlaceActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final String TAG = SelectExpectedPlaceActivity.class.getSimpleName();

    /**
     * Debounce for search: each keystroke cancels the pending searchRunnable and posts a new one.
     */
    private Handler searchHandler;
    private Runnable searchRunnable;

    private Button doneButton;
    /**
     * When false, the next camera-idle event is skipped and the flag is set to true; it starts
     * false and is reset before animating to a clicked place.
     */
    private boolean isZooming;

    private GoogleMap mMap;
    private SupportMapFragment mMapFragment;

    private Location currentLocation;
    private LatLng destinationLatLng;
    private Place destinationPlace;

    private SelectExpectedPlaceView searchView;

    public SelectExpectedPlaceActivity() {
        searchHandler = new Handler();
        isZooming = false;
    }

    private View.OnClickListener doneButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendResult();
        }
    };

    /**
     * Shared exit path for the done button, my-location selection and a clicked suggestion.
     */
    private void sendResult() {
        Intent intent = new Intent();

        if (destinationPlace == null) {
            destinationPlace = new Place();
        }

        // Without a location the activity stays open, so the done button does nothing until a pan,
        // my-location fix or suggestion has set one.
        if (destinationPlace.getLocation() == null) {
            return;
        }

        DraneTec.getConsumerClient().getUserPreferences().setRecentPlace(destinationPlace);
        intent.putExtra("com.dranetec:DestinationPlace", destinationPlace);
        setResult(RESULT_OK, intent);
        finish();
    }

    private GoogleMap.OnCameraIdleListener cameraIdleListener = new GoogleMap.OnCameraIdleListener() {
        @Override
        public void onCameraIdle() {
            if (isZooming) {
                // Reads the camera target into destinationLatLng before geocoding;
                // AddressResultReceiver reads this field when its result arrives.
                destinationLatLng = mMap.getCameraPosition().target;
                reverseGeoCodeToAddress(destinationLatLng);
            } else {
                isZooming = true;
            }
        }
    };

    private View.OnClickListener selectMyLocationClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Does nothing unless the map is ready, the my-location layer is on and a fix exists.
            if (mMap != null && mMap.isMyLocationEnabled() && mMap.getMyLocation() != null) {
                destinationLatLng = new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude());
                if (destinationPlace == null) {
                    destinationPlace = new Place();
                }
                destinationPlace.setLocation(destinationLatLng.latitude, destinationLatLng.longitude);
                sendResult();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_expected_place_activity);
        // The current_location extra is optional; without it the camera is left where it is until
        // a my-location fix is available.
        if (getIntent().hasExtra("current_location") && getIntent().getParcelableExtra("current_location") != null) {
            currentLocation = getIntent().getParcelableExtra("current_location");
        }
        initUI();
    }

    private void initUI() {
        mMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady; until then mMap is null and the listeners below
        // that need it do nothing.
        mMapFragment.getMapAsync(this);

        doneButton = (Button) findViewById(R.id.done_button);
        doneButton.setOnClickListener(doneButtonClick);

        CardView selectMyLocation = (CardView) findViewById(R.id.my_location);
        selectMyLocation.setOnClickListener(selectMyLocationClick);

        searchView = (SelectExpectedPlaceView) findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SelectExpectedPlaceView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newQuery) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newQuery) {
                HTLog.d(TAG, "onQueryTextChange: " + newQuery);

                searchView.showSearch();

                if (searchRunnable != null) {
                    searchHandler.removeCallbacks(searchRunnable);
                }

                // An empty query shows up to five history entries at once with no network search.
                if (HTTextUtils.isEmpty(newQuery)) {
                    searchView.setSuggestions(PlaceResultHelper.getHistory(5), true);
                } else {
                    // Runs 800 ms after the last keystroke; e.g. typing "ab" quickly triggers one
                    // search for "ab", and a query of one character is never searched.
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (newQuery.length() > 1) {
                                searchView.showProgress();

                                LatLng lastRecordedLocationLatLng = null;
                                // The current fix, when known, is saved as the last recorded
                                // location and passed to find; otherwise null is passed.
                                if (mMap != null && mMap.isMyLocationEnabled() && mMap.getMyLocation() != null) {
                                    lastRecordedLocationLatLng = new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude());
                                    DraneTecLocation draneTecLocation = new DraneTecLocation(mMap.getMyLocation());
                                    DraneTec.getConsumerClient().getUserPreferences().setLastRecordedLocation(draneTecLocation);
                                }

                                PlaceResultHelper.find(SelectExpectedPlaceActivity.this, newQuery, new DraneTecCallback() {
                                    @Override
                                    public void onSuccess(@NonNull SuccessResponse response) {
                                        // PlaceResultHelper answers a List of PlaceResult.
                                        searchView.setSuggestions((List<PlaceResult>) response.getResponseObject(), false);
                                        searchView.hideProgress();
                                    }

                                    @Override
                                    public void onError(@NonNull ErrorResponse errorResponse) {
                                        searchView.hideProgress();
                                        Toast.makeText(SelectExpectedPlaceActivity.this, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }, lastRecordedLocationLatLng);
                            }
                        }
                    };
                    searchHandler.postDelayed(searchRunnable, 800);
                }
                return false;
            }

            @Override
            public void onItemClicked(Place place) {
                // Clicks before the map is ready are ignored; otherwise the chosen place is
                // returned at once through sendResult.
                if (mMap != null) {
                    isZooming = false;
                    mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                    place.getLocation().getLatLng(), 16), 1000, null);
                    searchView.closeSearch();

                    destinationPlace = place;
                    sendResult();
                }
            }
        });

        searchView.setButtonListener(new SelectExpectedPlaceView.ButtonListener() {
            @Override
            public void OnEmptyButtonListener() {
            }

            @Override
            public void OnBackButtonListener() {
                finish();
            }
        });

        // The screen opens with the search panel showing.
        searchView.showSearch();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        try {
            mMap = googleMap;

            // Runs before the permission check, so the camera moves to the passed location even
            // without location permission.
            if (currentLocation != null) {
                mMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                                15));
            }

            // Without permission the rest is skipped: no my-location layer, no camera-idle
            // geocoding and no change to the done button's visibility.
            if (!DraneTec.checkLocationPermission(this)) {
                return;
            }

            googleMap.setMyLocationEnabled(true);

            if (currentLocation == null && mMap.isMyLocationEnabled() && mMap.getMyLocation() != null) {
                mMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()),
                                15));
            }

            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            // The camera-idle listener is set only once the map has loaded, and isZooming makes it
            // skip the first idle event after that.
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    try {
                        if (mMap != null && mMap.isMyLocationEnabled() && mMap.getMyLocation() != null) {
                            DraneTecLocation draneTecLocation = new DraneTecLocation(mMap.getMyLocation());
                            DraneTec.getConsumerClient().getUserPreferences().setLastRecordedLocation(draneTecLocation);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    googleMap.setOnCameraIdleListener(cameraIdleListener);
                }
            });

            googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    // Reuses the my-location selection, which ignores its View argument; returning
                    // false lets the map also run its default my-location behaviour.
                    selectMyLocationClick.onClick(null);
                    return false;
                }
            });

            int locationButtonId = Integer.parseInt("2");
            // A failed lookup or cast here throws into the outer catch, and then the done button
            // below is not made visible.
            View locationButton = ((View) mMapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(locationButtonId);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // position on right bottom
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            int top = getResources().getDimensionPixelSize(R.dimen.select_place_map_top_padding);
            int right = getResources().getDimensionPixelSize(R.dimen.select_place_map_right_padding);
            rlp.setMargins(0, 0, right, top);

            doneButton.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            HTLog.e(TAG, "Exception occurred in SelectExpectedPlace.onMapReady: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the search panel first and leaves the activity only when the panel is
        // already closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Starts the geocoding service with a receiver built on a Handler for this thread, so
     * onReceiveResult runs here.
     */
    private void reverseGeoCodeToAddress(LatLng latLng) {
        if (searchView != null) {
            searchView.showProgress();
        }

        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("io.dranetec.meta.RECEIVER", new AddressResultReceiver(new Handler()));
        intent.putExtra("io.dranetec.meta.LOCATION_DATA_EXTRA", latLng);
        startService(intent);
    }

    @SuppressLint("ParcelCreator")
    private class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // Result code 0 is handled as success; the location is taken from destinationLatLng as
            // it is now, not from the value sent to the service.
            if (resultCode == 0) {

                if(destinationPlace == null) {
                    destinationPlace = new Place();
                }

                destinationPlace.setLocation(destinationLatLng.latitude, destinationLatLng.longitude);
                destinationPlace.setAddress(resultData.getString("io.dranetec.meta.RESULT_DATA_ADDRESS_KEY"));
                destinationPlace.setName(resultData.getString("io.dranetec.meta.RESULT_DATA_NAME_KEY"));

                if (searchView != null) {
                    // The display string is preferred and the name is used only when it is empty;
                    // if both are empty the search box text is left unchanged.
                    if (!HTTextUtils.isEmpty(destinationPlace.getDisplayString())) {
                        searchView.setDestinationText(destinationPlace.getDisplayString());
                    } else if (!HTTextUtils.isEmpty(destinationPlace.getName())){
                        searchView.setDestinationText(destinationPlace.getName());
                    }
                    searchView.hideProgress();
                }

            } else {
                if (searchView != null) {
                    searchView.hideProgress();
                }
                // On failure the destination is not updated and only the address key's value is
                // logged.
                HTLog.d(TAG, "onReceiveResult: " + resultData.getString("io.dranetec.meta.RESULT_DATA_ADDRESS_KEY"));
            }

        }
    }

}
