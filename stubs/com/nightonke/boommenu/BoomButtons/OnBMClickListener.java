// Stand-in for the boom menu library's OnBMClickListener: a builder's own click listener.
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
