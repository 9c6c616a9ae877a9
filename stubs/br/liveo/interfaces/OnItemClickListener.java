// Stand-in for NavigationLiveo's OnItemClickListener: told the position of the drawer item picked.
package br.liveo.interfaces;

public interface OnItemClickListener {
    void onItemClick(int position);
}
