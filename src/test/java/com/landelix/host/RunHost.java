// The host's part (README, "Start"): Android and the device for the app, played by
// Robolectric. run.sh starts it through main(); it is not a test (its name matches no surefire pattern).
// It starts the server stand-in (unless trace.server is set), grants the manifest's permissions, gives the
// phone an IMEI, GPS and a battery, starts the launcher activity, then plays the steps file (-Dtrace.steps) line by
// line, printing the screen after each. It follows what the app starts: activities (a back stack, with
// results and the CLEAR_TASK / CLEAR_TOP / SINGLE_TOP flags), services, due alarms, the camera, and the
// geocoder (the places that place steps gave).
// Crashes: an exception the app throws during a step (on the main thread, or uncaught on one of its own
// threads) prints "FAILED: <exception> at <top app frame>" and the run goes on. System.exit and
// Process.killProcess(myPid()) end the app; the run goes on at the next launch step, if there is one,
// in a new "process" (the same JVM). Only the host's report goes to stdout: the app's own
// System.out goes to stderr, which run.sh puts in target/run/host.log with Robolectric's messages.
package com.landelix.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.location.*;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.*;
import android.widget.*;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import java.io.*;
import java.lang.reflect.*;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.*;
import org.junit.runner.notification.Failure;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-hdpi", shadows = RunHost.Gazetteer.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunHost {
  public static void main(String[] args) {
    PrintStream out = System.out;
    Result r = new JUnitCore().run(RunHost.class);
    for (Failure f : r.getFailures()) {
      out.println("host failed: " + f.getException() + " (the trace is in target/run/host.log)");
      System.err.println(f.getTrace());
    }
    out.flush();
    System.setSecurityManager(null);
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  static final String IMEI = "358240051111110";
  /** Thrown by System.exit inside the app: it unwinds the calling thread. */
  static final class Exit extends Error { Exit() { super("System.exit", null, false, false); } }
  static volatile Integer exitStatus;
  static final List<String> crashes = Collections.synchronizedList(new ArrayList<>());

  /** One activity of the back stack. */
  static final class Entry {
    ActivityController<? extends Activity> c; Activity a; Entry caller; int requestCode = -1;
    boolean resumed, stopped, opened; final List<Object[]> results = new ArrayList<>();
  }

  PrintStream out;
  Application app;
  String pkg;
  final List<Entry> stack = new ArrayList<>();
  final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  final Map<String, Integer> lastStart = new HashMap<>();
  final List<String> notes = new ArrayList<>();
  int toastsSeen, startId;
  boolean photoArmed;
  double[] fix; // the device's location, once a gps step gave one

  interface Action { void run() throws Exception; }

  @Test
  public void run() throws Exception {
    out = System.out;
    System.setOut(System.err);
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission p) {}
      @Override public void checkPermission(Permission p, Object context) {}
      @Override public void checkExit(int status) {
        if (exitStatus == null) exitStatus = status;
        throw new Exit();
      }
    });
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
      if (exitStatus == null && !(e instanceof Exit)) crashes.add(describe(e) + " (thread " + t.getName() + ")");
    });
    Object server = startServer();
    try {
      app = RuntimeEnvironment.getApplication();
      pkg = app.getPackageName();
      device();
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(pkg);
      out.println("> launch " + (launch == null ? "(no launcher activity in the manifest)" : launch.getComponent().getClassName()));
      if (launch == null || !act(() -> start(launch, -1, null))) return;
      boolean alive = true;
      for (String line : Files.readAllLines(new File(System.getProperty("trace.steps")).toPath())) {
        String s = line.trim();
        if (s.isEmpty() || s.startsWith("#")) continue;
        if (!alive && !s.equals("launch")) { out.println("> " + s + " (skipped: the app has ended)"); continue; }
        out.println("> " + s);
        if (!alive) revive();
        alive = act(() -> { String why = step(s); if (why != null) out.println("FAILED: " + why); });
      }
    } finally {
      out.flush();
      if (server != null) try { call(server, "stop"); } catch (Exception e) {}
      System.setOut(out);
    }
  }

  /** Runs one step and settles, then prints the screen. False once the app has ended. */
  boolean act(Action step) throws Exception {
    for (Action a : new Action[] {step, this::settle}) {
      try { if (ended() == null) a.run(); } catch (Throwable t) { if (ended() == null) out.println("FAILED: " + describe(t)); }
    }
    synchronized (crashes) { for (String c : crashes) out.println("FAILED: " + c); crashes.clear(); }
    if (ended() != null) { out.println("== app ended (" + ended() + ")"); return false; }
    printScreen();
    return true;
  }

  /** A new process for the app after it ended: nothing of the old one shows or runs on; its data stays. */
  void revive() {
    exitStatus = null;
    ShadowProcess.clearKilledProcesses();
    stack.clear();
    services.clear();
    while (shadowOf(app).getNextStartedActivity() != null) {}
    while (shadowOf(app).getNextStartedService() != null) {}
  }

  String ended() {
    if (ShadowProcess.wasKilled(android.os.Process.myPid())) return "killProcess";
    return exitStatus == null ? null : "System.exit " + exitStatus;
  }

  /** The exception that started it all, and the first frame of the app's own code. */
  static String describe(Throwable t) {
    while (t.getCause() != null && t.getCause() != t) t = t.getCause();
    StackTraceElement[] st = t.getStackTrace();
    StackTraceElement at = st.length > 0 ? st[0] : null;
    for (StackTraceElement f : st) {
      if (!f.getClassName().matches("(java|javax|jdk|sun|android|androidx|com\\.android|dalvik|libcore|org\\.robolectric|org\\.junit|com\\.landelix\\.host|rx|com\\.google\\.gson|retrofit2|okhttp3|okio)\\..*")) { at = f; break; }
    }
    return t + (at == null ? "" : " at " + at);
  }

  // ---- the server stand-in and the device ----

  Object startServer() throws Exception {
    if (System.getProperty("trace.server") != null) return null;
    Class<?> c;
    try { c = Class.forName("traceserver.TraceServer"); } catch (ClassNotFoundException e) { return null; }
    Object s = c.getMethod("start", int.class, int.class).invoke(null, freePort(), freePort());
    System.setProperty("trace.server", "127.0.0.1:" + call(s, "httpsPort"));
    System.setProperty("trace.ftp", "127.0.0.1:" + call(s, "ftpPort"));
    return s;
  }

  static int freePort() throws IOException { try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); } }

  static Object call(Object o, String name) throws Exception {
    Method m = o.getClass().getMethod(name);
    m.setAccessible(true); // the server's class may not be public
    return m.invoke(o);
  }

  void device() throws Exception {
    PackageInfo pi = app.getPackageManager().getPackageInfo(pkg, PackageManager.GET_PERMISSIONS);
    if (pi.requestedPermissions != null) shadowOf(app).grantPermissions(pi.requestedPermissions);
    ShadowTelephonyManager tm = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
    tm.setDeviceId(IMEI);
    tm.setImei(IMEI);
    ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    lm.setLocationEnabled(true);
    lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
  }

  // ---- following what the app starts ----

  /** Runs the main looper and starts/ends what the app asked for, until nothing changes. */
  void settle() throws Exception {
    for (int round = 0; round < 200 && ended() == null; round++) {
      idle();
      boolean changed = false;
      for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
        ShadowActivity.IntentForResult r = shadowOf(app).getNextStartedActivityForResult();
        start(i, r == null ? -1 : r.requestCode, top());
      }
      changed |= finishing();
      changed |= services();
      changed |= alarms();
      if (!changed) return;
    }
  }

  /**
   * Runs the main looper's due tasks (Robolectric runs the frames). Nothing draws here, so scrolls
   * that move on draw (a ViewPager's) are stepped by hand, frame by frame, until they stop.
   */
  void idle() {
    ShadowLooper l = ShadowLooper.shadowMainLooper();
    for (int k = 0, still = 0; k < 300 && still < 3; k++) {
      l.idle();
      boolean moved = false;
      for (View w : windows(false)) {
        for (View v : visible(w)) {
          int x = v.getScrollX(), y = v.getScrollY();
          v.computeScroll();
          moved |= x != v.getScrollX() || y != v.getScrollY();
        }
      }
      still = moved ? 0 : still + 1;
      long next = l.getNextScheduledTaskTime().toMillis();
      if (still > 0 && (next == 0 || next > SystemClock.uptimeMillis() + 20)) return;
      if (still > 0) l.runToNextTask();
    }
  }

  Entry top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1); }

  void start(Intent i, int requestCode, Entry caller) throws Exception {
    PackageManager pm = app.getPackageManager();
    ComponentName cn = i.getComponent();
    ResolveInfo ri = cn == null ? pm.resolveActivity(i, 0) : null;
    if (ri != null) cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
    if (cn == null || !cn.getPackageName().equals(pkg)) { outside(i, requestCode, caller); return; }
    Class<? extends Activity> cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
    int f = i.getFlags(), mode = 0;
    try { mode = pm.getActivityInfo(cn, 0).launchMode; } catch (PackageManager.NameNotFoundException e) {}
    if (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) f |= Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    if (mode == ActivityInfo.LAUNCH_SINGLE_TOP) f |= Intent.FLAG_ACTIVITY_SINGLE_TOP;
    if ((f & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (f & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      while (!stack.isEmpty()) destroy(stack.remove(stack.size() - 1));
    } else if ((f & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
      int k = stack.size() - 1;
      while (k >= 0 && stack.get(k).a.getClass() != cls) k--;
      if (k >= 0) {
        while (stack.size() > k + 1) destroy(stack.remove(stack.size() - 1));
        if ((f & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) { newIntent(stack.get(k), i); return; }
        destroy(stack.remove(k));
      }
    } else if ((f & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top() != null && top().a.getClass() == cls) {
      newIntent(top(), i);
      return;
    }
    Entry below = top(), e = new Entry();
    if (below != null) pause(below);
    e.c = Robolectric.buildActivity(cls, i);
    e.a = e.c.get();
    e.caller = requestCode >= 0 ? caller : null;
    e.requestCode = requestCode;
    stack.add(e);
    try {
      e.c.create();
      if (e.a.isFinishing()) e.stopped = true; // finish() in onCreate: straight to onDestroy
      else { e.c.start().postCreate(null).resume().visible().topActivityResumed(true); e.resumed = true; }
    } catch (Throwable t) {
      stack.remove(e);
      if (below != null) resume(below);
      throw t;
    }
    if (below != null && !below.stopped) { below.c.stop(); below.stopped = true; }
  }

  void pause(Entry e) { if (e.resumed) { e.c.pause(); e.resumed = false; } }

  void resume(Entry e) {
    if (e.a.isFinishing()) return;
    if (e.stopped) { e.c.restart(); e.stopped = false; }
    for (Object[] r : e.results) shadowOf(e.a).callOnActivityResult((Integer) r[0], (Integer) r[1], (Intent) r[2]);
    e.results.clear();
    if (!e.resumed) { e.c.resume().topActivityResumed(true); e.resumed = true; }
  }

  void newIntent(Entry e, Intent i) { pause(e); e.c.newIntent(i); resume(e); }

  /** Hands a finished activity's result to the activity that asked for it. */
  void result(Entry e) {
    if (e.caller != null) e.caller.results.add(new Object[] {e.requestCode, shadowOf(e.a).getResultCode(), shadowOf(e.a).getResultIntent()});
    e.caller = null;
    if (!e.opened) return;
    e.opened = false; // an activity the open step started: its result goes to the app that opened it, shown here
    Intent data = shadowOf(e.a).getResultIntent();
    StringBuilder b = new StringBuilder("result: " + (shadowOf(e.a).getResultCode() == Activity.RESULT_OK ? "OK" : "code " + shadowOf(e.a).getResultCode()));
    Bundle x = data == null ? null : data.getExtras();
    for (String k : x == null ? Collections.<String>emptySet() : x.keySet()) b.append(" | ").append(k).append("=").append(new com.google.gson.Gson().toJson(x.get(k)));
    notes.add(b.toString());
  }

  void destroy(Entry e) {
    pause(e);
    result(e);
    if (!e.stopped) e.c.stop();
    e.stopped = true;
    if (!e.a.isDestroyed()) e.c.destroy();
  }

  /** Destroys finished activities; the one below a finished top comes back. */
  boolean finishing() {
    boolean changed = false;
    for (int k = stack.size() - 1; k >= 0; k--) {
      Entry e = stack.get(k);
      if (!e.a.isFinishing() && !e.a.isDestroyed()) continue;
      boolean wasTop = k == stack.size() - 1;
      stack.remove(k);
      pause(e);
      result(e);
      if (wasTop && !stack.isEmpty()) resume(top());
      destroy(e);
      changed = true;
    }
    return changed;
  }

  /** An activity outside the app: the camera answers capture requests; others are only noted. */
  void outside(Intent i, int requestCode, Entry caller) throws Exception {
    int code = Activity.RESULT_CANCELED;
    Intent data = null;
    if (MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()) && photoArmed) {
      photoArmed = false;
      code = Activity.RESULT_OK;
      Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
      bmp.eraseColor(Color.rgb(120, 160, 200));
      Uri uri = i.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
      boolean file = uri != null && "file".equals(uri.getScheme());
      if (file) new File(uri.getPath()).getParentFile().mkdirs();
      if (uri == null) data = new Intent().putExtra("data", bmp);
      else try (OutputStream o = file ? new FileOutputStream(uri.getPath()) : app.getContentResolver().openOutputStream(uri)) {
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, o);
      }
      notes.add("camera: took a photo");
    } else notes.add(MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()) ? "camera: no photo step, cancelled" : "outside the app: " + i.toUri(0));
    if (requestCode >= 0 && caller != null && stack.contains(caller)) {
      caller.results.add(new Object[] {requestCode, code, data});
      pause(caller);
      resume(caller);
    }
  }

  /** Creates and starts started services; destroys those stopped or stopped by themselves. */
  boolean services() throws Exception {
    boolean changed = false;
    for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
      ComponentName cn = i.getComponent(); // a service intent is explicit
      if (cn == null || !cn.getPackageName().equals(pkg)) continue;
      ServiceController<? extends Service> s = services.get(cn.getClassName());
      if (s == null) {
        s = Robolectric.buildService(Class.forName(cn.getClassName()).asSubclass(Service.class), i);
        services.put(cn.getClassName(), s);
        s.create();
      }
      s.withIntent(i).startCommand(0, ++startId);
      lastStart.put(cn.getClassName(), startId);
      changed = true;
    }
    for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
      ServiceController<? extends Service> s = i.getComponent() == null ? null : services.remove(i.getComponent().getClassName());
      if (s != null) { s.destroy(); changed = true; }
    }
    for (Iterator<Map.Entry<String, ServiceController<? extends Service>>> it = services.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<String, ServiceController<? extends Service>> s = it.next();
      ShadowService sh = shadowOf(s.getValue().get());
      int last = lastStart.get(s.getKey());
      if (sh.isStoppedBySelf() || sh.getStopSelfId() == last || sh.getStopSelfResultId() == last) { it.remove(); s.getValue().destroy(); changed = true; }
    }
    return changed;
  }

  /** Fires the app's alarms that are due (RTC alarms by the real wall clock). */
  boolean alarms() {
    ShadowAlarmManager am = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    boolean changed = false;
    for (ShadowAlarmManager.ScheduledAlarm a : am.getScheduledAlarms()) {
      boolean rtc = a.getType() == AlarmManager.RTC || a.getType() == AlarmManager.RTC_WAKEUP;
      if (a.getTriggerAtMs() <= (rtc ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) { am.fireAlarm(a); changed = true; }
    }
    return changed;
  }

  // ---- the screen ----

  /**
   * The top activity's window and the dialogs/popups over it, topmost first; if reachable, only those
   * a finger can reach (down to the first dialog, or popup that takes the touches).
   */
  List<View> windows(boolean reachable) {
    List<View> all = WindowManagerGlobal.getInstance().getWindowViews(), seen = new ArrayList<>();
    Entry top = top();
    for (int k = all.size() - 1; k >= 0; k--) {
      View w = all.get(k);
      if (w.getVisibility() != View.VISIBLE || !w.isAttachedToWindow()) continue;
      Activity owner = owner(w.getContext());
      if (owner != null && (top == null || owner != top.a)) continue;
      if (lp(w).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
        if (isDecor(w)) seen.add(w);
        break;
      }
      seen.add(w);
      if (reachable && (!popup(w) || (lp(w).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0)) break;
    }
    return seen;
  }

  static WindowManager.LayoutParams lp(View w) { return (WindowManager.LayoutParams) w.getLayoutParams(); }

  static boolean popup(View w) {
    return lp(w).type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && lp(w).type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
  }

  static Activity owner(Context c) {
    for (; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) if (c instanceof Activity) return (Activity) c;
    return null;
  }

  boolean isDecor(View w) { return top() != null && w == top().a.getWindow().getDecorView(); }

  /** The visible views of a window in tree order (of a ViewPager, only the page shown). */
  static List<View> visible(View root) { List<View> vs = new ArrayList<>(); collect(root, vs); return vs; }

  static void collect(View v, List<View> vs) {
    if (v.getVisibility() != View.VISIBLE) return;
    vs.add(v);
    if (!(v instanceof ViewGroup)) return;
    ViewGroup g = (ViewGroup) v;
    for (int k = 0; k < g.getChildCount(); k++) {
      View c = g.getChildAt(k);
      if (g instanceof ViewPager && g.getWidth() > 0 && !((ViewPager.LayoutParams) c.getLayoutParams()).isDecor
          && (c.getRight() <= g.getScrollX() || c.getLeft() >= g.getScrollX() + g.getWidth())) continue;
      collect(c, vs);
    }
  }

  static String idName(View v) {
    try { return v.getId() == View.NO_ID || v.getId() == 0 ? null : v.getResources().getResourceEntryName(v.getId()); }
    catch (RuntimeException e) { return null; }
  }

  static boolean inList(View v, View root) {
    for (ViewParent p = v.getParent(); p instanceof View && p != root; p = p.getParent()) if (p instanceof AdapterView) return true;
    return false;
  }

  static String text(View v) {
    StringBuilder b = new StringBuilder();
    for (View c : visible(v)) {
      if (c instanceof TextView && ((TextView) c).getText().length() > 0) b.append(b.length() > 0 ? " | " : "").append(((TextView) c).getText());
    }
    return b.toString();
  }

  /** The text of row i of an adapter view, as its adapter draws it. */
  static String row(AdapterView<?> av, int i) {
    try {
      String s = text(av.getAdapter().getView(i, null, av));
      if (!s.isEmpty()) return s;
    } catch (RuntimeException e) {}
    return String.valueOf(av.getAdapter().getItem(i));
  }

  void printScreen() throws ReflectiveOperationException {
    Entry top = top();
    List<String> lines = new ArrayList<>(), over = new ArrayList<>();
    Set<String> frags = new LinkedHashSet<>();
    String[] tab = {null};
    Map<View, Object> fv = fragmentViews(top);
    List<View> wins = windows(false);
    for (int k = wins.size() - 1; k >= 0; k--) {
      View w = wins.get(k);
      boolean dialog = !isDecor(w);
      if (dialog) over.add(window(w));
      for (View v : visible(w)) {
        if (inList(v, w)) continue;
        if (fv.containsKey(v)) frags.add(fv.get(v).getClass().getSimpleName());
        GoogleMap gm = map(fv.get(v));
        if (gm != null) {
          List<Marker> ms = new ArrayList<>(gm.getMarkers());
          (dialog ? over : lines).add("map: " + ms.size() + " markers");
          for (int i = 0; i < ms.size(); i++) (dialog ? over : lines).add("  [" + i + "] " + marker(ms.get(i)));
        }
        describe(v, dialog && !popup(w), dialog ? over : lines, tab);
      }
    }
    out.println("== " + (top == null ? "(no activity)" : top.a.getClass().getSimpleName())
        + (frags.isEmpty() ? "" : " " + frags) + (tab[0] == null ? "" : " tab: " + tab[0]));
    lines.forEach(out::println);
    Menu m = menu(top);
    List<String> items = new ArrayList<>();
    for (int k = 0; m != null && k < m.size(); k++) if (m.getItem(k).isVisible()) items.add(String.valueOf(m.getItem(k).getTitle()));
    if (!items.isEmpty()) out.println("menu: " + items);
    List<Toast> toasts = shadowOf(app).getShownToasts();
    for (; toastsSeen < toasts.size(); toastsSeen++) out.println("toast: " + toastText(toasts.get(toastsSeen)));
    notes.forEach(out::println);
    notes.clear();
    over.forEach(out::println);
  }

  /** The map of a shown SupportMapFragment (the Play-services stand-in keeps its markers as data), or null. */
  static GoogleMap map(Object fragment) {
    if (!(fragment instanceof SupportMapFragment)) return null;
    try {
      Field f = SupportMapFragment.class.getDeclaredField("map");
      f.setAccessible(true);
      return (GoogleMap) f.get(fragment);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  /** What a marker shows: its title ("marker" if it has none), position and snippet. */
  static String marker(Marker m) {
    return (m.getTitle() == null ? "marker" : m.getTitle()) + String.format(Locale.US, " at %.6f,%.6f", m.getPosition().latitude, m.getPosition().longitude)
        + (m.getSnippet() == null ? "" : " | " + m.getSnippet().replace('\n', ' '));
  }

  /** The options menu: the action bar's (or another toolbar's), else the one Robolectric saw made. */
  Menu menu(Entry top) {
    if (top == null) return null;
    for (View v : visible(top.a.getWindow().getDecorView())) {
      if (v instanceof android.support.v7.widget.Toolbar) return ((android.support.v7.widget.Toolbar) v).getMenu();
      if (v instanceof android.widget.Toolbar) return ((android.widget.Toolbar) v).getMenu();
    }
    return shadowOf(top.a).getOptionsMenu();
  }

  /** The first line of a dialog or popup window: its title, message and buttons. */
  static String window(View w) {
    if (popup(w)) return "popup:";
    String title = "", message = "";
    List<String> buttons = new ArrayList<>();
    for (View v : visible(w)) {
      String id = idName(v), t = v instanceof TextView ? ((TextView) v).getText().toString() : "";
      if ("alertTitle".equals(id)) title = t;
      else if ("message".equals(id)) message = t;
      else if (id != null && id.matches("button[123]")) buttons.add(t);
    }
    return "dialog: " + title + " | " + message + " | " + buttons;
  }

  /** Adds what a view shows to the lines; notes the tab shown. */
  static void describe(View v, boolean dialog, List<String> lines, String[] tab) {
    String id = idName(v);
    if (v instanceof TabLayout && ((TabLayout) v).getSelectedTabPosition() >= 0) {
      tab[0] = String.valueOf(((TabLayout) v).getTabAt(((TabLayout) v).getSelectedTabPosition()).getText());
    } else if (v instanceof ViewPager && tab[0] == null && ((ViewPager) v).getAdapter() != null) {
      CharSequence t = ((ViewPager) v).getAdapter().getPageTitle(((ViewPager) v).getCurrentItem());
      if (t != null) tab[0] = t.toString();
    } else if (v instanceof TabHost) tab[0] = ((TabHost) v).getCurrentTabTag();
    if (dialog && id != null && id.matches("alertTitle|message|button[123]")) return;
    if (v instanceof EditText) {
      CharSequence hint = ((EditText) v).getHint();
      String t = ((EditText) v).getText().toString();
      lines.add((id == null ? "field" : id) + "=[" + t + "]" + (t.isEmpty() && hint != null ? " (" + hint + ")" : ""));
    } else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
      AdapterView<?> av = (AdapterView<?>) v;
      int n = av.getAdapter().getCount(), max = v instanceof Spinner ? 15 : 40;
      List<String> rows = new ArrayList<>();
      for (int k = 0; k < Math.min(n, max); k++) rows.add(row(av, k));
      if (n > max) rows.add("... " + n + " rows");
      if (v instanceof Spinner) {
        int sel = av.getSelectedItemPosition();
        lines.add((id == null ? "spinner" : id) + "=" + (sel < 0 ? "" : row(av, sel)) + " of " + rows);
      } else {
        lines.add((id == null ? "list" : id) + ": " + n + " rows");
        for (int k = 0; k < rows.size(); k++) lines.add("  [" + k + "] " + rows.get(k));
      }
    } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      String t = ((TextView) v).getText().toString();
      lines.add(v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + t : t);
    } else if (v.isClickable() && text(v).isEmpty() && v.getParent() instanceof TableRow && v.getParent().getParent() instanceof TableLayout
        && idName((View) v.getParent().getParent()) != null) { // an icon in a table: its tapCell arguments
      ViewGroup r = (ViewGroup) v.getParent(), t = (ViewGroup) r.getParent();
      lines.add("[" + idName(t) + " " + t.indexOfChild(r) + " " + r.indexOfChild(v) + "]");
    } else if (id != null && v.isClickable() && text(v).isEmpty()) lines.add("[" + id + "]");
  }

  /** Root views of the shown support and platform fragments, to their fragments. */
  static Map<View, Object> fragmentViews(Entry top) {
    Map<View, Object> m = new HashMap<>();
    if (top == null) return m;
    if (top.a instanceof FragmentActivity) addFragments(((FragmentActivity) top.a).getSupportFragmentManager().getFragments(), m);
    for (android.app.Fragment f : top.a.getFragmentManager().getFragments()) if (f.getView() != null) m.put(f.getView(), f);
    return m;
  }

  static void addFragments(List<android.support.v4.app.Fragment> fs, Map<View, Object> m) {
    for (android.support.v4.app.Fragment f : fs) {
      if (f == null || !f.isAdded()) continue;
      if (f.getView() != null) m.put(f.getView(), f);
      addFragments(f.getChildFragmentManager().getFragments(), m);
    }
  }

  static String toastText(Toast t) throws ReflectiveOperationException {
    Field f = ShadowToast.class.getDeclaredField("text"); // what makeText / setText gave it
    f.setAccessible(true);
    return f.get(shadowOf(t)) != null ? f.get(shadowOf(t)).toString() : t.getView() == null ? "" : text(t.getView());
  }

  // ---- the steps ----

  String step(String line) throws Exception {
    String[] p = line.split("\\s+", 2);
    String arg = p.length > 1 ? p[1] : "";
    String[] two = arg.split("\\s+", 2);
    if (p[0].matches("type|pick|gps|tapCell|place") && two.length < 2) return p[0] + " needs more arguments";
    switch (p[0]) {
      case "tap": return tap(arg);
      case "tapText": return tapText(arg);
      case "tapCell": return tapCell(two[0], two[1]);
      case "launch": return launch();
      case "open": return open(arg);
      case "place": return place(arg);
      case "type": return type(two[0], two[1]);
      case "pick": return pick(two[0], two[1]);
      case "back": return back();
      case "wait": return waitFor(Double.parseDouble(arg));
      case "gps": return gps(Double.parseDouble(two[0]), Double.parseDouble(two[1]));
      case "photo": photoArmed = true; return null;
      case "shot": return shot(arg);
      default: return "unknown step " + p[0];
    }
  }

  /** The first visible view with that id name (app package, then android) a finger can reach. */
  View find(String name) {
    int a = app.getResources().getIdentifier(name, "id", pkg), b = app.getResources().getIdentifier(name, "id", "android");
    for (View w : windows(true)) for (View v : visible(w)) if (v.getId() != 0 && (v.getId() == a || v.getId() == b)) return v;
    return null;
  }

  String tap(String arg) throws Exception {
    int hash = arg.lastIndexOf('#');
    String name = hash > 0 ? arg.substring(0, hash) : arg;
    View v = find(name);
    if (v == null) return "no visible view " + name;
    if (hash < 0) return click(v, name);
    int index = Integer.parseInt(arg.substring(hash + 1));
    if (v instanceof AdapterView) return item((AdapterView<?>) v, index);
    for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
      if (!(p instanceof AdapterView)) continue; // a view in a list row: the one in row index
      AdapterView<?> av = (AdapterView<?>) p;
      View row = av.getChildAt(index - av.getFirstVisiblePosition()), c = row == null ? null : row.findViewById(v.getId());
      return c == null ? "no row " + index + " shown in " + idName(av) : click(c, arg);
    }
    String why = click(v, name);
    if (why != null) return why;
    settle();
    for (View w : windows(true)) {
      if (isDecor(w)) break;
      for (View l : visible(w)) if (l instanceof AdapterView) return item((AdapterView<?>) l, index);
    }
    return "no list showed after tapping " + name;
  }

  /** Clicks a view as a finger would: the view, its list row, or its nearest clickable parent. */
  String click(View v, String what) {
    for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
      if (!c.isEnabled()) return what + " is disabled";
      if (c.getParent() instanceof AdapterView && !(c.getParent() instanceof Spinner) && !c.hasOnClickListeners()) {
        return item((AdapterView<?>) c.getParent(), ((AdapterView<?>) c.getParent()).getPositionForView(c));
      }
      if (c.isClickable() || c.hasOnClickListeners()) { c.performClick(); return null; }
    }
    return what + " is not clickable";
  }

  /** Clicks the view in a cell of a TableLayout: "<row> <cell>", counted from 0 as the screen lists them. */
  String tapCell(String table, String at) {
    View t = find(table);
    if (!(t instanceof TableLayout)) return t == null ? "no visible view " + table : table + " is not a table";
    String[] rc = at.trim().split("\\s+");
    View r = ((TableLayout) t).getChildAt(Integer.parseInt(rc[0]));
    View c = r instanceof TableRow && rc.length > 1 ? ((TableRow) r).getChildAt(Integer.parseInt(rc[1])) : null;
    return c == null ? "no cell " + at + " in " + table : click(c, table + " " + at);
  }

  /** The app's icon tapped: its screens close (if it still runs) and the launcher activity starts; its data stays. */
  String launch() throws Exception {
    while (!stack.isEmpty()) destroy(stack.remove(stack.size() - 1));
    start(app.getPackageManager().getLaunchIntentForPackage(pkg), -1, null);
    return null;
  }

  /** Starts an activity of the app by its class name, as another app's intent would. */
  String open(String cls) throws Exception {
    start(new Intent().setClassName(pkg, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, null);
    if (top() != null && top().a.getClass().getName().equals(cls)) top().opened = true;
    return null;
  }

  String item(AdapterView<?> av, int i) {
    if (av.getAdapter() == null || i < 0 || i >= av.getAdapter().getCount()) return "no row " + i + " in " + idName(av);
    if (av instanceof Spinner) { av.setSelection(i); return null; }
    View row = av.getChildAt(i - av.getFirstVisiblePosition());
    av.performItemClick(row != null ? row : av.getAdapter().getView(i, null, av), i, av.getAdapter().getItemId(i));
    return null;
  }

  String tapText(String want) {
    Map<View, Object> fv = fragmentViews(top());
    for (int pass = 0; pass < 3; pass++) {
      for (View w : windows(true)) {
        for (View v : visible(w)) {
          if (inList(v, w)) continue;
          GoogleMap gm = map(fv.get(v));
          for (Marker m : gm == null ? new ArrayList<Marker>() : gm.getMarkers()) {
            if (matches(m.getTitle() == null ? "marker" : m.getTitle(), want, pass)) {
              gm.clickMarker(m);
              return null;
            }
          }
          if (v instanceof AdapterView && !(v instanceof Spinner) && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> av = (AdapterView<?>) v;
            for (int k = 0; k < av.getAdapter().getCount(); k++) if (matches(row(av, k), want, pass)) return item(av, k);
          } else if (v instanceof TextView && !(v instanceof EditText) && matches(((TextView) v).getText().toString(), want, pass)
              || v instanceof Spinner && matches(text(v), want, pass)) {
            return click(v, want);
          }
        }
      }
      Menu m = menu(top());
      for (int k = 0; m != null && k < m.size(); k++) {
        MenuItem it = m.getItem(k);
        if (it.isVisible() && it.isEnabled() && matches(String.valueOf(it.getTitle()), want, pass)) {
          m.performIdentifierAction(it.getItemId(), 0);
          return null;
        }
      }
    }
    return "no visible text " + want;
  }

  /** Pass 0: the same text; 1: the same but for case; 2: contains it, but for case. */
  static boolean matches(String shown, String want, int pass) {
    shown = shown.trim();
    return pass == 0 ? shown.equals(want) : pass == 1 ? shown.equalsIgnoreCase(want) : shown.toLowerCase().contains(want.toLowerCase());
  }

  String type(String name, String text) {
    View v = find(name);
    if (!(v instanceof EditText)) return v == null ? "no visible view " + name : name + " is not a text field";
    if (!v.isEnabled()) return name + " is disabled";
    v.requestFocus();
    ((EditText) v).setText(text);
    ((EditText) v).setSelection(((EditText) v).length());
    return null;
  }

  String pick(String name, String text) {
    View v = find(name);
    AutoCompleteTextView ac = v instanceof AutoCompleteTextView ? (AutoCompleteTextView) v : null;
    AdapterView<?> av = v instanceof AdapterView ? (AdapterView<?>) v : null;
    if (ac != null) {
      ListView lv = new ListView(ac.getContext()); // the dropdown, as the listener sees it
      lv.setAdapter(ac.getAdapter());
      av = lv;
    }
    if (av == null || av.getAdapter() == null) return v == null ? "no visible view " + name : name + " has no rows";
    int n = av.getAdapter().getCount(), found = -1;
    for (int pass = 0; pass < 3 && found < 0; pass++) for (int k = 0; k < n && found < 0; k++) if (matches(row(av, k), text, pass)) found = k;
    if (found < 0) return "no row " + text + " in " + name;
    if (ac == null) return item(av, found);
    Object it = ac.getAdapter().getItem(found);
    ac.setText(ac.getAdapter() instanceof Filterable ? ((Filterable) ac.getAdapter()).getFilter().convertResultToString(it) : String.valueOf(it), false);
    ac.dismissDropDown();
    if (ac.getOnItemClickListener() != null) ac.getOnItemClickListener().onItemClick(av, ac.getAdapter().getView(found, null, av), found, ac.getAdapter().getItemId(found));
    return null;
  }

  String back() {
    List<View> wins = windows(true);
    if (wins.isEmpty()) return "nothing to go back from";
    View w = wins.get(0);
    if (isDecor(w)) { top().a.onBackPressed(); return null; }
    for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.getWindow().getDecorView() == w) { d.onBackPressed(); return null; }
    try {
      Field f = w.getClass().getDeclaredField("this$0"); // a PopupWindow's root view knows its window
      f.setAccessible(true);
      ((PopupWindow) f.get(w)).dismiss();
      return null;
    } catch (ReflectiveOperationException | ClassCastException e) {
      return "cannot close the window on top";
    }
  }

  /** Real time passes for the app's threads; the main looper's clock moves with it; GPS fixes come each second. */
  String waitFor(double seconds) throws Exception {
    for (long left = Math.round(seconds * 1000), n = 1; left > 0 && ended() == null; left -= 100, n++) {
      long slice = Math.min(100, left);
      Thread.sleep(slice);
      try {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(slice));
        if (fix != null && n % 10 == 0) gps(fix[0], fix[1]);
        settle();
      } catch (Throwable t) {
        if (ended() == null) crashes.add(describe(t));
      }
    }
    return null;
  }

  String gps(double lat, double lon) {
    fix = new double[] {lat, lon};
    ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      Location l = new Location(provider);
      l.setLatitude(lat);
      l.setLongitude(lon);
      l.setAccuracy(10);
      l.setTime(System.currentTimeMillis());
      l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
      lm.simulateLocation(l);
    }
    return null;
  }

  /** The device's geocoder knows this place from now on: "<lat> <lon> <name>". */
  String place(String arg) {
    String[] p = arg.split("\\s+", 3);
    if (p.length < 3) return "place needs a latitude, a longitude and a name";
    Address a = new Address(Locale.getDefault());
    a.setFeatureName(p[2]);
    a.setAddressLine(0, p[2]);
    a.setLatitude(Double.parseDouble(p[0]));
    a.setLongitude(Double.parseDouble(p[1]));
    Gazetteer.known.add(a);
    return null;
  }

  /** The device's geocoder: it finds the places the place steps gave by part of their name, or within 100 m of a point. */
  @Implements(Geocoder.class)
  public static class Gazetteer {
    static final List<Address> known = new ArrayList<>();

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
      List<Address> found = new ArrayList<>();
      for (Address a : known) if (found.size() < max && a.getFeatureName().toLowerCase().contains(name.toLowerCase())) found.add(a);
      listener.onGeocode(found);
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lon, int max) {
      List<Address> found = new ArrayList<>();
      float[] d = new float[1];
      for (Address a : known) {
        Location.distanceBetween(lat, lon, a.getLatitude(), a.getLongitude(), d);
        if (found.size() < max && d[0] <= 100) found.add(a);
      }
      return found;
    }
  }

  /** Draws the top activity and the dialogs/popups over it into target/run/NAME.png. */
  String shot(String name) throws IOException {
    if (top() == null) return "no activity to draw";
    View decor = top().a.getWindow().getDecorView();
    if (decor.getWidth() == 0) return "the screen is not laid out";
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(bmp);
    c.drawColor(Color.WHITE);
    List<View> wins = windows(false);
    for (int k = wins.size() - 1; k >= 0; k--) {
      View w = wins.get(k);
      c.save();
      if ((lp(w).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) c.drawColor(Color.argb((int) (lp(w).dimAmount * 255), 0, 0, 0));
      if (popup(w)) {
        c.translate(lp(w).x, lp(w).y);
        c.clipRect(0, 0, w.getWidth(), w.getHeight());
        c.drawColor(Color.GRAY); // a popup's shadow does not draw here: a grey edge instead
        c.clipRect(1, 1, w.getWidth() - 1, w.getHeight() - 1);
        c.drawColor(Color.WHITE);
      } else if (w != decor) c.translate((decor.getWidth() - w.getWidth()) / 2f, (decor.getHeight() - w.getHeight()) / 2f);
      w.draw(c);
      c.restore();
    }
    new File("target/run").mkdirs();
    try (OutputStream o = new FileOutputStream("target/run/" + name + ".png")) { bmp.compress(Bitmap.CompressFormat.PNG, 100, o); }
    return null;
  }
}
