// Stand-in for NavigationLiveo (br.liveo.navigationliveo): an AppCompatActivity with a navigation
// drawer, built in code. The content is its own toolbar (the action bar; the window's is turned
// off) over a FrameLayout with the app's id "container" (R.id.container) for the fragments. The
// drawer holds a header (userBackground, userPhoto, userName), the list of the items added and a
// footer item. The toolbar's navigation button (id android.R.id.home) opens the drawer. Picking an
// item calls onItemClick(position); on a fresh start the starting position is picked once onInt has
// run.
package br.liveo.navigationliveo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.liveo.interfaces.OnItemClickListener;
import br.liveo.interfaces.OnPrepareOptionsMenuLiveo;
import br.liveo.model.HelpItem;

public abstract class NavigationLiveo extends AppCompatActivity {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    public TextView userName;
    public ImageView userPhoto;
    public ImageView userBackground;

    private DrawerLayout drawer;
    private Toolbar toolbar;
    private ListView list;
    private TextView footer;
    private final List<HelpItem> items = new ArrayList<>();
    private OnItemClickListener listener;
    private OnPrepareOptionsMenuLiveo onPrepareOptionsMenu;
    private int position;

    /** Called from onCreate once the views exist: add the items and call with(...)...build(). */
    public abstract void onInt(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        int dp = (int) getResources().getDisplayMetrics().density;

        toolbar = new Toolbar(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(GravityCompat.START));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).setId(android.R.id.home);   // the navigation button
            }
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(getResources().getIdentifier("container", "id", getPackageName()));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(toolbar, MATCH, WRAP);
        content.addView(container, new LinearLayout.LayoutParams(MATCH, 0, 1));

        userBackground = new ImageView(this);
        userBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        userPhoto = new ImageView(this);
        userName = new TextView(this);
        LinearLayout user = new LinearLayout(this);
        user.setOrientation(LinearLayout.VERTICAL);
        user.setGravity(Gravity.BOTTOM);
        user.setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        user.addView(userPhoto, 64 * dp, 64 * dp);
        user.addView(userName, WRAP, WRAP);
        FrameLayout header = new FrameLayout(this);
        header.addView(userBackground, MATCH, MATCH);
        header.addView(user, MATCH, MATCH);

        list = new ListView(this);
        list.setOnItemClickListener((parent, view, pos, id) -> select(pos));
        footer = new TextView(this);
        footer.setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        footer.setCompoundDrawablePadding(16 * dp);
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        menu.setClickable(true);
        menu.addView(header, MATCH, 160 * dp);
        menu.addView(list, new LinearLayout.LayoutParams(MATCH, 0, 1));
        menu.addView(footer, MATCH, WRAP);

        drawer = new DrawerLayout(this);
        drawer.addView(content, new DrawerLayout.LayoutParams(MATCH, MATCH));
        drawer.addView(menu, new DrawerLayout.LayoutParams(280 * dp, MATCH, GravityCompat.START));
        setContentView(drawer);

        onInt(savedInstanceState);
        if (savedInstanceState == null && listener != null) {
            select(position);
        }
    }

    private void select(int pos) {
        position = pos;
        list.setItemChecked(pos, true);
        listener.onItemClick(pos);
    }

    public NavigationLiveo with(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public NavigationLiveo startingPosition(int position) {
        this.position = position;
        return this;
    }

    public NavigationLiveo addAllHelpItem(List<HelpItem> helpItems) {
        items.addAll(helpItems);
        return this;
    }

    public NavigationLiveo footerItem(int stringRes, int iconRes) {
        footer.setText(stringRes);
        footer.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return this;
    }

    public NavigationLiveo setOnPrepareOptionsMenu(OnPrepareOptionsMenuLiveo onPrepareOptionsMenu) {
        this.onPrepareOptionsMenu = onPrepareOptionsMenu;
        return this;
    }

    /** Fills the drawer list with the items added: each row shows its icon and name. */
    public void build() {
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<HelpItem>(this, android.R.layout.simple_list_item_activated_1, items) {
            @Override
            public View getView(int pos, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(pos, convertView, parent);
                row.setText(getItem(pos).getName());
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(pos).getIcon(), 0, 0, 0);
                row.setCompoundDrawablePadding(16 * (int) getResources().getDisplayMetrics().density);
                return row;
            }

            @Override
            public boolean isEnabled(int pos) {
                return !getItem(pos).isSeparator();
            }
        });
    }

    public void closeDrawer() {
        drawer.closeDrawer(GravityCompat.START);
    }

    public void setElevationToolBar(float elevation) {
        ViewCompat.setElevation(toolbar, elevation);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (onPrepareOptionsMenu != null) {
            onPrepareOptionsMenu.onPrepareOptionsMenu(menu, position, drawer.isDrawerOpen(GravityCompat.START));
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
