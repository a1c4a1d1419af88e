// Stand-in for App Inventor's component runtime (Button): an Android button on its screen; a click fires Click.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component {
   public Button(Form form) {
      super(form);
      form.layout.addView(this);
      this.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
   }

   public void Text(String text) {
      this.setText(text);
   }
}
