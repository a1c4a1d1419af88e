/*
 * Launches Screen1 under Robolectric with a MAIN intent in the LAUNCHER category, then prints the
 * activity's class name and title and one line per child of its top layout. Each line gives the
 * view's class, a hidden mark when it is not VISIBLE, and its text for a TextView. Nothing is
 * asserted.
 */
package com.dalrania.TELEMUNDO_WC_018;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app's first screen as its launcher would, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
   @Test
   public void start() {
      Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
      Screen1 screen = Robolectric.buildActivity(Screen1.class, launcher).setup().get();
      System.out.println(screen.getClass().getSimpleName() + ": " + screen.getTitle());
      // The content frame's first child is the view given to setContentView, and its children are
      // the screen's components in order.
      ViewGroup layout = (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
      for (int i = 0; i < layout.getChildCount(); i++) {
         View view = layout.getChildAt(i);
         String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
         System.out.println("  " + view.getClass().getSimpleName() + shown + (view instanceof TextView ? ": " + ((TextView)view).getText() : ""));
      }
   }
}
