/*
 * Drives Screen3, the stream page, under Robolectric, checking the page it loads on creation and
 * that Back finishes it. Two tests skip the event system and call the Kawa frame's procedures
 * directly, first matching the arguments and then applying them. One shows how the screen reports
 * a YailRuntimeError. The other sends BackPressed through the dispatch procedure.
 */
package com.dalrania.TELEMUNDO_WC_018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.CallContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test {
   private final Screen3 screen = Robolectric.buildActivity(Screen3.class).setup().get();

   @Test
   public void opensTheLiveStreamPage() {
      assertEquals("LIVE HD TV WC 2018", screen.getTitle().toString());
      assertEquals("http://streams.example/2018/06/telemundo-tv-live.html", shadowOf(screen.Web_Viewer1).getLastLoadedUrl());
   }

   @Test
   public void backClosesTheScreen() {
      screen.onBackPressed();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void aHandlerFailureShowsAnAlertThatEndsTheApplication() throws Throwable {
      // The second argument is the error type, which the alert shows as its title; the message
      // becomes the alert's body.
      YailRuntimeError error = new YailRuntimeError("no stream", "Network Error");
      Screen3$frame frame = new Screen3$frame();
      frame.$main = screen;
      // 0 confirms the frame takes one argument for this procedure before apply1 runs it.
      assertEquals(0, frame.match1(screen.process$Mnexception, error, CallContext.getInstance()));
      frame.apply1(screen.process$Mnexception, error);
      AlertDialog alert = (AlertDialog)ShadowAlertDialog.getLatestDialog();
      ShadowAlertDialog shown = shadowOf(alert);
      assertEquals("Network Error", shown.getTitle().toString());
      assertEquals("no stream", shown.getMessage().toString());
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // The dialog's button runs its listener from a message posted to the main looper, so the
      // looper must be idled before the activity is seen finishing.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void theDispatchProcedureTakesBackThroughItsFourArgumentCall() throws Throwable {
      Screen3$frame frame = new Screen3$frame();
      frame.$main = screen;
      CallContext call = CallContext.getInstance();
      // Here the component is the screen itself, named Screen3, and the event is BackPressed. The
      // assertion below shows the handler finishes the activity.
      assertEquals(0, frame.match4(screen.dispatchEvent, screen, "Screen3", "BackPressed", new Object[0], call));
      frame.apply4(screen.dispatchEvent, call.value1, call.value2, call.value3, call.value4);
      assertTrue(screen.isFinishing());
   }
}
