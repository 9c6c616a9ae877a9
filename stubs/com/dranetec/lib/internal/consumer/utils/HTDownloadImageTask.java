// Stand-in for the location SDK's image download: fetches a picture by URL off the main thread
// and shows it in the view; a failed fetch leaves the view as it is.
package com.dranetec.lib.internal.consumer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

public class HTDownloadImageTask extends AsyncTask<String, Void, Bitmap> {

    private final HTCircleImageView imageView;

    public HTDownloadImageTask(HTCircleImageView imageView, Context context) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
