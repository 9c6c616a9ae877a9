package com.landelix.readwritefile;

import android.content.Context;

import com.landelix.handler.DBHandler;

/**
 * The login kept on this device, read from the app's database file (the users row).
 */
public class ReadWriteFile {

    /**
     * "username:password:mobileid" of the stored user, or null when no one is logged in. Like
     * DBHandler.getuserpassmobid, it leaves DBHandler.UserNamenya1 .. UserID1 set.
     */
    public static String ReadFile(Context context) {
        new DBHandler(context).getuserpassmobid();
        if (DBHandler.UserNamenya1 == null) {
            return null;
        }
        return DBHandler.UserNamenya1 + ":" + DBHandler.PasswordNya1 + ":" + DBHandler.MOBIDNya1;
    }
}
