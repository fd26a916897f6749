/*
 * A driver rather than an assertion test: launch() opens the launcher activity and then applies
 * each tap in turn. Screens sit on a stack of ActivityControllers. follow() pushes a screen when
 * the app starts one of its own activities and pops the top one when it finishes, moving the
 * others through pause, stop, restart and resume. Intents with no component are not started; only
 * their description is kept in outside for show() to print.
 */
package com.renlavan.missyougif;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the Android system would, under Robolectric, and taps through it: run with
 * mvn -B test -Dtest=LaunchApp -Dtaps=rlAllPhotos,iv_sketch@4,back
 * A tap is a view id name, name@N for the N-th view with that id, or back. After each step it
 * prints what the screen shows and writes target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
  /**
   * Used as a stack: peek() and push() work at the head, so the head is the screen on show.
   */
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  /**
   * Empty until an intent with no component appears; after that, the latest one is printed after
   * every step.
   */
  private String outside = "";
  /**
   * The last toast printed, compared by identity so each toast prints only once.
   */
  private Toast toast;
  /**
   * Screenshot counter; the start screen is 0 and each tap adds one.
   */
  private int step;

  @Test
  public void launch() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The launch intent names the launcher activity's component, which start() turns into a class.
    start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    show("start");
    // An unset property splits to one empty string, which is skipped, so only the start screen is
    // shown.
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (tap.isEmpty()) continue;
      Activity activity = screens.peek().get();
      // A showing dialog covers the activity, so back and taps go to it instead.
      Dialog dialog = ShadowDialog.getLatestDialog();
      boolean onDialog = dialog != null && dialog.isShowing();
      if (tap.equals("back") && onDialog) {
        // Both down and up are sent, because a dialog acts on the back key when the key is
        // released.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      } else if (tap.equals("back")) {
        activity.onBackPressed();
      } else {
        find(onDialog ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), tap)
            .performClick();
      }
      follow();
      show(tap);
    }
  }

  private View find(View root, String tap) {
    String[] parts = tap.split("@");
    // Looks in the app's ids first, then the framework's, so names such as button1 work;
    // getIdentifier returns 0 for an unknown name.
    int id = root.getResources().getIdentifier(parts[0], "id", "com.renlavan.missyougif");
    if (id == 0) id = root.getResources().getIdentifier(parts[0], "id", "android");
    List<View> found = new ArrayList<>();
    collect(root, id, found);
    // N counts from 1. For example, iv_sketch@4 takes the fourth shown match in depth-first tree
    // order.
    int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
    if (found.size() < n) throw new IllegalArgumentException("No view " + tap + " on this screen");
    return found.get(n - 1);
  }

  private void collect(View view, int id, List<View> found) {
    // Only shown views count, so hidden views with the same id don't shift the numbering.
    if (view.getId() == id && view.isShown()) found.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), id, found);
      }
    }
  }

  /** Starts what the app asked for inside itself, and returns from a screen that finished. */
  private void follow() throws Exception {
    // Idles first so clicks handled through the looper have already started their activity.
    idle();
    Intent intent = shadowOf(screens.peek().get()).getNextStartedActivity();
    // Intents naming a component become a new screen on the stack, while implicit ones, such as
    // share or store links, are only described.
    if (intent != null && intent.getComponent() != null) {
      screens.peek().pause();
      start(intent);
    } else if (intent != null) {
      outside = describe(intent);
    }
    // The bottom screen is never popped, so a finished first screen stays and is reported as
    // finished.
    if (screens.peek().get().isFinishing() && screens.size() > 1) {
      screens.pop().pause().stop().destroy();
      // The screen underneath was stopped by start(), so it goes through restart and then resume.
      screens.peek().restart().resume();
    }
    idle();
  }

  private void start(Intent intent) throws Exception {
    Class<? extends Activity> screen =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() creates, starts, resumes and shows the new screen before the previous one is
    // stopped, matching the system's order.
    ActivityController<? extends Activity> next = Robolectric.buildActivity(screen, intent).setup();
    if (!screens.isEmpty()) screens.peek().stop();
    screens.push(next);
    idle();
  }

  /** Glide decodes on its own threads and hands the result to the main looper. */
  static void idle() throws InterruptedException {
    // Ten rounds of idling with a 30 ms sleep give results posted from other threads about 300 ms
    // to arrive.
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(30);
    }
  }

  private static String describe(Intent intent) {
    // Extras are added one per line, and a nested Intent, such as a chooser's EXTRA_INTENT, is
    // described recursively.
    StringBuilder text = new StringBuilder(intent.toString());
    Bundle extras = intent.getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        text.append("\n    ").append(key).append(" = ")
            .append(value instanceof Intent ? describe((Intent) value) : value);
      }
    }
    return text.toString();
  }

  private void show(String tap) throws Exception {
    Activity activity = screens.peek().get();
    System.out.println("== " + tap + ": " + activity.getClass().getSimpleName()
        + (activity.isFinishing() ? " (finished)" : ""));
    View root = activity.getWindow().getDecorView();
    printTexts(root);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("  dialog:");
      // The screenshot is then taken of the dialog's window rather than the activity's.
      root = dialog.getWindow().getDecorView();
      printTexts(root);
    }
    if (ShadowToast.getLatestToast() != toast) {
      toast = ShadowToast.getLatestToast();
      System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
    }
    if (!outside.isEmpty()) System.out.println("  last intent outside the app: " + outside);
    // createBitmap throws for zero width or height, so the root must already have been laid out.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The path is relative to the working directory, and step++ numbers the next file.
    try (FileOutputStream out = new FileOutputStream("target/screen-" + step++ + ".png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void printTexts(View view) {
    // A hidden view skips its whole subtree.
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
