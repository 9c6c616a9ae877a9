package com.landelix.tracenasional.company.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.tracenasional.R;
import com.landelix.xml.ReadXMLFile;
import com.landelix.xml.WriteXMLFile;

/**
 * The user's company, kept with WriteXMLFile.WriteXMLCompany in Trace/Data/CompanyTabFragment.xml;
 * the TEXT_FRAGMENT argument, when given, is its title.
 */
public class CompanyTabFragment extends Fragment {

    private static final String FILE = "CompanyTabFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.companytab, container, false);
        final ReadXMLFile xml = new ReadXMLFile();
        ((TextView) rootView.findViewById(R.id.companyTitle)).setText(
                getArguments() == null ? "Perusahaan" : getArguments().getString("TEXT_FRAGMENT"));
        final EditText name = (EditText) rootView.findViewById(R.id.companyName);
        name.setText(xml.ReadXMLValue(FILE, "name"));
        rootView.findViewById(R.id.btnSaveCompany).setOnClickListener(v -> {
            new WriteXMLFile().WriteXMLCompany(FILE, name.getText().toString(), xml.ReadXMLValue(FILE, "image"));
            Toast.makeText(getActivity(), "Data saved", Toast.LENGTH_SHORT).show();
        });
        return rootView;
    }
}
