// Stand-in for App Inventor's component runtime (Form): the base of the screens, an Activity.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import gnu.kawa.reflect.Invoke;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
   private static Form activeForm;
   /** The screen's views, top to bottom. */
   LinearLayout layout;

   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      this.layout = new LinearLayout(this);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.layout);
      this.$define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   @Override
   protected void onResume() {
      super.onResume();
      activeForm = this;
   }

   @Override
   public void onBackPressed() {
      if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
         super.onBackPressed();
      }
   }

   @Override
   public Form getForm() {
      return this;
   }

   public abstract void $define();

   public void callInitialize(Object component) throws Throwable {
      try {
         component.getClass().getMethod("Initialize");
      } catch (NoSuchMethodException none) {
         return;
      }
      Invoke.call(component, "Initialize", new Object[0]);
   }

   // How the screen looks on a device; a screen here has nothing of it to show.
   public void AlignVertical(int alignment) {
   }

   public void AppName(String name) {
   }

   public void ScreenOrientation(String orientation) {
   }

   public void ShowStatusBar(boolean show) {
   }

   public void Sizing(String sizing) {
   }

   public void TitleBarColor(int color) {
   }

   public void TitleVisible(boolean visible) {
   }

   public void Title(String title) {
      this.setTitle(title);
   }

   public void finishActivity() {
      this.finish();
   }

   /** Starts the screen of that name, a class in this form's package. */
   public void switchForm(String name) {
      this.startActivity(new Intent().setClassName(this, this.getClass().getPackage().getName() + "." + name));
   }

   public void finishApplication() {
      this.finishAffinity();
   }
}
