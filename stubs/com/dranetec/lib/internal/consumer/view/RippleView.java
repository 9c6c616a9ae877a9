// Stand-in for the location SDK's RippleView: a layout around its children that, clicked, tells
// its listener once the (here not drawn) ripple is over.
package com.dranetec.lib.internal.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRippleCompleteListener(final OnRippleCompleteListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onComplete(RippleView.this);
            }
        });
    }

    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }
}
