package com.landelix.tracenasional.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.location.GpsTracker;
import com.landelix.marker.CustomMakerOutlets;
import com.landelix.tracenasional.R;
import com.landelix.xml.ReadXMLFile;
import com.landelix.xml.WriteXMLFile;

/**
 * The device's location fix, kept as the user's home or work location (Trace/Data/homelocations.xml
 * and worklocations.xml, which the profile carries), with the fix and both kept locations shown; it
 * opens the map of the outlets.
 */
public class ViewLocationFragment extends Fragment {

    static final String HOME = "homelocations", WORK = "worklocations";
    private TextView txtLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.viewlocation, container, false);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        rootView.findViewById(R.id.btnHomeLocation).setOnClickListener(v -> keep(true));
        rootView.findViewById(R.id.btnWorkLocation).setOnClickListener(v -> keep(false));
        rootView.findViewById(R.id.btnOutletMap).setOnClickListener(v -> startActivity(new Intent(getActivity(), CustomMakerOutlets.class)));
        show();
        return rootView;
    }

    private void keep(boolean home) {
        GpsTracker gps = new GpsTracker(getActivity(), getActivity());
        if (gps.getLatitude() == 0.0 && gps.getLongitude() == 0.0) {
            Toast.makeText(getActivity(), "Lokasi belum didapat", Toast.LENGTH_SHORT).show();
            return;
        }
        if (home) {
            new WriteXMLFile().writeXMLHomeLocation(HOME, "" + gps.getLatitude(), "" + gps.getLongitude());
        } else {
            new WriteXMLFile().writeXMLWorkLocation(WORK, "" + gps.getLatitude(), "" + gps.getLongitude());
        }
        show();
    }

    private void show() {
        GpsTracker gps = new GpsTracker(getActivity(), getActivity());
        txtLocation.setText("Lokasi : " + gps.getLatitude() + "," + gps.getLongitude()
                + "\nRumah : " + place(HOME) + "\nKerja : " + place(WORK));
    }

    /** A kept location as "latitude,longitude"; "" when none is kept. */
    static String place(String file) {
        ReadXMLFile xml = new ReadXMLFile();
        String latitude = xml.ReadXMLValue(file, "latitude");
        return latitude.isEmpty() ? "" : latitude + "," + xml.ReadXMLValue(file, "longitude");
    }
}
