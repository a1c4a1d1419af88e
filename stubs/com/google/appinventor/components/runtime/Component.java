// Stand-in for App Inventor's component runtime (Component): a part of a screen.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface Component {
   /** The screen whose handlers take this component's events; a view's is the screen it was made on. */
   default Form getForm() {
      return (Form)((View)this).getContext();
   }
}
