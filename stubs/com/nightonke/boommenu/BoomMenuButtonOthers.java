// Stand-in for the boom menu library's BoomMenuButtonOthers: the same menu button as
// BoomMenuButton, under the second class name the layout uses.
package com.nightonke.boommenu;

import android.content.Context;
import android.util.AttributeSet;

public class BoomMenuButtonOthers extends BoomMenuButton {
    public BoomMenuButtonOthers(Context context) {
        super(context);
    }

    public BoomMenuButtonOthers(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoomMenuButtonOthers(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
