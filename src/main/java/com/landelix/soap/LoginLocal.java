/*
 * Declares a void method, not a constructor, that takes login credentials and does nothing.
 */
package com.landelix.soap;

public class LoginLocal {
	
	public void LoginLocal(String Username,String Password,final String MobileID ){
		
	}
}
