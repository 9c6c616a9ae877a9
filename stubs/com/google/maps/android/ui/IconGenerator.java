// Stand-in for maps-utils' IconGenerator: draws its content view into a bitmap for a marker icon.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class IconGenerator {
    private View content;

    public IconGenerator(Context context) {
    }

    public void setContentView(View contentView) {
        content = contentView;
    }

    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(unspecified, unspecified);
        int w = Math.max(1, content.getMeasuredWidth()), h = Math.max(1, content.getMeasuredHeight());
        content.layout(0, 0, w, h);
        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(icon));
        return icon;
    }
}
