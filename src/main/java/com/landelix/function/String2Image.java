/*
 * Its single method ignores the given string and returns a new, empty byte array.
 */
package com.landelix.function;

public class String2Image {


    //function String2Image
    public byte[] String2Image(String file){
        byte[] imageByteArray = {};
        return imageByteArray;
    }
}
