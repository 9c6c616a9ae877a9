// Stand-in for NavigationLiveo's HelpLiveo: the drawer's rows in order; a separator is a row
// too, with the name "".
package br.liveo.model;

import java.util.ArrayList;
import java.util.List;

public class HelpLiveo {
    private final List<HelpItem> help = new ArrayList<>();

    public void add(String name, int icon) {
        help.add(new HelpItem(name, icon, false));
    }

    public void addSeparator() {
        help.add(new HelpItem("", 0, true));
    }

    public HelpItem get(int position) {
        return help.get(position);
    }

    public List<HelpItem> getHelp() {
        return help;
    }
}
