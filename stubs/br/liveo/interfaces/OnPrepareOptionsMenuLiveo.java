// Stand-in for NavigationLiveo's OnPrepareOptionsMenuLiveo: called as the options menu is
// prepared, with the current drawer position and whether the drawer is open.
package br.liveo.interfaces;

import android.view.Menu;

public interface OnPrepareOptionsMenuLiveo {
    void onPrepareOptionsMenu(Menu menu, int position, boolean visible);
}
