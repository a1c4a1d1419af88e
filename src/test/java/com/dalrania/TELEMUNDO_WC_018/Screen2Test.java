/*
 * Drives the server list, Screen2, under Robolectric, checking its texts and banners, that every
 * server button starts Screen3 and that Back finishes it. It also walks the app from Screen1
 * through Screen2 to Screen3 by handing each started intent to the next activity's build. One test
 * calls the Kawa dispatch procedure directly, matching the arguments first and then applying them.
 */
package com.dalrania.TELEMUNDO_WC_018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import gnu.mapping.CallContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
   private final Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();

   @Test
   public void opensWithItsTextsAndShowsBothBannersOnceTheirAdsHaveLoaded() {
      assertEquals("CHOOSE A SERVER", screen.Label1.getText().toString());
      assertEquals("LIVE HD TV WC 2018", screen.Label2.getText().toString());
      assertEquals("SERVER 7", screen.Button7.getText().toString());
      assertEquals(View.VISIBLE, screen.AdMob_Banner1.getVisibility());
      assertEquals(View.VISIBLE, screen.AdMob_Banner2.getVisibility());
   }

   @Test
   public void eachServerOpensTheLiveStream() {
      for (View server : new View[]{screen.Button1, screen.Button2, screen.Button3, screen.Button4, screen.Button5, screen.Button6, screen.Button7}) {
         server.performClick();
         // Each click records one intent and getNextStartedActivity removes it, so every pass of
         // the loop checks its own button's intent and not one left from an earlier click.
         assertEquals(Screen3.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
      }
   }

   @Test
   public void backClosesTheServerList() {
      screen.onBackPressed();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void theAppLeadsFromItsFirstScreenToTheLiveStream() {
      Screen1 first = Robolectric.buildActivity(Screen1.class).setup().get();
      first.Button1.performClick();
      Intent toServers = shadowOf(first).getNextStartedActivity();
      // Building from the intent the previous screen started gives the activity the same intent
      // the app would have delivered.
      Screen2 servers = Robolectric.buildActivity(Screen2.class, toServers).setup().get();
      servers.Button3.performClick();
      Intent toStream = shadowOf(servers).getNextStartedActivity();
      Screen3 stream = Robolectric.buildActivity(Screen3.class, toStream).setup().get();
      // Button3 stands for any server. The address is the one Robolectric's WebView shadow records
      // as last loaded.
      assertEquals("http://streams.example/2018/06/telemundo-tv-live.html", shadowOf(stream.Web_Viewer1).getLastLoadedUrl());
   }

   @Test
   public void theDispatchProcedureTakesAClickThroughItsFourArgumentCall() throws Throwable {
      Screen2$frame frame = new Screen2$frame();
      frame.$main = screen;
      CallContext call = CallContext.getInstance();
      // 0 means the frame accepted the call. The CallContext's four values then carry component,
      // name, event and arguments into apply4.
      assertEquals(0, frame.match4(screen.dispatchEvent, screen.Button1, "Button1", "Click", new Object[0], call));
      frame.apply4(screen.dispatchEvent, call.value1, call.value2, call.value3, call.value4);
      assertEquals(Screen3.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
   }
}
