package com.landelix.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.marker.model.OutletsModel;
import com.landelix.tracenasional.MapsCurrentPlaces;
import com.landelix.tracenasional.R;

/**
 * Outlet clustering on the map from MapsCurrentPlaces. It depends on MContext.get() and getMap()
 * being available.
 */
public class CustomMakerOutlets extends MapsCurrentPlaces implements ClusterManager.OnClusterClickListener<OutletsModel>,
        ClusterManager.OnClusterInfoWindowClickListener<OutletsModel>,
        ClusterManager.OnClusterItemClickListener<OutletsModel>,
        ClusterManager.OnClusterItemInfoWindowClickListener<OutletsModel> {

  private ClusterManager<OutletsModel> mClusterManager;

  /**
   * Only clusters of two or more items are drawn (see shouldRenderAsCluster), so the first-item
   * lookup always has an item.
   */
  @Override
  public boolean onClusterClick(Cluster<OutletsModel> cluster) {
    // Show a toast with some info when the cluster is clicked.
    String firstName = cluster.getItems().iterator().next().nameOutlets;
    Toast.makeText(MContext.get(),
            cluster.getSize() + " (including " + firstName + ")",
            Toast.LENGTH_SHORT)
            .show();

    // Zoom in the cluster. Need to create LatLngBounds and including all the cluster items
    // inside of them, then use the method
    // newLatLngBounds(LatLngBounds bounds, int padding)
    LatLngBounds.Builder builder = LatLngBounds.builder();
    for (ClusterItem item : cluster.getItems()) {
      builder.include(item.getPosition());
    }
    // Get the LatLngBounds
    final LatLngBounds bounds = builder.build();

    // Animate camera to the bounds
    try {
      // 100 px padding around the bounds. newLatLngBounds can throw before the map has been laid
      // out; the error is only printed, and the click is still consumed.
      getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Returning true consumes the click, so the default cluster behaviour does not run.
    return true;
  }

  @Override
  public void onClusterInfoWindowClick(Cluster<OutletsModel> cluster) {
    // Does nothing.
  }

  @Override
  public boolean onClusterItemClick(OutletsModel outlet) {
    // Does nothing.
    return false;
  }

  @Override
  public void onClusterItemInfoWindowClick(OutletsModel outlet) {
    // Does nothing.
  }


  /**
   * Only logs when MContext.get() or getMap() is null. The manager must exist before
   * OutletsRenderer is built, because its constructor reads mClusterManager.
   */
  public void onMapReady() {
    if ((MContext.get() != null)
            && (getMap() != null)) {

      // Initialize the manager with the context and the map.
      mClusterManager = new ClusterManager<OutletsModel>(MContext.get(), getMap());

      // Point the map's listeners at the listeners implemented by the cluster
      // manager.
      mClusterManager.setRenderer(new OutletsRenderer());

      // Map events go to the manager, so it re-clusters when the camera stops and routes marker
      // and info-window clicks to the callbacks set below.
      getMap().setOnCameraIdleListener(mClusterManager);
      getMap().setOnMarkerClickListener(mClusterManager);
      getMap().setOnInfoWindowClickListener(mClusterManager);
      mClusterManager.setOnClusterClickListener(this);
      mClusterManager.setOnClusterInfoWindowClickListener(this);
      mClusterManager.setOnClusterItemClickListener(this);
      mClusterManager.setOnClusterItemInfoWindowClickListener(this);
      for (OutletDB o : new DBHandler(MContext.get()).getOutletsOnMap()) {
        mClusterManager.addItem(new OutletsModel(new LatLng(Double.parseDouble(o.getlatitude()),
                Double.parseDouble(o.getlongtitude())), o.getotname(), o.getotaddresst(), o.getoutletPhone()));
      }
      // Runs the first clustering pass over the stored outlets that have coordinates.
      mClusterManager.cluster();
    } else {
      Log.i("Custom Maker Outlets", "Null Coy");
    }
  }

  /**
   * Draws outlet photos inside markers (using IconGenerator).
   */
  private class OutletsRenderer extends DefaultClusterRenderer<OutletsModel> {
    /**
     * Field initialisers run after the super constructor, so MContext.get() must already be
     * non-null here.
     */
    private final IconGenerator mIconGenerator = new IconGenerator(MContext.get());
    private final IconGenerator mClusterIconGenerator = new IconGenerator(MContext.get());
    private final ImageView mImageView;
    private final ImageView mClusterImageView;
    private final int mDimension;

    public OutletsRenderer() {
      // mClusterManager must already be assigned; onMapReady does this before creating the
      // renderer.
      super(MContext.get(), getMap(), mClusterManager);

      View multiProfile = ((LayoutInflater) MContext.get().getSystemService(
              Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.multi_profile, null);
      mClusterIconGenerator.setContentView(multiProfile);
      mClusterImageView = (ImageView) multiProfile.findViewById(R.id.image);

      mImageView = new ImageView(MContext.get());
      // The photo view is a square of custom_profile_image size with custom_profile_padding on
      // every side.
      mDimension = (int) MContext.get().getResources().getDimension(R.dimen.custom_profile_image);
      mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
      int padding = (int) MContext.get().getResources().getDimension(R.dimen.custom_profile_padding);
      mImageView.setPadding(padding, padding, padding, padding);
      mIconGenerator.setContentView(mImageView);
    }

    /**
     * Every outlet shows the same static OutletPhotos.
     */
    @Override
    protected void onBeforeClusterItemRendered(OutletsModel user, MarkerOptions markerOptions) {
      // Draw a single outlet.
      // Set the info window to show its name, address and phone.
      mImageView.setImageResource(OutletsModel.OutletPhotos);
      Bitmap icon = mIconGenerator.makeIcon();
      // The info window shows the name, then the address and phone on two lines.
      markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title(user.nameOutlets).snippet(user.alamatOutlets + "\n" + user.tlpnOutlets);
    }

    /**
     * Clusters get the same single-photo icon as one outlet, drawn by mIconGenerator.
     */
    @Override
    protected void onBeforeClusterRendered(Cluster<OutletsModel> cluster, MarkerOptions markerOptions) {
      mImageView.setImageResource(OutletsModel.OutletPhotos);
      Bitmap icon = mIconGenerator.makeIcon();
      markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
    }


    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
      // Render as a cluster only when it holds more than one item.
      return cluster.getSize() > 1;
    }
  }
}
