// Stand-in for Thunkable's AdMob interstitial: no ad network; each LoadAd serves a blank ad at once.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobInterstitial implements Component {
   private final Form form;

   public ThunkableAdMobInterstitial(Form form) {
      this.form = form;
   }

   @Override
   public Form getForm() {
      return this.form;
   }

   // The ad settings have no network to reach.
   public void AdUnitID(String id) {
   }

   public void Personalized(boolean personalized) {
   }

   public void TestMode(boolean testMode) {
   }

   public void LoadAd() {
      EventDispatcher.dispatchEvent(this, "AdLoaded");
   }
}
