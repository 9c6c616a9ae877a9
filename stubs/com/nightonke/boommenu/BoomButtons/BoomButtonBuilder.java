// Stand-in for the boom menu library's BoomButtonBuilder: one entry of a BoomMenuButton, its text
// and its own click listener.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

public abstract class BoomButtonBuilder<T extends BoomButtonBuilder<T>> {
    private String normalText;
    private int normalTextRes;
    private OnBMClickListener listener;

    public T normalText(String text) {
        normalText = text;
        return self();
    }

    public T normalTextRes(int stringRes) {
        normalTextRes = stringRes;
        return self();
    }

    public T listener(OnBMClickListener listener) {
        this.listener = listener;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** The text the menu lists for this entry. */
    public String text(Context context) {
        if (normalText != null) {
            return normalText;
        }
        return normalTextRes != 0 ? context.getString(normalTextRes) : "";
    }

    /** The entry at index was picked: tells this builder's listener and returns the button. */
    public BoomButton click(Context context, int index) {
        if (listener != null) {
            listener.onBoomButtonClick(index);
        }
        return new BoomButton(text(context));
    }
}
