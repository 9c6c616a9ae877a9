/*
 * Country record whose fields all start as empty strings or zero rather than null.
 */
package com.landelix.dranetec.model;

public class Country {

    public String mCountryName = "";
    public String mCountryIso = "";
    public String mDialPrefix = "";
    public String mPhoneNumber = "";
    public int mImageId = 0;
}
