package com.landelix.stringutils;

import java.text.Normalizer;

public class StringUtils {

	static String textString;
	
	public static String replaced(String src){
		textString = Normalizer.normalize(src, Normalizer.Form.NFD);
		textString = textString.replaceAll("[^\\p{ASCII}]", ""); 
		textString = textString.replaceAll("\\r", ""); 
		textString = textString.replaceAll("\\n", ""); 
		textString = textString.replaceAll("[+^,]", "");


		return textString;  
	}
	
	public static String replacedPhoto(String src){
		textString = Normalizer.normalize(src, Normalizer.Form.NFD);
		textString = textString.replaceAll("\\(","");
		textString = textString.replaceAll("\\)","");
		textString = textString.replaceAll("\\,","");
		textString = textString.replaceAll("file//","");
		textString = textString.replaceAll("/storage/emulated/0/Trace/Images/Outlet/","");
		textString = textString.replaceAll("/mnt/sdcard0/Trace/Images/Outlet/","");
		textString = textString.replaceAll("/storage/sdcard0/Trace/Images/Outlet/","");
		textString = textString.replaceAll("/storage/sdcard/Trace/Images/Outlet/","");
		textString = textString.replaceAll("/storage/emulated/0/Trace/Images/Outlet/","");
		textString = textString.replaceAll("^.*/Trace/Images/Outlet/","");

		return textString;  
	}


	

}
