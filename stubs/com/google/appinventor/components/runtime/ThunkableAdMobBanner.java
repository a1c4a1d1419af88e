// Stand-in for Thunkable's AdMob banner: a blank view on its screen; no ad network, each LoadAd serves a blank ad at once.
package com.google.appinventor.components.runtime;

import android.view.View;

public class ThunkableAdMobBanner extends View implements Component {
   public ThunkableAdMobBanner(Form form) {
      super(form);
      form.layout.addView(this);
   }

   // The ad settings have no network to reach.
   public void AdUnitID(String id) {
   }

   public void Personalized(boolean personalized) {
   }

   public void TestMode(boolean testMode) {
   }

   public void Visible(boolean visible) {
      this.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public void LoadAd() {
      EventDispatcher.dispatchEvent(this, "AdLoaded");
   }
}
