/*
 * Drives Screen1 under Robolectric. The tests check the texts it sets up, that WATCH LIVE starts
 * Screen2 and that EXIT and Back finish the activity. One test calls the screen's dispatch
 * procedure directly through the Kawa frame's match4 and apply4 pair.
 */
package com.dalrania.TELEMUNDO_WC_018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import gnu.mapping.CallContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
   /**
    * JUnit makes a new instance for each test, so every test gets a fresh activity. setup() takes
    * it through create, start and resume before any assertion.
    */
   private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

   @Test
   public void opensWithItsTextsAndShowsTheBannerOnceItsAdHasLoaded() {
      assertEquals("LIVE HD TV WC 2018", screen.getTitle().toString());
      assertEquals("WATCH LIVE", screen.Button1.getText().toString());
      assertEquals("EXIT", screen.Button2.getText().toString());
      assertEquals("LIVE HD TV WC 2018", screen.Label1.getText().toString());
      assertEquals(View.VISIBLE, screen.AdMob_Banner1.getVisibility());
   }

   @Test
   public void watchLiveOpensTheServerList() {
      screen.Button1.performClick();
      // getNextStartedActivity removes and returns the oldest intent Robolectric recorded, so this
      // sees the intent the click started.
      assertEquals(Screen2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
   }

   @Test
   public void exitClosesTheApp() {
      screen.Button2.performClick();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void backClosesTheApp() {
      screen.onBackPressed();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void theDispatchProcedureTakesAClickThroughItsFourArgumentCall() throws Throwable {
      Screen1$frame frame = new Screen1$frame();
      frame.$main = screen;
      CallContext call = CallContext.getInstance();
      // A result of 0 means the frame accepted these four arguments for the procedure. match4
      // leaves them in the CallContext as value1 to value4, which apply4 is then given.
      assertEquals(0, frame.match4(screen.dispatchEvent, screen.Button1, "Button1", "Click", new Object[0], call));
      frame.apply4(screen.dispatchEvent, call.value1, call.value2, call.value3, call.value4);
      assertEquals(Screen2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
   }
}
