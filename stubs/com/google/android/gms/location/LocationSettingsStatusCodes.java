// Stand-in for Play services' LocationSettingsStatusCodes: the common codes a settings check
// answers with.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public class LocationSettingsStatusCodes extends CommonStatusCodes {
}
