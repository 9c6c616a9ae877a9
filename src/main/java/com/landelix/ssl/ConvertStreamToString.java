/*
 * Reads an InputStream into one String and keeps it for getConvertedString. The stream constructor
 * reads at once, and the no-argument constructor leaves the empty string.
 */
package com.landelix.ssl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ConvertStreamToString {
			        
	 String string = "";   
        
	 public ConvertStreamToString() {
       
		
	} 
        public ConvertStreamToString(InputStream is) {
            setConvertedString(is);
      }
                
      public String getConvertedString() {        
    	  return string;
      }    
                
      /**
       * Each line gets "\n" appended, so the result ends with one even when the input did not, and
       * bytes are decoded with the platform default charset. The stream is closed in every case.
       * An IOException from reading or closing replaces the text with "Error: " plus its message.
       */
      protected void setConvertedString(InputStream is) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();                
            String line = null;
            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                string = sb.toString();
            } catch (IOException e) {
                string = "Error: " + e.getMessage();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                	string = "Error: " + e.getMessage();
                }
            }
      }
}
