package com.landelix.tracenasional.company.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import br.liveo.navigationliveo.NavigationLiveo;

import com.landelix.directory.CreateDirectory;
import com.landelix.directory.CreateFile;
import com.landelix.handler.DBHandler;
import com.landelix.tracenasional.R;
import com.landelix.xml.ReadXMLFile;
import com.landelix.xml.WriteXMLFile;

import java.io.File;
import java.util.Locale;

/**
 * The user's profile: name, address, gender, phone and photo, kept with the device id, the home and
 * work locations (ViewLocationFragment) and the country in Trace/Data/ProfileTabFragment.xml, the
 * file DashboardUser's drawer header shows. The user's company (CompanyTabFragment) is below it.
 */
public class ViewProfileFragment extends Fragment {

    private static final String FILE = "ProfileTabFragment";
    private EditText name, alamat, gender, telp;
    private ImageView photo;
    private String image, newImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.viewprofile, container, false);
        ReadXMLFile xml = new ReadXMLFile();
        name = (EditText) rootView.findViewById(R.id.profileName);
        alamat = (EditText) rootView.findViewById(R.id.profileAddress);
        gender = (EditText) rootView.findViewById(R.id.profileGender);
        telp = (EditText) rootView.findViewById(R.id.profilePhone);
        photo = (ImageView) rootView.findViewById(R.id.profilePhoto);
        name.setText(xml.ReadXMLValue(FILE, "name"));
        alamat.setText(xml.ReadXMLValue(FILE, "alamat"));
        gender.setText(xml.ReadXMLValue(FILE, "gender"));
        telp.setText(xml.ReadXMLValue(FILE, "telp"));
        image = xml.ReadXMLValue(FILE, "image");
        if (!image.isEmpty()) {
            photo.setImageBitmap(BitmapFactory.decodeFile(image));
        }
        rootView.findViewById(R.id.btnProfilePhoto).setOnClickListener(v -> takePhoto());
        rootView.findViewById(R.id.btnSaveProfile).setOnClickListener(v -> save());
        getChildFragmentManager().beginTransaction().replace(R.id.company, new CompanyTabFragment()).commit();
        return rootView;
    }

    /** The camera writes the photo to a new file under Trace/Data/. */
    private void takePhoto() {
        File file = new CreateFile().createFilePhoto(getActivity(), new CreateDirectory().directoryDataXML(), "Profile");
        newImage = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            image = newImage;
            photo.setImageBitmap(BitmapFactory.decodeFile(image));
        }
    }

    private void save() {
        String device = new DBHandler(getActivity()).getmobid();
        new WriteXMLFile().WriteXMLProfile(FILE, name.getText().toString(), alamat.getText().toString(),
                gender.getText().toString(), telp.getText().toString(), ViewLocationFragment.place(ViewLocationFragment.WORK),
                ViewLocationFragment.place(ViewLocationFragment.HOME), device == null ? "" : device, image,
                Locale.getDefault().getCountry());
        Toast.makeText(getActivity(), "Data saved", Toast.LENGTH_SHORT).show();
        NavigationLiveo drawer = (NavigationLiveo) getActivity();   // its header shows the new profile at once
        drawer.userName.setText(name.getText().toString());
        drawer.userPhoto.setImageBitmap(BitmapFactory.decodeFile(image));
    }
}
