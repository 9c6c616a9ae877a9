package com.landelix.location.utils;

import android.location.Address;

import rx.functions.Func1;

/**
 * Joins the address lines of a geocoded address with new lines; no address gives "".
 */
public class AddressToStringFunc implements Func1<Address, String> {

    @Override
    public String call(Address address) {
        if (address == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }
}
