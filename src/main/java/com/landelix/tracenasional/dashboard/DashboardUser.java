/*
 * Navigation-drawer activity that builds its menu, fills the drawer header from a locally stored
 * profile XML file, and swaps the fragment in R.id.container when a menu entry is chosen. onInt
 * first registers the entries in mHelpLiveo, hands them to the builder, then calls initReadData,
 * which parses each "profile" element and writes the name, photo and background into the header
 * views. onItemClick maps a position to a fragment, commits it with a back-stack entry, and sets
 * toolbar elevation. The static image field keeps the last parsed photo path across instances.
 */
package com.landelix.tracenasional.dashboard;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import br.liveo.interfaces.OnItemClickListener;
import br.liveo.interfaces.OnPrepareOptionsMenuLiveo;
import br.liveo.model.HelpLiveo;
import br.liveo.navigationliveo.NavigationLiveo;

import com.landelix.fragment.ViewPagerFragment;
import com.landelix.tracenasional.R;
import com.landelix.tracenasional.company.fragment.ViewLocationFragment;
import com.landelix.tracenasional.company.fragment.ViewProfileFragment;
import com.landelix.tracenasional.dashboard.fragment.ViewDashboardFragment;
import com.landelix.xml.ReadXMLFile;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DashboardUser extends NavigationLiveo implements OnItemClickListener{

    /**
     * Holds the menu entries in the order added; onItemClick's default branch looks entries up by
     * position here.
     */
    private HelpLiveo mHelpLiveo;
    TextView todayAbsence, weekAbsence, monthAbsence, todayNOO, weekNOO, monthNOO;
    /**
     * Static, so the value is shared by every instance and survives until another parse overwrites
     * it.
     */
    private static String image;
    /**
     * Fragment picked by the most recent onItemClick call.
     */
    Fragment mFragment = null;

    @Override
    public void onInt(Bundle savedInstanceState) {
        //Creating items navigation
        mHelpLiveo = new HelpLiveo();

        // Each add call and each separator takes the next slot in the list, so the order here
        // fixes which entry each position in onItemClick means.
        mHelpLiveo.add(getString(R.string.menuutama), R.drawable.menuutama);
        mHelpLiveo.add(getString(R.string.dashboard), R.drawable.menudashboard);

        mHelpLiveo.addSeparator();

        mHelpLiveo.add(getString(R.string.profile), R.drawable.menuprofile);

        mHelpLiveo.addSeparator(); // item separator

        mHelpLiveo.add(getString(R.string.location), R.drawable.menulocation);
        mHelpLiveo.add(getString(R.string.tracking), R.drawable.menutracking);

        mHelpLiveo.addSeparator();

        // All entries are added to mHelpLiveo before this point, so addAllHelpItem receives the
        // complete list.
        with(this).startingPosition(1) //Starting position in the list
                .addAllHelpItem(mHelpLiveo.getHelp())
                .footerItem(R.string.settings, R.drawable.ic_settings_black_24dp)
                .setOnPrepareOptionsMenu(onPrepare)
                .build();

        // Parse failures are only printed, so the drawer still opens and keeps its default header.
        try {
            initReadData();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    //Options menu preparation; nothing to adjust
    private OnPrepareOptionsMenuLiveo onPrepare = new OnPrepareOptionsMenuLiveo() {
        @Override
        public void onPrepareOptionsMenu(Menu menu, int position, boolean visible) {
        }
    };

    /**
     * Reads the saved profile file and copies each profile's name and photo into the header; if
     * the file does not exist nothing changes.
     */
    private void initReadData() throws ParserConfigurationException, IOException, SAXException {

        File XmlFile = new ReadXMLFile().ReadXMLFileBro("ProfileTabFragment");

        if (XmlFile.exists()) {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            try {
                // Turns off external general and parameter entities so the parser does not load
                // outside content referenced by the file.
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // Parser does not support these features; it keeps its defaults
            }
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

            if (dBuilder != null) {
                Document doc = dBuilder.parse(XmlFile);

                if (doc != null) {
                    // Normalizing merges adjacent text nodes, so getTextContent returns each field
                    // as one string.
                    doc.getDocumentElement().normalize();

                    System.out.println("Root element :" + doc.getDocumentElement().getNodeName());

                    NodeList nList = doc.getElementsByTagName("profile");

                    if (nList != null) {
                        // Each matching element overwrites the header and image, so with two
                        // profile elements the second one is what stays shown.
                        for (int temp = 0; temp < nList.getLength(); temp++) {

                            Node nNode = nList.item(temp);

                            System.out.println("\nCurrent Element :" + nNode.getNodeName());

                            if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                                Element eElement = (Element) nNode;
                                // The first image child's text is treated as a file path and
                                // decoded into the photo below.
                                image = eElement.getElementsByTagName("image").item(0).getTextContent();

                                userName.setText(eElement.getElementsByTagName("name").item(0).getTextContent());
                                userPhoto.setImageBitmap(BitmapFactory.decodeFile(image));
                                userBackground.setImageResource(R.drawable.ic_user_background_first);
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Maps the tapped position to a fragment, replaces the container content with it, and sets
     * toolbar elevation to 0 at position 2 and 15 everywhere else.
     */
    @Override
    public void onItemClick(int position) {
        //Default fragment
        mFragment = new ViewDashboardFragment();

        FragmentManager mFragmentManager = getSupportFragmentManager();

        //Selected item navigation
        switch (position) {
            case 0:
                mFragment = new ViewPagerFragment();
                closeDrawer(); //Close navigation menu
                break;
            case 1:
                mFragment = new ViewDashboardFragment();
                closeDrawer(); //Close navigation menu
                break;
            case 2:
                Toast.makeText(getApplicationContext(), "2 :D", Toast.LENGTH_SHORT).show();
                closeDrawer(); //Close navigation menu
                break;
            case 3:
                mFragment = new ViewProfileFragment();
                closeDrawer(); //Close navigation menu
                break;
            case 4:
                Toast.makeText(getApplicationContext(), "4 :D", Toast.LENGTH_SHORT).show();
                closeDrawer(); //Close navigation menu
                break;
            case 5:
                mFragment = new ViewLocationFragment();
                closeDrawer(); //Close navigation menu
                break;
            case 6:
                mFragment = new ViewLocationFragment();
                closeDrawer(); //Close navigation menu
                break;
            default:
                // Any position above 6 builds a dashboard fragment named after the entry at that
                // position, and the drawer stays open.
                mFragment = ViewDashboardFragment.newInstance(mHelpLiveo.get(position).getName());
                break;
        }

        if (mFragment != null) {
            // Adding to the back stack lets Back return to the previously shown fragment instead
            // of leaving the activity.
            mFragmentManager.beginTransaction().replace(R.id.container, mFragment).addToBackStack(null).commit();
        }

        //Control Elevation
        setElevationToolBar(position != 2 ? 15F : 0);
    }
    @Override
    public void onBackPressed(){
        // Only delegates, so Back first pops fragments pushed by onItemClick and then finishes the
        // activity.
        super.onBackPressed();
    }
}
