/*
 * Records an id, a latitude and longitude pair, and a times value as private Strings. Unlike the
 * public fields in the sibling classes, these can be reached only through the constructor and the
 * accessors.
 */
package com.landelix.db;

public class StartActivityDB {

	private	String	idstartactivity, latitude, longitude,  times;
	public StartActivityDB() {
	}

 
	/**
	 * Stores each argument as given; the coordinates stay text and are not range-checked, so a
	 * null or empty value is kept as is.
	 */
	public StartActivityDB(String idstartactivity, String latitude, String longitude,String times) {
		super();
		this.idstartactivity 		=idstartactivity;
		this.latitude 				=latitude;
		this.longitude 				=longitude;
		this.times				=times;

	}


	public void setidstartactivity(String idstartactivity) {
		this.idstartactivity = idstartactivity;
	}
	public String getidstartactivity() {
		return this.idstartactivity;
	}
	public void setlatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getlatitude() {
		return this.latitude;
	}
	public void setlongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getlongitude() {
		return this.longitude;
	}
	public void settimes(String times) {
		this.times = times;
	}
	public String gettimes() {
		return this.times;
	}




}
