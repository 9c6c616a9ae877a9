// Stand-in for NavigationLiveo's HelpItem: one drawer row, a name and icon, or a separator.
package br.liveo.model;

public class HelpItem {
    private final String name;
    private final int icon;
    private final boolean separator;

    HelpItem(String name, int icon, boolean separator) {
        this.name = name;
        this.icon = icon;
        this.separator = separator;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSeparator() {
        return separator;
    }

    /** What a list shows for the row: the name ("" for a separator). */
    @Override
    public String toString() {
        return name;
    }
}
